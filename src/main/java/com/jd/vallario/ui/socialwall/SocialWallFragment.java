/*
 * Shows a paged social wall in a staggered grid and lets the user open a post's product or product
 * list, or add the post's product to the basket through a size dialog. The fragment is the passive
 * side of SocialWallContract. It forwards clicks and scroll-driven page requests to the presenter.
 * The presenter answers through setLoadingIndicator, showPosts, showBasketSizeChooserDialog,
 * productSuccessfullyAddedToBasket or showErrorMessage. The presenter must be attached through
 * setPresenter before onCreateView, which calls presenter.start(). The loadingPosts flag and the
 * sizeDialog reference are the shared state that keeps page requests and size dialogs from
 * overlapping.
 */
package com.jd.vallario.ui.socialwall;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.list.SocialWallListAdapter;
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailActivity;
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.MaterialSizeDialog;
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.MaterialSizeDialogBuilder;
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.DialogType;
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.listener.SizeSelectedListener;
import com.jd.vallario.config.FasciaConfig;
import com.jd.vallario.ui.presentation.productdetail.miniBasket.MiniBasketBottomSheetDialogFragment;
import com.vallario.domain.entities.socialwall.Chapter;
import com.vallario.data.common.NetworkRequestHelper;
import com.vallario.domain.entities.product.Product;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.entities.cart.Cart;
import com.vallario.domain.util.CartUtil;

import app.analytics.AppTracker;
import app.navigation.NavigationController;

import errors.AppUtils;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

import messages.ErrorMessages;

import listeners.SocialWallItemListener;

import org.json.JSONArray;

import basket.BasketRepository;

import snackbar.SnippetSnackbarManager;


@AndroidEntryPoint
@Instrumented
public class SocialWallFragment extends Hilt_SocialWallFragment implements SocialWallContract$View, SocialWallItemListener {
    @Inject
    public CartRepository cartRepositoryClean;
    @Inject
    public WishListRepository wishListRepositoryClean;
    @Inject
    public CustomerRepository customerRepositoryClean;
    @Inject
    public NavigationController navigationController;
    /**
     * Non-null only while a size dialog is open; the dialog's dismiss callback sets it back to
     * null, and showBasketSizeChooserDialog opens a new one only when it is null.
     */
    private MaterialSizeDialog sizeDialog;
    /**
     * Wraps the injected cartRepositoryClean in onCreate; read after a successful add to get the
     * peeked cart's quantity for the basket badge.
     */
    private BasketRepository cartRepository;
    private SocialWallContract$Presenter presenter;
    private SnippetSnackbarManager snackbarProvider;
    /**
     * True from a page request until showPosts or showErrorMessage answers it; while it is set the
     * scroll listener asks for no further page.
     */
    private boolean loadingPosts = false;
    private LoadingProgressView socialWallLoader;
    private LinearLayout socialWallListLoader;
    protected View rootView;
    protected RecyclerView socialWallListView;
    private SocialWallListAdapter adapter;
    private StaggeredGridLayoutManager staggeredGridLayoutManagerVertical;
    /**
     * Adapter position of the first visible item in the first span, refreshed on every scroll
     * event.
     */
    private int pastVisibleItems;
    private boolean isHighRes = true;
    private MiniBasketBottomSheetDialogFragment bottomSheetDialogFragment;
    /**
     * SKU of the size last picked in the size dialog.
     */
    private String sizeSku;

    /**
     * Asks for the next page with getMore true, so the presenter uses the list-bottom loader
     * rather than the full-screen one, and marks a page as in flight.
     */
    private void getPosts() {
        presenter.getPosts(true);
        loadingPosts = true;
    }

    /**
     * Clears the dialog's loading layout and dismisses it; does nothing when no dialog is open.
     * Used after a successful add and on any error.
     */
    private void hideSizeDialog() {
        if (sizeDialog != null) {
            sizeDialog.showLoadingLayout(false);
            sizeDialog.dismiss(false);
        }
    }

