package callbacks;

/**
 * The answer of a callback-style request (the older screens' repositories and sessions): the
 * response on success, else the request's error code (an HTTP status where the server gave one).
 */
public interface Callback<T> {
    void onSuccess(T response);

    void onError(int errorCode);
}
