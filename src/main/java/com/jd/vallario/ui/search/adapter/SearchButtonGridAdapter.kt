/*
 * Shows trending keywords as a grid of buttons, one per entry of the list given at construction.
 * onCreateViewHolder inflates the button layout, and onBindViewHolder sets each button's text to
 * the keyword's search term and sends that term to ItemListener when the button is tapped.
 */
package com.jd.vallario.ui.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.jd.vallario.util.CustomButton
import com.vallario.domain.entities.livesearch.Keyword

class SearchButtonGridAdapter(private val trendingItemList: List<Keyword>,
                              private val itemListener: ItemListener) : RecyclerView.Adapter<SearchButtonGridAdapter.SearchButtonGridHolder>() {

    override fun getItemCount(): Int {
        return trendingItemList.size
    }

    override fun onBindViewHolder(holder: SearchButtonGridHolder, position: Int) {
        val keyword = trendingItemList[position]
        holder.searchTermButton.text = keyword.searchTerm

        holder.searchTermButton.setOnClickListener {
            // A keyword with a null search term still gets a button, but tapping it does nothing.
            keyword.searchTerm?.let { it1 ->
                itemListener.onKeywordButtonClick(
                        it1
                )
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): SearchButtonGridHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.livesearch_keyword_button, parent, false)
        return SearchButtonGridHolder(view)
    }

    class SearchButtonGridHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val searchTermButton: CustomButton = itemView.findViewById(R.id.search_term_button)
    }

    interface ItemListener {
        fun onKeywordButtonClick(searchTerm: String)
    }
}
