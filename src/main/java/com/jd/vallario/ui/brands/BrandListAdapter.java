/*
 * Binds brand names to RecyclerView rows and builds a section index of initials for the fast
 * scroller. Sections are rebuilt whenever the brand list is replaced, and each row shows its
 * letter header only when it is the first brand with that initial. Clicking a name reports that
 * brand's filter brand name to the ItemClickListener.
 */
package com.jd.vallario.ui.brands;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import com.jd.vallario.ui.presentation.brands.RecyclerViewFastScroller;
import com.vallario.domain.entities.brands.Brand;
import com.vallario.domain.entities.brands.BrandList;

public class BrandListAdapter extends RecyclerView.Adapter<BrandListAdapter.ViewHolder>
        implements RecyclerViewFastScroller.FirstLetterGetterListener, SectionIndexer {

    /**
     * Maps each section letter to the position of the first brand with that initial. LinkedHashMap
     * keeps the letters in list order, so sections follow the list rather than the alphabet.
     */
    private LinkedHashMap<String, Integer> mMapIndex;

    private String[] mSections;

    private final BrandList myBrandList;

    private final ItemClickListener clickListener;

    public BrandListAdapter(BrandList brandList, ItemClickListener listener) {
        myBrandList = brandList;
        clickListener = listener;
        createSectionsByInitials();
    }

    /**
     * Collect all the first letters for the scroller
     */
    private void createSectionsByInitials() {
        mMapIndex = new LinkedHashMap<String, Integer>();
        for (int x = 0; x < myBrandList.getBrands().size(); x++) {
            String fruit = myBrandList.getBrands().get(x).getName();
            // Empty names get no section
            if (fruit.length() >= 1) {
                String ch = fruit.substring(0, 1);
                // For example, names "Alpha", "amber", "42nd" give sections A at 0 and # at 2,
                // since "amber" maps to the A already present.
                ch = isLetterDigit(ch);
                // Add only first letter of each section name to mMapIndex hash so we can show in the scroller
                if (!mMapIndex.containsKey(ch))
                    mMapIndex.put(ch, x);
            }
        }
        Set<String> sectionLetters = mMapIndex.keySet();
        // create a list from the set
        ArrayList<String> sectionList = new ArrayList<String>(sectionLetters);
        mSections = new String[sectionList.size()];
        sectionList.toArray(mSections);
    }

    /**
     * Letters are upper-cased; an empty string stays empty; anything else, digits included,
     * becomes "#".
     */
    private String isLetterDigit(String ch) {
        if (ch.isEmpty()) {
            return ch;
        }
        if (Character.isLetter(ch.charAt(0))) {
            ch = ch.toUpperCase();
        } else {
            ch = "#";
        }
        return ch;
    }

    public void refreshList(List<Brand> collectionList) {
        // Replaces the brands on the shared BrandList object and rebuilds the sections; no adapter
        // notify call is made here.
        myBrandList.setBrands(collectionList);
        createSectionsByInitials();
    }

    @Override
    public int getItemCount() {
        return myBrandList.getBrands().size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The name is trimmed for display, but the letter comes from the untrimmed name, so "
        // Alpha" shows "#".
        String name = myBrandList.getBrands().get(i).getName().trim();
        String firstLetter = getFirstLetter(i);
        viewHolder.bind(name, isLetterDigit(firstLetter), i);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.brand_list_cell, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public String getFirstLetter(int position) {
        // An empty name at this position gives an empty letter.
        String brandName = myBrandList.getBrands().get(position).getName();
        String firstLetter = brandName.isEmpty() ? "" : Character.toString(brandName.charAt(0));
        return isLetterDigit(firstLetter.toUpperCase());
    }

    @Override
    public Object[] getSections() {
        return mSections;
    }

    @Override
    public int getPositionForSection(int section) {
        // An out-of-range section index throws ArrayIndexOutOfBoundsException.
        return mMapIndex.get(mSections[section]);
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }


    interface ItemClickListener {
        void onItemClick(String name);
    }

    /**
     * Provides a reference to the views for each data item
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final CustomTextView tvBrandName;

        private final CustomTextView tvFirstLetter;

        public ViewHolder(View itemView) {
            super(itemView);
            tvBrandName = (CustomTextView) itemView.findViewById(R.id.tvBrandName);
            tvFirstLetter = (CustomTextView) itemView.findViewById(R.id.tvFirstLetter);
        }

        public void bind(String brandName, String brandLetter, final int position) {
            tvBrandName.setText(brandName);
            tvFirstLetter.setText(brandLetter);
            // A letter with no section, which happens for an empty name, skips both the header
            // visibility and the click listener.
            if (mMapIndex.containsKey(brandLetter)) {
                tvFirstLetter.setVisibility(mMapIndex.get(brandLetter) ==
                        position ? View.VISIBLE : View.GONE);

                // The position is stored as the view's ID so the listener can look up the brand
                // when it is clicked.
                tvBrandName.setId(position);
                tvBrandName.setOnClickListener(view -> clickListener.onItemClick(myBrandList.getBrands()
                        .get(view.getId()).getFilters().getBrandname()));
            }
        }
    }
}
