/*
 * RecyclerView adapter that shows FAQ articles as an accordion, with a single expanded position
 * held in selectedPosition. Tapping a header toggles that position and rebinds every row. Each row
 * renders the article body as HTML with tappable links, and shows happy and sad vote icons whose
 * enabled state follows the article's voteStatus. A vote tap shows the row's progress overlay and
 * passes the article id and "up" or "down" to the supplied listener. The overlay is hidden again
 * only when the row is rebound, for example after setData. When articleID is set, the matching row
 * opens during binding.
 */
package com.jd.vallario.ui.faq

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FaqDetailItemBinding
import com.jd.vallario.R
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.faq.Article

class ArticleAdapter(var articleID: String?,
                     private val onVotePostListener: (String, String) -> Unit) :
    RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder>() {

    /**
     * Stays null until setData is called, and getItemCount reports 0 until then.
     */
    private var data: List<Article>? = null

    /**
     * -1 means that no row is expanded.
     */
    private var selectedPosition: Int = -1

    /**
     * Assigned from the parent in onCreateViewHolder, which RecyclerView always calls before
     * binding a holder.
     */
    private lateinit var context: Context

    class ArticleViewHolder(binding: FaqDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val articleTitle: CustomTextView = binding.articleTitle
        val articleWebView: TextView = binding.articleContent
        val arrowImageView: ImageView = binding.arrowImageview
        val titleHolder: RelativeLayout = binding.header
        val articleContentHolder: RelativeLayout = binding.articleContentHolder
        val happyImageView: ImageView = binding.happyImageview
        val sadImageView: ImageView = binding.sadImageview
        val progressBar: FrameLayout = binding.progressLayout
    }

    /**
     * Clearing articleID stops binding from forcing the preselected row open again. Tapping the
     * open row collapses it: with selectedPosition 2, tapping 2 gives -1, while tapping 4 gives 4.
     */
    private fun header(position: Int) {
        articleID = null
        selectedPosition = if (position == selectedPosition) -1 else position
        notifyDataSetChanged()
    }

    /**
     * Looks up the id of the article at pos and hands it to the listener with the vote action.
     * Nothing happens while data is null.
     */
    private fun postVote(action: String, pos: Int) {
        data?.let {
            val articleId: String = it[pos].iD!!
            onVotePostListener(articleId, action)
        }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    fun setData(articles: List<Article>?) {
        this.data = articles
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, @SuppressLint("RecyclerView") position: Int) {
        data?.let { articles ->
            val article = articles[position]

            // While articleID is set, binding the matching row makes that row the expanded one.
            if (articleID != null && articleID == article.iD) {
                selectedPosition = position
            }
            holder.articleTitle.text = article.title
            // The body is wrapped in an html/body document with background and text colour
            // attributes before parsing. Flag 0 selects legacy parsing mode.
            val lHtmlString = Html.fromHtml("<html><body bgcolor=\"#F6F6F6\" text=\"#000000\">" + article.body + "</body></html>",
                0);

            holder.articleWebView.text = lHtmlString
            // LinkMovementMethod makes links in the parsed HTML respond to taps.
            holder.articleWebView.movementMethod = LinkMovementMethod.getInstance()
            // Each row is first reset to the collapsed look, because recycled holders would
            // otherwise keep the previous row's appearance.
            holder.articleContentHolder.visibility = View.GONE
            holder.arrowImageView.setImageResource(R.drawable.ic_collapse_icon)
            holder.arrowImageView.visibility = View.VISIBLE
            holder.titleHolder.background = context.resources.getDrawable(R.drawable.faq_article_item_silver)
            holder.articleTitle.setTextColor(context.resources.getColor(android.R.color.black))
            holder.articleTitle.setTypeface(null, Typeface.NORMAL)


            if (position == selectedPosition) {
                holder.articleContentHolder.visibility = View.VISIBLE
                holder.arrowImageView.setImageResource(R.drawable.ic_expand_icon)
                holder.titleHolder.background = context.resources.getDrawable(R.drawable.faq_article_item_black)
                holder.articleTitle.setTextColor(context.resources.getColor(android.R.color.white))
                holder.articleTitle.setTypeface(null, Typeface.BOLD)
            }

            // voteStatus is compared case-insensitively. "up" disables the happy icon, "down"
            // disables the sad icon, and any other value enables both.
            if (article.voteStatus.equals("up", ignoreCase = true)) {
                holder.happyImageView.setImageResource(R.drawable.ic_happy_disable_icon)
                holder.sadImageView.setImageResource(R.drawable.ic_sad_icon)
                holder.happyImageView.isEnabled = false
                holder.sadImageView.isEnabled = true
            } else if (article.voteStatus.equals("down", ignoreCase = true)) {
                holder.sadImageView.setImageResource(R.drawable.ic_sad_disable_icon)
                holder.happyImageView.setImageResource(R.drawable.ic_happy_icon)
                holder.happyImageView.isEnabled = true
                holder.sadImageView.isEnabled = false
            } else {
                holder.happyImageView.setImageResource(R.drawable.ic_happy_icon)
                holder.sadImageView.setImageResource(R.drawable.ic_sad_icon)
                holder.happyImageView.isEnabled = true
                holder.sadImageView.isEnabled = true
            }

            holder.progressBar.visibility = View.GONE

            holder.titleHolder.setOnClickListener {
                header(position)
            }
            // A vote click listener is attached only to an icon that is enabled.
            if (holder.happyImageView.isEnabled) {
                holder.happyImageView.setOnClickListener {
                    holder.progressBar.visibility = View.VISIBLE
                    postVote("up", position)
                }
            }
            if (holder.sadImageView.isEnabled) {
                holder.sadImageView.setOnClickListener {
                    holder.progressBar.visibility = View.VISIBLE
                    postVote("down", position)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ArticleViewHolder {
        // The context is cached here for the drawable and colour lookups in onBindViewHolder.
        context = parent.context
        return ArticleViewHolder(
            FaqDetailItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    companion object
}
