/*
 * Shows FAQ categories as horizontally listed cards, each with a name, up to three article titles,
 * an icon and a See all button. setData stores the list without its first entry and refreshes the
 * view. onBindViewHolder then fills a recycled CategoryViewHolder from the entry at that adapter
 * position. Every tap goes to the single listener with the category name, the category slug and an
 * article ID, where the ID is null for See all.
 */
package com.jd.vallario.ui.faq.faqhome.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FaqCategoryItemBinding
import com.jd.vallario.R
import com.jd.vallario.util.CustomButton
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.faq.FAQ

class CategoryAdapter(private val listener: (String?, String?, String?) -> Unit) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * Null until setData is called; getItemCount treats null as zero rows, so nothing is bound
     * before data arrives.
     */
    private var faqList: List<FAQ>? = null
    /**
     * Icons are chosen by adapter position, not by category, so the first six displayed categories
     * get these drawables in this order.
     */
    private val icons = intArrayOf(
        R.drawable.ic_delivery_icon,
        R.drawable.ic_product_stock_icon,
        R.drawable.ic_returns_icon,
        R.drawable.ic_giftcard_icon,
        R.drawable.ic_technical_icon,
        R.drawable.ic_other_icon
    )

    override fun getItemCount(): Int {
        return faqList?.size ?: 0
    }

    // The first FAQ entry is not shown as a category
    fun setData(list: List<FAQ>?) {
        // For a list of five FAQs this keeps four, and adapter position 0 then holds what was
        // index 1; a null list stays null, giving zero rows.
        faqList = list?.drop(1)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        faqList?.let {
            val faq = it[position]
            val categorySlug = faq.category?.slug
            holder.categoryName.text = faq.category?.name
            val articles = faq.articles
            // Holders are recycled, so all three rows are cleared first; otherwise a category with
            // one article would still show the second and third titles and click targets of the
            // category bound into this holder earlier.
            listOf(holder.faqArticle1, holder.faqArticle2, holder.faqArticle3).forEach { row ->
                row.text = null
                row.setOnClickListener(null)
            }
            if (articles?.isNotEmpty() == true) {
                // Only indices 0 to 2 have a row, so an entry with five articles shows its first
                // three and the rest match no branch.
                for (i in articles.indices) {
                    when (i) {
                        0 -> {
                            holder.faqArticle1.text = articles[0].title
                            holder.faqArticle1.setOnClickListener {
                                // An article tap reports the category name, its slug and that
                                // article's ID.
                                listener.invoke(
                                    faq.category?.name,
                                    categorySlug,
                                    articles[0].iD
                                )
                            }
                        }

                        1 -> {
                            holder.categoryImageView.setImageResource(R.drawable.ic_product_stock_icon)
                            holder.faqArticle2.text = articles[1].title
                            holder.faqArticle2.setOnClickListener {
                                listener.invoke(
                                    faq.category?.name,
                                    categorySlug,
                                    articles[1].iD
                                )
                            }
                        }

                        2 -> {
                            holder.categoryImageView.setImageResource(R.drawable.ic_returns_icon)
                            holder.faqArticle3.text = articles[2].title
                            holder.faqArticle3.setOnClickListener {
                                listener.invoke(
                                    faq.category?.name,
                                    categorySlug,
                                    articles[2].iD
                                )
                            }
                        }
                    }
                }
            }
            // The bounds check keeps positions 6 and above from indexing past the six icons; those
            // positions get no icon from this line.
            if (icons.size > position) {
                holder.categoryImageView.setImageResource(icons[position])
            }
            // See all passes null as the article ID, which is how the listener tells it apart from
            // an article tap.
            holder.seeAllButton.setOnClickListener {
                listener.invoke(faq.category?.name, categorySlug, null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = FaqCategoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

    /**
     * Reads the binding's views once per holder, so each bind only sets text, images and
     * listeners.
     */
    inner class CategoryViewHolder(binding: FaqCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val categoryName: CustomTextView = binding.categoryName
        val faqArticle1: CustomTextView = binding.faqArticle1
        val faqArticle2: CustomTextView = binding.faqArticle2
        val faqArticle3: CustomTextView = binding.faqArticle3
        val seeAllButton: CustomButton = binding.seeAllButton
        val categoryImageView: ImageView = binding.categoryImageview
    }

    companion object
}
