/*
 * Shows the mini basket as a bottom sheet with a list of basket items, an optional list of
 * promotion groups, a total line, and a checkout button that opens the basket screen. The
 * presenter must be set through setPresenter before onCreateView runs, because the total and both
 * lists are filled only when a presenter is present. The fragment is also the adapters' listener,
 * opening modal pages and product detail pages when rows ask for them.
 */
package com.jd.vallario.ui.productdetail.miniBasket.views;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jd.vallario.R;
import com.jd.vallario.ui.checkout.basket.BasketAdapter;
import com.jd.vallario.ui.checkout.basket.FullfillmentVisibilityMode;
import com.jd.vallario.ui.list.RecyclerItemDecoration;
import com.jd.vallario.ui.modal.views.ModalActivity;
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailActivity;
import com.jd.vallario.ui.productdetail.miniBasket.miniBasketContract.MiniBasketContract$Presenter;
import com.jd.vallario.ui.productdetail.miniBasket.miniBasketContract.MiniBasketContract$View;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;
import navigation.Navigator;

public class MiniBasketBottomSheetDialogFragment extends BottomSheetDialogFragment implements BasketAdapter.ModalPageListener, BasketAdapter.ProductDetailsListener, MiniBasketContract$View {
    /**
     * Lets the host learn that checkout closed the sheet; it is called only from the checkout
     * handler, not on other dismissals.
     */
    public interface MiniBasketDismissedListener
    {
        void onDismissed();
    }

    private CustomTextView subtotalText;

    private MiniBasketDismissedListener dismissedListener;

    private MiniBasketContract$Presenter presenter;
    private View rootView;

    private View.OnClickListener checkoutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the basket, then dismisses the sheet, then notifies the listener; a null
            // listener is skipped.
            Navigator.Companion.getInstance().openBasket(getContext(), true, null);

            dismiss();

            if(dismissedListener != null)
            {
                dismissedListener.onDismissed();
            }
        }
    };

    @Override
    public void launchModalPage(String content) {
        startActivity(ModalActivity.Companion.getIntent(getContext(), content));
    }

    @Override
    public void showBasketTotal(String subtotal) {
        // Skips the update when the fragment is detached, since getResources needs a host.
        if(isAdded()) {
            // The label resource is joined with ": %s", so a label L and subtotal S give "L: S".
            String formatString = getResources().getString(R.string.order_summary_basket_total_label_text) + ": %s";

            subtotalText.setText(String.format(formatString, subtotal));
        }
    }

    @Override
    public void setPresenter(MiniBasketContract$Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadProductDetailsPage(String productCode) {
        if(isAdded())
        {
            Intent intent = new Intent(getContext(), ProductDetailActivity.class);
            intent.putExtra("sku", productCode);
            // CLEAR_TOP removes activities above an existing product detail instance, and the host
            // activity is finished afterwards so it does not stay behind the new page.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter may not be set yet when the fragment is created, so start is guarded.
        if(presenter != null)
        {
            presenter.start();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.mini_basket_dialog, container);

        subtotalText = (CustomTextView)rootView.findViewById(R.id.mini_basket_subtotal_text);

        ((CustomButton)rootView.findViewById(R.id.mini_basket_checkout_button)).setOnClickListener(checkoutClickListener);

        // subtotalText is looked up first because updateBasketTotal calls straight back into
        // showBasketTotal, which writes to it.
        if(presenter != null)
        {
            presenter.updateBasketTotal();

            setupRecyclerViews();
        }

        return rootView;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Needs rootView and presenter, and is called only from onCreateView after both exist.
     */
    private void setupRecyclerViews()
    {
        // The plain list passes null for the group and -1 as its index, while each promotion group
        // adapter below passes its group and its own index.
        BasketAdapter basketAdapter = new BasketAdapter(getContext(), presenter.getBasketItems(), null, false,
                false, -1, this, this, null, FullfillmentVisibilityMode.NONE);

        RecyclerItemDecoration itemDecoration = new RecyclerItemDecoration(getContext());

        RecyclerView basketRecycler = (RecyclerView) rootView.findViewById(R.id.mini_basket_list);
        basketRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        basketRecycler.setNestedScrollingEnabled(true);
        basketRecycler.setHasFixedSize(true);
        basketRecycler.addItemDecoration(itemDecoration);
        basketRecycler.setAdapter(basketAdapter);

        int promoGroupCount = presenter.getPromoGroupCount();
        // With no promotion groups, the second list gets no layout manager and no adapter.
        if(promoGroupCount != 0)
        {
            RecyclerView promoGroupRecycler = (RecyclerView) rootView.findViewById(R.id.mini_basket_promo_groups_list);
            promoGroupRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            promoGroupRecycler.setNestedScrollingEnabled(true);
            promoGroupRecycler.setHasFixedSize(true);
            // Both lists share the same decoration instance.
            promoGroupRecycler.addItemDecoration(itemDecoration);

            // One BasketAdapter per group is chained, so with two groups the list shows group 0's
            // rows followed by group 1's.
            ConcatAdapter promoGroupsAdapter = new ConcatAdapter();
            for(int i = 0 ; i < promoGroupCount ; i++) {
                BasketAdapter promoGroupAdapter = new BasketAdapter(getContext(),
                        presenter.getPromoGroupProducts(i),
                        presenter.getPromoGroup(i),
                        true, false, i, this, this, null, FullfillmentVisibilityMode.NONE);

                promoGroupsAdapter.addAdapter(promoGroupAdapter);
            }
            promoGroupRecycler.setAdapter(promoGroupsAdapter);
        }
    }
}
