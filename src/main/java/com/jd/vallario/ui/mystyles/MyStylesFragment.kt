package com.jd.vallario.ui.mystyles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.jd.vallario.config.FasciaConfig
import com.jd.vallario.ui.list.MyStylesListAdapter
import com.vallario.data.api.services.SocialWallService
import com.vallario.domain.entities.socialwall.Chapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import listeners.SocialWallItemListener
import logging.ErrorLogger

/**
 * The customers' styles: a grid of the posts of the my-styles story, read from the social wall's
 * service with that story's id, a page more as the grid nears its end (MyStylesFragment$1), and a
 * button that starts adding a style of one's own (MyStylesFragment$2). Whoever opens it hands it
 * the service.
 */
class MyStylesFragment : Fragment(), SocialWallItemListener {

    lateinit var socialWallService: SocialWallService

    @JvmField var visibleItemCount = 0
    @JvmField var totalItemCount = 0
    @JvmField var firstVisibleItem = 0
    /** True from a page request until its answer, so scrolling asks for no second one. */
    @JvmField var loadingPosts = false
    @JvmField var myStylesListView: RecyclerView? = null
    @JvmField var gridLayoutManager: GridLayoutManager? = null

    private val posts = ArrayList<Chapter>()
    private var morePosts = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_my_styles, container, false)
        gridLayoutManager = GridLayoutManager(activity, resources.getInteger(R.integer.social_wall_list_columns))
        myStylesListView = rootView.findViewById<RecyclerView>(R.id.my_styles_recycler_view).also {
            it.layoutManager = gridLayoutManager
            it.adapter = MyStylesListAdapter(posts, this, activity)
            it.addOnScrollListener(`MyStylesFragment$1`(this))
        }
        rootView.findViewById<View>(R.id.my_styles_add_button).setOnClickListener(`MyStylesFragment$2`(this))
        if (posts.isEmpty()) getPosts()
        return rootView
    }

    /** Loads the next page; after a short or failed page nothing more is asked for. */
    fun getPosts() {
        if (!morePosts) return
        loadingPosts = true
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val storyId = FasciaConfig.getInstance().myStylesStoryId
                val query = mapOf("from" to posts.size.toString(), "max" to PAGE_SIZE.toString())
                val page = socialWallService.getSocialWall(storyId, query).body()?.chapters.orEmpty()
                if (page.size < PAGE_SIZE) morePosts = false
                posts.addAll(page)
                myStylesListView?.adapter?.notifyDataSetChanged()
            } catch (exception: CancellationException) {
                loadingPosts = false
                throw exception
            } catch (exception: Exception) {
                morePosts = false
                ErrorLogger.log(exception, true)
            }
            loadingPosts = false
        }
    }

    // The grid's items take no taps (MyStylesListAdapter sets no listener on them).
    override fun onItemClick(position: Int) {}

    override fun onAddToBasketClick(position: Int) {}

    companion object {
        private const val PAGE_SIZE = 24
    }
}
