/*
 * Shows brands in a RecyclerView with a fast scroller; the view only forwards requests (load,
 * filter, item click) to the presenter set through setPresenter, and the presenter calls back
 * showLoadingIndicator, showBrandList, showError or showNetworkErrorLayout. Loading starts in
 * onViewCreated, so the presenter must be set before the view is created.
 */
package com.jd.vallario.ui.brands;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.ui.presentation.brands.RecyclerViewFastScroller;
import com.vallario.domain.entities.brands.BrandList;

import snackbar.SnippetSnackbarManager;

/**
 * The A-Z brand list of BrandListActivity: its presenter loads and filters the brands, a click on
 * one opens its products. The host activity shows the network error layout and, once the list has
 * loaded, expands its search bar.
 */
public class BrandListFragment extends Fragment implements BrandListFragmentContract$View,
        BrandListAdapter.ItemClickListener {

    /**
     * Null until setPresenter is called; every request method dereferences it.
     */
    private BrandListFragmentContract$Presenter presenter;

    private RecyclerView recyclerView;

    private View progressView;

    private View container;

    private BrandListAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, since the fragment manager attaches the returned view
        // itself.
        View root = inflater.inflate(R.layout.fragment_new_brands, parent, false);
        container = root.findViewById(R.id.container);
        progressView = root.findViewById(R.id.progress_view);
        recyclerView = root.findViewById(R.id.recViewBrandsList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewFastScroller fastScroller = root.findViewById(R.id.fastScroller);
        fastScroller.setRecyclerView(recyclerView);
        // Gives the scroller the layout for its bubble and the ids of the bubble and line views
        // inside it.
        fastScroller.setViewsToUse(R.layout.recycler_view_fast_scroller, R.id.tvFastScrollerBubble,
                R.id.ivFastScrollerLine);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBrandList();
    }

    @Override
    public void setPresenter(BrandListFragmentContract$Presenter presenter) {
        this.presenter = presenter;
    }

    public void getBrandList() {
        presenter.getBrandList(null, null, getContext());
    }

    public void filterListBySearchItem(String query) {
        presenter.getBrandListFilter(query);
    }

    @Override
    public void showLoadingIndicator(boolean active) {
        progressView.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBrandList(BrandList brandList) {
        // The first list creates and attaches the adapter; later lists reuse it, swapping in the
        // brands and redrawing every row with notifyDataSetChanged.
        if (adapter == null) {
            adapter = new BrandListAdapter(brandList, this);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.refreshList(brandList.getBrands());
            adapter.notifyDataSetChanged();
        }
        // The search bar is expanded only after a list has been shown, and only when the host is
        // BrandListActivity; other hosts get no call.
        if (getActivity() instanceof BrandListActivity) {
            ((BrandListActivity) getActivity()).expandSearchBar(true);
        }
    }

    @Override
    public void showError(int errorCode) {
        // errorCode is a string resource id whose text takes the app name as its one format
        // argument; the snackbar anchors on the container view.
        new SnippetSnackbarManager(getContext()).showSnackbarWithCloseAction(
                getString(errorCode, getString(R.string.app_name)), container, false, 0);
    }

    @Override
    public void showNetworkErrorLayout(boolean show) {
        // Network errors are drawn by the host; outside BrandListActivity the call is ignored.
        if (getActivity() instanceof BrandListActivity) {
            ((BrandListActivity) getActivity()).showNetworkErrorLayout(show);
        }
    }

    @Override
    public void onItemClick(String name) {
        // Only the clicked brand's name goes to the presenter, with a context for it to act on.
        presenter.showSelectedBrand(name, getContext());
    }
}
