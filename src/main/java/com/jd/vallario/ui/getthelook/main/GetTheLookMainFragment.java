/*
 * Lists one inspiration collection, driven by a presenter that must be given through setPresenter
 * before onCreateView, the only place that starts the request. The presenter answers through
 * initializedList, displayInspirationCollections, showLoadingIndicator and showError. Every host
 * interaction goes through callBack, the context captured in onAttach. Each new result replaces
 * the list's adapter as a whole, passing the screen's density class and tablet flag along with the
 * tap handler.
 */
package com.jd.vallario.ui.getthelook.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.config.FasciaConfig;
import com.jd.vallario.ui.getthelook.GetTheLookUpdateListener;
import com.vallario.data.common.DefaultAppNetworkStatus;
import com.vallario.domain.entities.getthelook.GetTheLookParent;
import com.vallario.domain.entities.getthelook.Inspiration;

import errors.AppUtils;

import java.util.List;
import java.util.Locale;

/**
 * The inspirations of the collection "inspirationCollectionID" (an argument); a tap on one asks the
 * host activity (a GetTheLookUpdateListener) to open it in the tag fragment.
 */
public class GetTheLookMainFragment extends Fragment implements GetTheLookMainContract$view {

    private GetTheLookMainContract$presenter presenter;
    private GetTheLookUpdateListener callBack;
    private RecyclerView inspirationList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host context implements GetTheLookUpdateListener.
        callBack = (GetTheLookUpdateListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_get_the_look_main, container, false);
        inspirationList = rootView.findViewById(R.id.get_the_look_inspiration_list);
        inspirationList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Without a presenter the list stays empty and no loading indicator is shown.
        if (presenter != null) {
            presenter.start();
            // The collection's ID goes where the presenter hands it to the repository.
            presenter.getInspirationCollection(new DefaultAppNetworkStatus(getContext()), Locale.getDefault().toString(),
                    getArguments().getString("inspirationCollectionID"), FasciaConfig.getInstance().getStore());
        }
        return rootView;
    }

    @Override
    public void setPresenter(GetTheLookMainContract$presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initializedList() {
        // getString needs the fragment to be attached when the presenter calls this.
        callBack.updateActionBarTitles(getString(R.string.get_the_look_tag_title_text), null);
    }

    @Override
    public void displayInspirationCollections(GetTheLookParent getTheLookCollections) {
        // isAdded() guards getResources and requireContext below; a null inspirations list leaves
        // the current adapter as it is.
        if (!isAdded() || getTheLookCollections.getInspirations() == null) return;
        final List<Inspiration> inspirations = getTheLookCollections.getInspirations();
        // DENSITY_HIGH is 240 dpi, so a 320 dpi screen gives true and a 240 dpi one gives false.
        boolean highRes = getResources().getDisplayMetrics().densityDpi > DisplayMetrics.DENSITY_HIGH;
        inspirationList.setAdapter(new GetTheLookInspirationListAdapter(requireContext(), inspirations,
                callBack::getTheInspirationItemId, highRes, AppUtils.isTablet(requireContext())));
    }

    @Override
    public void showLoadingIndicator(boolean loading) {
        // Dropped while detached, so the host is not driven by a fragment that has already left.
        if (isAdded()) callBack.showLoadingIndicator(loading);
    }

    @Override
    public void showError(int stringId) {
        if (isAdded()) callBack.showError(stringId);
    }
}
