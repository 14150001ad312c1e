/*
 * Compound view that inflates the FAQ detail layout, shows a title, and lists articles through an
 * ArticleAdapter in a vertical RecyclerView. The adapter's vote callback forwards to the listener
 * most recently passed to updateArticles, so votes made before that call reach no listener.
 * setArticleID pushes a preselected article id into the adapter.
 */
package com.jd.vallario.ui.faq

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.vallario.domain.entities.faq.Article

class CustomArticleView(context : Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private lateinit var faqTextView: TextView
    private var articleAdapter: ArticleAdapter? = null
    private var articleID: String? = null
    private var onVotePostListener: ((String,String)->Unit)? = null

    init {
        init(context)
    }

    fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.fragment_faqdetail, this, true)

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerview)
        faqTextView = findViewById(R.id.faqtextview)
        // articleID is still null here because this runs from the constructor. The lambda reads
        // onVotePostListener at call time, so a later updateArticles takes effect without
        // rebuilding the adapter.
        articleAdapter = ArticleAdapter(articleID) { artId, voteType-> onVotePostListener?.invoke(artId, voteType)  }

        recyclerView.layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = articleAdapter
        articleAdapter?.notifyDataSetChanged()
    }

    /**
     * The id is stored here and also copied into the adapter, which expands the matching row on
     * its next bind.
     */
    fun setArticleID(articleID: String?) {
        this.articleID =  articleID
        articleAdapter?.articleID = articleID
        articleAdapter?.notifyDataSetChanged()
    }

    /**
     * A null articleList leaves the adapter with zero rows. The listener is stored before the data
     * is set.
     */
    fun updateArticles(title: String?, articleList: List<Article>?, onVotePostListener: (artId:String, voteType:String)-> Unit ) {
        faqTextView.text = title
        this.onVotePostListener = onVotePostListener
        articleAdapter?.setData(articleList)
    }

}
