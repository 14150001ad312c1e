package com.jd.vallario.ui.getthelook.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.jd.vallario.R;
import com.jd.vallario.config.FasciaConfig;
import com.jd.vallario.ui.getthelook.GetTheLookUpdateListener;
import com.vallario.data.common.DefaultAppNetworkStatus;
import com.vallario.domain.entities.getthelook.GetTheLookParent;
import com.vallario.domain.entities.getthelook.Inspiration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The inspirations of the collection "inspirationCollectionID" (an argument); a tap on one asks the
 * host activity (a GetTheLookUpdateListener) to open it in the tag fragment.
 */
public class GetTheLookMainFragment extends Fragment implements GetTheLookMainContract$view {

    private GetTheLookMainContract$presenter presenter;
    private GetTheLookUpdateListener callBack;
    private ListView inspirationList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callBack = (GetTheLookUpdateListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_get_the_look_main, container, false);
        inspirationList = rootView.findViewById(R.id.get_the_look_inspiration_list);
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
        callBack.updateActionBarTitles(getString(R.string.get_the_look_tag_title_text), null);
    }

    @Override
    public void displayInspirationCollections(GetTheLookParent getTheLookCollections) {
        if (!isAdded() || getTheLookCollections.getInspirations() == null) return;
        final List<Inspiration> inspirations = getTheLookCollections.getInspirations();
        List<String> titles = new ArrayList<>();
        for (Inspiration inspiration : inspirations) titles.add(inspiration.getTitle());
        inspirationList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, titles));
        inspirationList.setOnItemClickListener((parent, view, position, id) ->
                callBack.getTheInspirationItemId(inspirations.get(position).getID()));
    }

    @Override
    public void showLoadingIndicator(boolean loading) {
        if (isAdded()) callBack.showLoadingIndicator(loading);
    }

    @Override
    public void showError(int stringId) {
        if (isAdded()) callBack.showError(stringId);
    }
}
