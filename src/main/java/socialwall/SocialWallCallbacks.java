package socialwall;

import com.vallario.domain.entities.socialwall.Chapter;

import java.util.List;

/**
 * The answers of the callback-style social wall repository ({@link SocialWallRepository}).
 */
public interface SocialWallCallbacks {

    /**
     * A page of posts: every post loaded so far (one list, which grows page by page), the error
     * message when the page could not be loaded (else null), and whether more pages may follow.
     */
    interface PostsLoadedCallback {
        void onPostsLoaded(List<Chapter> posts, String error, boolean isMorePosts);
    }

    /**
     * One post of those loaded.
     */
    interface PostLoadedCallback {
        void onPostLoaded(Chapter post);
    }
}
