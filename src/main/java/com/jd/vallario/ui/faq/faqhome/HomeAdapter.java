/*
 * Builds the FAQ home list from a fixed set of rows: row 0 is a search box, and rows 1 and 2
 * switch between category, search-result and frequently-asked article rows according to two flags.
 * searchEnabled is set when a query is submitted in the search row and cleared by its close button
 * or setSearchEnable, while displaySearchResult is set only by setDisplaySearchResult and cleared
 * by that close button. getItemViewType, onCreateViewHolder and onBindViewHolder each work out the
 * row type from these flags, and they must agree for the holder casts to succeed. Sections arrive
 * through setData and articles through updateArticleList or updateVoteStatus, which rebind the
 * list (updateArticleList only when its flag is true).
 */
package com.jd.vallario.ui.faq.faqhome;

import android.content.Context;
import android.database.MatrixCursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.ui.faq.CustomArticleView;
import com.jd.vallario.ui.faq.OnSearchListener;
import com.jd.vallario.ui.faq.OnSeeAllListener;
import com.jd.vallario.ui.faq.OnVotePostListener;
import com.jd.vallario.ui.faq.faqhome.adapter.CategoryAdapter;

import java.util.List;

import com.vallario.domain.entities.faq.Article;
import com.vallario.domain.entities.faq.FAQ;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and compared in the create and bind steps;
     * onBindViewHolder uses -1 for a position that gets no row.
     */
    private static final int VIEW_ARTICLES = 1;
    private static final int VIEW_CATEGORY = 2;
    private static final int VIEW_SEARCH = 100;
    private static final int VIEW_SEARCH_RESULTS = 101;
    private static final int VIEW_HELP = 104;
    /**
     * getItemCount returns this, so the list lays out positions 0 to 2, while getItemViewType and
     * onBindViewHolder also map position 3 to the help row.
     */
    private static final int NUMBER_OF_ITEMS = 3;

    private List<FAQ> faqList;

    private List<Article> articleList;

    private String searchQuery;

    /**
     * Decides whether row 2 shows categories and whether the article row is titled as search
     * results.
     */
    private boolean searchEnabled;

    /**
     * Has an effect only together with searchEnabled: row 1 becomes the search-results row when
     * both are true.
     */
    private boolean displaySearchResult;

    private OnSeeAllListener onSeeAllListener;
    private OnSearchListener onSearchListener;

    private OtherWayToHelpListener otherWayToHelpListener;
    /**
     * Rebuilt from articleList by updateArticleList when its flag is true, one row per article.
     */
    private MatrixCursor cursor;

    /**
     * When non-null, passed to the article view on every bind of that row; the search close button
     * resets it to null.
     */
    private String selectedArticleID;

    private Context context;

    private OnVotePostListener onVotePostListener;

    /**
     * The listener argument must implement OnSeeAllListener, OnSearchListener and
     * OnVotePostListener, or one of the casts throws ClassCastException, so a single object serves
     * all three callbacks.
     */
    public HomeAdapter(Context context, Object listener, OtherWayToHelpListener otherWayToHelpListener) {
        super();
        this.context = context;
        this.onSeeAllListener = (OnSeeAllListener) listener;
        this.onSearchListener = (OnSearchListener) listener;
        this.onVotePostListener = (OnVotePostListener) listener;
        this.otherWayToHelpListener = otherWayToHelpListener;
    }


    /**
     * Maps each fixed position to a type: with searchEnabled true and displaySearchResult false,
     * rows 1 and 2 both give VIEW_CATEGORY, and with both flags true row 1 gives
     * VIEW_SEARCH_RESULTS. Positions past 3 give -1.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return VIEW_SEARCH;

            case 1:
                return searchEnabled && displaySearchResult ? VIEW_SEARCH_RESULTS : VIEW_CATEGORY;


             case 2:
                // Outside a search row 2 holds the frequently-asked articles; during a search the
                // categories move here.
                return searchEnabled ? VIEW_CATEGORY : VIEW_ARTICLES;


            case 3:
                return VIEW_HELP;

            default:
                return -1;
        }
    }

    /**
     * VIEW_ARTICLES and VIEW_SEARCH_RESULTS inflate the same article layout, each only while
     * searchEnabled still matches the state that produced that type; otherwise control breaks out
     * of the switch and null is returned.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_SEARCH:
                return getSearchViewHolder(parent);

            case VIEW_ARTICLES:
                if (!searchEnabled) {
                    return getArticleViewHolder(parent);
                }
                break;
            case VIEW_SEARCH_RESULTS:
                if (searchEnabled) {
                    return getArticleViewHolder(parent);
                }
                break;
            case VIEW_CATEGORY:
                return getCategoryViewHolder(parent);

            case VIEW_HELP:
                return getHelpViewHolder(parent);
        }

        return null;
    }

    /**
     * Works the type out again from the position, the flags and faqList instead of reading it from
     * the holder, then casts the holder to match. Nothing is bound while faqList is null.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {

        if (faqList != null) {
            // Stays -1 when no branch matches, and the switch then binds nothing.
            int viewType = -1;

            if (position == 0) {
                viewType = VIEW_SEARCH;
                setupSearchView((SearchViewHolder) viewHolder);
            }
            if (position == 1) {

                if (searchEnabled && displaySearchResult) {
                    viewType = VIEW_SEARCH_RESULTS;
                } else {
                    // The categories row binds only when a second section exists and its
                    // category position is 2.
                    if (faqList.size() > 1 && faqList.get(1).getCategory().getPosition() == 2) {
                        viewType = VIEW_CATEGORY;
                    }
                }
            } else if (faqList.get(0).getCategory().getPosition() == 1 && !searchEnabled && position == 2) {
                viewType = VIEW_ARTICLES;
            } else if (searchEnabled && position == 2) {
                viewType = VIEW_CATEGORY;
            } else if (position == 3) {
                viewType = VIEW_HELP;
            }

            switch (viewType) {
                case VIEW_ARTICLES:
                case VIEW_SEARCH_RESULTS:
                    int count;
                    String title;
                    // The search title is the count followed by the query: three articles for
                    // "boots" give "3 " plus the result_for text plus " 'boots'". A null list
                    // counts as 0.
                    if (searchEnabled) {
                        if (articleList != null) {
                            count = articleList.size();
                        } else {
                            count = 0;
                        }
                        title = count + " " + context.getResources().getString(R.string.result_for) + " '" + searchQuery + "'";

                    } else {
                        title = context.getResources().getString(R.string.frequently_asked_question);
                    }
                    ArticleViewHolder articleViewHolder = (ArticleViewHolder) viewHolder;
                    articleViewHolder.customArticleView.updateArticles(title, articleList, onVotePostListener);

                    if (selectedArticleID != null) {
                        articleViewHolder.customArticleView.setArticleID(selectedArticleID);
                    }
                    break;

                case VIEW_CATEGORY:
                    CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
                    // A new CategoryAdapter and horizontal LinearLayoutManager are created on each
                    // bind of this row and given the whole faqList.
                    CategoryAdapter categoryAdapter = new CategoryAdapter(onSeeAllListener);
                    RecyclerView.LayoutManager layoutManager =
                            new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    categoryViewHolder.categoryRecyclerView.setLayoutManager(layoutManager);
                    categoryViewHolder.categoryRecyclerView.setAdapter(categoryAdapter);
                    categoryAdapter.setData(faqList);
                    break;

                case VIEW_HELP:
                    HelpViewHolder helpViewHolder = (HelpViewHolder) viewHolder;
                    // Both clicks call straight into the OtherWayToHelpListener from the
                    // constructor, so it must be non-null by the time a help row is clicked.
                    helpViewHolder.twitterSupport.setOnClickListener(v -> otherWayToHelpListener.onTwitterSupport());
                    helpViewHolder.message.setOnClickListener(v -> otherWayToHelpListener.onMessageSupport());

                default:
                    break;
            }
        }
    }

    /**
     * Installs the callbacks on every bind of row 0. They change the adapter's own fields but
     * never call notifyDataSetChanged, so the rows change only when the host calls an update
     * method.
     */
    private void setupSearchView(SearchViewHolder holder) {

        holder.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                searchEnabled = true;
                searchQuery = query;
                // Shorter queries still switch search on but are not sent to the listener: "shoe"
                // (4 characters) is kept, while "shoes" (5) is sent.
                if (searchQuery.length() > 4) {
                    onSearchListener.onSearchQuery(searchQuery);
                }
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // Resets every search field, empties the text box and notifies the listener. The selected
        // article is forgotten as well.
        holder.closeButton.setOnClickListener(v -> {
            searchEnabled = false;
            displaySearchResult = false;
            searchQuery = "";
            holder.searchEditText.setText("");
            holder.searchView.clearFocus();
            onSearchListener.searchClosed();
            selectedArticleID = null;
        });
    }

    @Override
    public int getItemCount() {
        return NUMBER_OF_ITEMS;
    }

    public boolean isSearchEnabled() {
        return searchEnabled;
    }

    public void setData(List<FAQ> faqList) {
        this.faqList = faqList;
    }

    public void setDisplaySearchResult(boolean displaySearchResult) {
        this.displaySearchResult = displaySearchResult;
    }

    public void setSearchEnable(boolean enable) {
        this.searchEnabled = enable;
    }

    /**
     * Always stores the list, but only when vote is true does it rebuild the cursor and rebind.
     * With vote false, the new list appears at the next rebind triggered elsewhere.
     */
    public void updateArticleList(List<Article> articles, boolean vote) {
        articleList = articles;
        if (vote) {
            if (articleList != null && !articleList.isEmpty()) {
                cursor = new MatrixCursor(new String[]{"_id", "header", "articleID"});
                for (int i = 0; i < articleList.size(); i++) {
                    // Each cursor row holds the article's position as _id, its title and its ID.
                    cursor.newRow().add("_id", articleList.get(i).getPosition()).add("header", articleList.get(i).getTitle()).add("articleID", articleList.get(i).getID());
                }
            } else {
                // A null or empty list clears the cursor so the previous rows do not linger.
                cursor = null;
            }

            notifyDataSetChanged();
        }
    }

    /**
     * Unlike updateArticleList, this always rebinds and leaves the cursor as it is.
     */
    public void updateVoteStatus(List<Article> articles) {
        articleList = articles;

        notifyDataSetChanged();
    }

    /**
     * Each holder factory inflates with attachToRoot false, because RecyclerView attaches item
     * views itself.
     */
    @NonNull
    private RecyclerView.ViewHolder getHelpViewHolder(ViewGroup parent) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_other_way_help, parent, false);

        return new HelpViewHolder(inflatedView);
    }

    @NonNull
    private RecyclerView.ViewHolder getSearchViewHolder(ViewGroup parent) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_layout, parent, false);

        // The search holder also receives the adapter's context for its colour resources.
        return new SearchViewHolder(inflatedView, context);
    }

    @NonNull
    private RecyclerView.ViewHolder getArticleViewHolder(ViewGroup parent) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_article_layout, parent, false);

        return new ArticleViewHolder(inflatedView);
    }

    @NonNull
    private RecyclerView.ViewHolder getCategoryViewHolder(ViewGroup parent) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_cagegory_layout, parent, false);

        return new CategoryViewHolder(inflatedView);
    }


    /**
     * Wraps the one CustomArticleView used for both the frequently-asked list and search results.
     */
    public final class ArticleViewHolder extends RecyclerView.ViewHolder {

        private CustomArticleView customArticleView;

        private ArticleViewHolder(View itemView) {
            super(itemView);
            customArticleView = itemView.findViewById(R.id.custom_article_view);
        }
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView categoryRecyclerView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            categoryRecyclerView = itemView.findViewById(R.id.category_recyclerview);
        }
    }

    /**
     * Holds the two clickable rows that onBindViewHolder connects to OtherWayToHelpListener.
     */
    public class HelpViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout twitterSupport;
        private LinearLayout message;

        public HelpViewHolder(View itemView) {
            super(itemView);
            twitterSupport = itemView.findViewById(R.id.twitter_support);
            message = itemView.findViewById(R.id.message);
        }
    }

    /**
     * Implemented by the host to handle the two contact options in the help row.
     */
    interface OtherWayToHelpListener {
        void onTwitterSupport();

        void onMessageSupport();
    }
}