    /**
     * Called from the size dialog's listener with the chosen SKU and, for customised products, the
     * variants; expects sizeDialog to be open because it first switches the dialog to its loading
     * layout. The presenter answers with productSuccessfullyAddedToBasket or showErrorMessage,
     * both of which close the dialog.
     */
    public void addProductToBasket(JSONArray variants, String sku) {
        sizeDialog.showLoadingLayout(true);
        presenter.addProductToBasket(getActivity(), sku, variants, customerRepositoryClean.isLoggedIn());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the Hilt-injected cartRepositoryClean, so it runs here rather than in a field
        // initialiser.
        cartRepository = new BasketRepository(cartRepositoryClean);
        // Copies the social wall campaign name, API key and story id from the fascia config into
        // NetworkRequestHelper. This must happen before onCreateView, because presenter.start()
        // reads the API key back from there to initialise the tracker.
        NetworkRequestHelper.INSTANCE.setSocialWallCampaignName(FasciaConfig.getInstance().getSocialWallCampaignName());
        NetworkRequestHelper.INSTANCE.setSocialWallApiKey(FasciaConfig.getInstance().getSocialWallAPIKey());
        NetworkRequestHelper.INSTANCE.setSocialWallStoryId(FasciaConfig.getInstance().getSocialWallStoryId());
        NetworkRequestHelper.INSTANCE.initSocialWallConstants(FasciaConfig.getInstance().getSocialWallCampaignName(), FasciaConfig.getInstance().getSocialWallAPIKey(), FasciaConfig.getInstance().getSocialWallStoryId());
        snackbarProvider = new SnippetSnackbarManager(getActivity().getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_social_wall, container, false);
        // Both loaders are looked up before presenter.start(), since start begins the first page
        // load and switches the main loader on.
        socialWallLoader = rootView.findViewById(R.id.social_wall_loader);
        socialWallListLoader = rootView.findViewById(R.id.social_wall_list_loader_container);
        presenter.start();
        socialWallListView = rootView.findViewById(R.id.social_wall_recycler_view);
        // The column count comes from a resource, so it can differ by screen configuration.
        final int columns = getResources().getInteger(R.integer.social_wall_list_columns);
        staggeredGridLayoutManagerVertical =
                new StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL);
        // Lets the layout manager move items between spans to close gaps left when items of
        // different heights shift.
        staggeredGridLayoutManagerVertical.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        socialWallListView.setLayoutManager(staggeredGridLayoutManagerVertical);
        socialWallListView.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views bound, so scrolling back to them does not rebind
        // them.
        socialWallListView.setItemViewCacheSize(20);
        socialWallListView.setDrawingCacheEnabled(true);
        socialWallListView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        socialWallListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // getChildCount is the number of item views currently laid out, not the adapter's
                // item count.
                int visibleItemCount = staggeredGridLayoutManagerVertical.getChildCount();
                int totalItemCount = staggeredGridLayoutManagerVertical.getItemCount();

                int[] firstVisibleItems = null;
                // Passing null makes the layout manager allocate an array with one entry per span;
                // only the first span's position is used.
                firstVisibleItems = staggeredGridLayoutManagerVertical.findFirstVisibleItemPositions(firstVisibleItems);

                if (firstVisibleItems != null && firstVisibleItems.length > 0) {
                    pastVisibleItems = firstVisibleItems[0];
                }

                // On smaller screens start loading the next page ten items before the end
                if (!AppUtils.isTablet(getActivity())) {
                    // Worked example on a phone: with 30 items, 6 laid out and the first visible
                    // at 14, the total becomes 20. Since 6 + 14 = 20 reaches it, the next page is
                    // requested. On a tablet the same check needs 6 + 24 >= 30.
                    totalItemCount -= 10;
                }

