/*
 * Builds the HTTP addresses for the API and for image storage, and sends GET and POST requests
 * through one shared OkHttp client. Each request carries a bearer token read from AuthManagerBsc
 * when it is built. It runs asynchronously via enqueue and reports its outcome through a Kotlin
 * function callback, which OkHttp calls on its own worker thread rather than the UI thread.
 */
package checkd.com.boxingscorecard.data;

import android.util.Log;

import checkd.com.boxingscorecard.CheckdBoxingScorecard;
import checkd.com.boxingscorecard.config.AuthManagerBsc;

import com.google.gson.JsonObject;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RequestManagerBsc {

    /**
     * Bucket names picked by getContentLocation: the production one when the app endpoint is
     * EProduction, the dev one for any other endpoint.
     */
    private static final String kDevContent = "dev-content.example";
    private static final String kProdContent = "content.example";

    private static final String kBaseUrl = "https://fights-api.example/";
    private static final String kBaseAuthUrl = "https://user-api.example/";
    private static final String kFightnightsUrl = "/fightnights";
    /**
     * Paths holding %d are format templates for a numeric id; formatting the lobby address with
     * 42, for example, ends it in /lobby?fightnight_id=42.
     */
    private static final String kLobbyUrl = "/lobby?fightnight_id=%d";
    private static final String kFightUrl = "/fights/%d";
    private static final String kScorecardUrl = "/fights/%d/scorecard";
    private static final String kFightVoteUrl = "/fights/%d/vote";
    private static final String kCredentialsUrl = "/credentials";
    private static final String kAnonymousLoginUrl = "/anonymousLogin";

    public static final RequestManagerBsc INSTANCE = new RequestManagerBsc();

    /**
     * One client is reused by every request, so its connection pool and threads are shared.
     */
    private static OkHttpClient client = new OkHttpClient();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    static {
        System.out.println("not doing anything yet...");
    }

    private RequestManagerBsc() {}

    /**
     * Each address is built once, when the enum is first used, from the base URL, then the app
     * endpoint's raw segment, then the path. A later endpoint change does not alter these strings.
     */
    public enum Endpoints {
        EFightnightsEndpoint(kBaseUrl + CheckdBoxingScorecard.INSTANCE.getEndpoint().getRaw() + kFightnightsUrl),
        EFightCardEndpoint(kBaseUrl + CheckdBoxingScorecard.INSTANCE.getEndpoint().getRaw() + kLobbyUrl),
        EFightEndpoint(kBaseUrl + CheckdBoxingScorecard.INSTANCE.getEndpoint().getRaw() + kFightUrl),
        EFightScorecardEndpoint(kBaseUrl + CheckdBoxingScorecard.INSTANCE.getEndpoint().getRaw() + kScorecardUrl),
        EFightVoteEndpoint(kBaseUrl + CheckdBoxingScorecard.INSTANCE.getEndpoint().getRaw() + kFightVoteUrl),
        ECredentialsEndpoint(kBaseAuthUrl + CheckdBoxingScorecard.INSTANCE.getEndpoint().getRaw() + kCredentialsUrl),
        EAnonymousLoginEndpoint(kBaseAuthUrl + CheckdBoxingScorecard.INSTANCE.getEndpoint().getRaw() + kAnonymousLoginUrl);

        private final String url;

        Endpoints(String url) {
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }

        @Override
        public String toString() {
            return url;
        }
    }

    /**
     * The bucket is chosen once, on first use of this enum. Every template takes a numeric id
     * through %d except the TV channel one, which takes a text key through %s.
     */
    public enum ResourceUrl {
        EFightnightImgagesUri("https://s3-eu-west-1.amazonaws.com/" + RequestManagerBsc.INSTANCE.getContentLocation() + "/boxingscorecard/fightnights/%d.png"),
        EJudgeImgagesUri("https://s3-eu-west-1.amazonaws.com/" + RequestManagerBsc.INSTANCE.getContentLocation() + "/boxingscorecard/judges/%d.png"),
        EFightSharingImgagesUri("https://s3-eu-west-1.amazonaws.com/" + RequestManagerBsc.INSTANCE.getContentLocation() + "/boxingscorecard/fight/share/%d.png"),
        EFighterImagesUri("https://s3-eu-west-1.amazonaws.com/" + RequestManagerBsc.INSTANCE.getContentLocation() + "/boxingscorecard/fighters/%d.png"),
        ETVChannelImagesUri("https://s3-eu-west-1.amazonaws.com/" + RequestManagerBsc.INSTANCE.getContentLocation() + "/boxingscorecard/tvchannels/%s.png");

        private final String url;

        ResourceUrl(String url) {
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }

        @Override
        public String toString() {
            return url;
        }
    }

    /**
     * The callback receives success, the HTTP reason message, the status code and the body text.
     */
    public final void getRequest(String url, final Function4<? super Boolean, ? super String, ? super Integer, Object, Unit> callback) {
        Log.v("Requesting", url);

        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", "Bearer " + AuthManagerBsc.INSTANCE.getAuthToken())
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                call.cancel();
                // A transport failure is reported with the fixed code 400, the exception message
                // and a null body.
                callback.invoke(false, e.getMessage(), 400, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                // string() reads and closes the whole body, so it can be read only once. If
                // reading throws, the callback is invoked as a failure, as in onFailure.
                String text;
                try {
                    text = body != null ? body.string() : null;
                } catch (IOException e) {
                    callback.invoke(false, e.getMessage(), 400, null);
                    return;
                }
                // Success follows isSuccessful, that is codes 200 to 299; the body text is passed
                // on for error codes too.
                callback.invoke(response.isSuccessful(), response.message(), response.code(), text);
            }
        });
    }

    /**
     * Unlike getRequest, the callback gets no status code. String.valueOf turns a null object into
     * the text null, which is then sent as the body.
     */
    public final void postRequest(String url, JsonObject jsonObject, final Function3<? super Boolean, ? super String, Object, Unit> callback) {
        Log.v("Requesting", url);
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", "Bearer " + AuthManagerBsc.INSTANCE.getAuthToken())
                .post(body)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                call.cancel();
                callback.invoke(false, e.getMessage(), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody responseBody = response.body();
                // The body is read here and passed as text.
                callback.invoke(response.isSuccessful(), response.message(), responseBody != null ? responseBody.string() : null);
            }
        });
    }

    /**
     * Used only by ResourceUrl to choose the storage bucket.
     */
    private final String getContentLocation() {
        if (CheckdBoxingScorecard.INSTANCE.getEndpoint() == CheckdBoxingScorecard.CBSEndpoint.EProduction) {
            return kProdContent;
        } else {
            return kDevContent;
        }
    }
}
