package socialwall

import com.vallario.domain.common.Result
import com.vallario.domain.entities.socialwall.Chapter
import com.vallario.domain.exception.socialwall.NoMoreSocialWallPostsFound
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.vallario.domain.repositories.SocialWallRepository as DomainSocialWallRepository

/**
 * The callback-style social wall repository of the older social wall screen, a thin adapter over
 * the domain [DomainSocialWallRepository], which fetches the pages. It keeps every post loaded in
 * one list, so the screen's adapter, once handed that list, shows each new page on a refresh.
 * Callbacks are called on the main thread.
 */
class SocialWallRepository(private val socialWallRepository: DomainSocialWallRepository) {

    private val scope = CoroutineScope(Dispatchers.Main)
    private val posts = ArrayList<Chapter>()
    private var morePosts = true

    /** Loads the next page and answers with all the posts loaded so far. */
    fun loadPosts(callback: SocialWallCallbacks.PostsLoadedCallback) {
        scope.launch {
            when (val result = socialWallRepository.getSocialPosts()) {
                is Result.Success -> {
                    val page = result.data.chapters.orEmpty()
                    posts.addAll(page)
                    callback.onPostsLoaded(posts, null, morePosts)
                }
                is Result.Error -> {
                    // The domain repository answers NoMoreSocialWallPostsFound after a short page.
                    if (result.throwable is NoMoreSocialWallPostsFound) morePosts = false
                    callback.onPostsLoaded(posts, result.throwable.toString(), morePosts)
                }
            }
        }
    }

    /** Answers with the loaded post at [position]; nothing when no such post was loaded. */
    fun loadPost(callback: SocialWallCallbacks.PostLoadedCallback, position: Int) {
        posts.getOrNull(position)?.let { callback.onPostLoaded(it) }
    }

    fun hasMorePosts(): Boolean = morePosts

    /** Forgets the posts loaded, so the next load starts again at the first page. */
    fun reset() {
        posts.clear()
        morePosts = true
        scope.launch { socialWallRepository.reset() }
    }
}