                // The in-flight flag and the presenter's more-posts check together stop repeated
                // scroll events from firing duplicate requests or requesting past the last page.
                if (!loadingPosts) {
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        if (presenter.isMorePosts()) {
                            getPosts();
                        }
                    }
                }
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.resetModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppTracker.getInstance().trackScreen("Social wall", this.getClass().getSimpleName());
    }

    @Override
    public void productSuccessfullyAddedToBasket(Product product, Cart basketResponse) {
        // Presenter callbacks can arrive after the fragment is detached; the isAdded check here
        // and in the other view methods keeps getActivity and the views from being used then.
        if(isAdded()){
            // Only a SocialWallActivity host shows the basket count; the count is the quantity of
            // the cart peeked from cartRepository, not of basketResponse.
            if (getActivity() instanceof SocialWallActivity) {
                ((SocialWallActivity) getActivity()).updateBasketCount(CartUtil.Companion.getInstance().quantity(this.cartRepository.getPeekCart()));
            }

            // Vibrates for 500 ms as confirmation, then closes the size dialog and shows the mini
            // basket sheet.
            AppUtils.INSTANCE.vibrate2(getActivity(), 500L);
            hideSizeDialog();
            bottomSheetDialogFragment = new MiniBasketBottomSheetDialogFragment();
            bottomSheetDialogFragment.show(getActivity().getSupportFragmentManager(), bottomSheetDialogFragment.getTag());

            // The tracker reads the product's name, price, currency, brand and image itself.
            AppTracker.getInstance().trackProductAdd(product.getSku(), product, "Social wall");
        }
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        if (isAdded()) {
            socialWallLoader.setVisibility(active ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setLoadingMoreIndicator(boolean active) {
        if (isAdded()) {
            socialWallListLoader.setVisibility(active ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showBasketSizeChooserDialog(final String[] sizeLabels, final boolean[] stock, final String[] skus, final Product product) {
        if(isAdded()){
            // Answers that arrive while a dialog is already open are ignored, so dialogs never
            // stack.
            if (sizeDialog == null) {
                // The dialog animates from the centre of the window to the origin. For example, on
                // a 1080 by 1920 decor view it starts at 540, 960 and ends at 0, 0.
                int width = getActivity().getWindow().getDecorView().getWidth();
                int height = getActivity().getWindow().getDecorView().getHeight();

                sizeDialog = new MaterialSizeDialogBuilder()
                        .mode(DialogType.BASKET)
                        .startX(width / 2)
                        .startY(height / 2)
                        .endX(0)
                        .endY(0)
                        .productType(product.getProductType())
                        .productSku(product.getSku())
                        .productTitle(product.getName())
                        .labels(sizeLabels)
                        .stockStatus(stock)
                        .product(getDomainProduct(product))
                        .listener(
                                new SizeSelectedListener() {
                                    @Override
                                    public void sizeSelected(int sizeIndex, String action) {
                                        // sizeIndex indexes the parallel labels, stock and skus
                                        // arrays built by the presenter, so the same index gives
                                        // the SKU and label of the chosen size.
                                        sizeSku = skus[sizeIndex];
                                        // A product with no customisation sets goes straight to
                                        // the basket with no variants. Otherwise the customisation
                                        // screen opens with the SKU, the size label and the
                                        // original URL of the resized main image, or null when
                                        // there is no such image.
                                        if (product.getCustomisationSets() == null || product.getCustomisationSets().size() <= 0) {
                                            addProductToBasket(null, sizeSku);
                                        } else {
                                            final String image = product.getResizedMainImage() == null ? null : product.getResizedMainImage().getOriginalURL();
                                            navigationController.openCustomisation(skus[sizeIndex], sizeLabels[sizeIndex], image);
                                        }
                                    }
                                })
                        .build(
                                dialogInterface -> sizeDialog = null
                        );
                sizeDialog.show(getChildFragmentManager(), "Add to basket dialog");
            }
        }

    }

    @Override
    public void showErrorMessage(String message) {
        if (isAdded()) {
            // Any error closes the size dialog, hides the main loader and clears loadingPosts, so
            // a later scroll can request the page again.
            hideSizeDialog();
            setLoadingIndicator(false);
            loadingPosts = false;
            snackbarProvider.showSnackbarWithDismissAction(message, rootView, true, 0, false);
        }
    }

    @Override
    public void showPosts(List<Chapter> posts) {
        if (isAdded()) {
            // The first call creates the adapter with the given list. Later calls do not hand the
            // adapter the new list; they only tell it to redraw.
            if (socialWallListView.getAdapter() == null) {
                adapter = new SocialWallListAdapter(getActivity(), posts, this);
                socialWallListView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            loadingPosts = false;
        }
    }

    @Override
    public void showProductDetails(String sku) {
        if (isAdded()) {
            // Opens the product detail screen for the SKU taken from a PRODUCT post.
            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
            intent.putExtra("sku", sku);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void showProductList(String title, String filters) {
        if (isAdded()) {
            // Opens the product list titled with the post's navigation target and filtered by its
            // filters, which may be null.
            navigationController.openProductList(null, filters, null, title, false, null, false, true, null);
        }
    }

    @Override
    public void setPresenter(@NonNull SocialWallContract$Presenter presenter) {
        // Called by the SocialWallPresenter constructor, which wires itself to this view.
        this.presenter = presenter;
    }

    @Override
    public String getStringMsg(int code) {
        // Returns an empty string once the fragment is detached, since no context is available
        // then.
        return (isAdded()) ? ErrorMessages.getMessage(getContext(), code) : "";
    }

    @Override
    public void onAddToBasketClick(int postId) {
        // Starts the add-to-basket flow: the presenter loads the post, then its product, then
        // calls showBasketSizeChooserDialog.
        presenter.getSizesForProduct(getActivity(), postId);
    }

    private Product getDomainProduct(Product product) {
        // Round-trips the product through Gson, giving a new Product built from its serialisable
        // fields; the size dialog receives this instead of the presenter's instance.
        Gson gson = new Gson();
        String str = GsonInstrumentation.toJson(gson, product);
        return GsonInstrumentation.fromJson(gson, str, Product.class);
    }

    @Override
    public void onItemClick(int postId) {
        // The presenter loads the post and picks showProductDetails or showProductList from its
        // navigation type.
        presenter.postClicked(postId);
    }
}
