/*
 * Finds the SearchView in the search row and reaches into it for its inner text field and close
 * button by their AppCompat ids, then sets the text colour, hint colour and 14sp size. HomeAdapter
 * later attaches its query and close listeners to these public fields.
 */
package com.jd.vallario.ui.faq.faqhome;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;

public class SearchViewHolder extends RecyclerView.ViewHolder {

    public View closeButton;
    public EditText searchEditText;
    public SearchView searchView;

    public SearchViewHolder(View view, Context context) {
        super(view);
        searchView = view.findViewById(R.id.searchview);
        searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(context.getResources().getColor(R.color.iam_jd_black));
        searchEditText.setHintTextColor(context.getResources().getColor(R.color.warm_grey));
        searchEditText.setTextSize(14);

        closeButton = searchView.findViewById(R.id.search_close_btn);

    }

}
