/*
 * Drives the social wall screen: it loads pages of posts, turns a tapped post into navigation, and
 * runs the add-to-basket flow from post to product sizes to cart. Repository answers come back
 * through callbacks that switch one of the view's two loaders off with showLoader and then call a
 * view method to show posts, a size dialog, a success or an error. Add-to-basket runs in three
 * steps. getSizesForProduct loads the post, getProductDetailsForAddToBasket loads its product and
 * builds the size choices, and addProductToBasket, called from the view once a size is picked,
 * posts the item to the cart. Numeric error codes become text through getStringMsg.
 */
package com.jd.vallario.ui.socialwall;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vallario.domain.entities.socialwall.Chapter;
import com.vallario.domain.entities.socialwall.Navigation;
import com.vallario.domain.common.FirebaseLogger;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.ProductRepository;
import com.vallario.data.common.DefaultAppNetworkStatus;
import com.vallario.data.common.NetworkRequestHelper;
import com.vallario.domain.entities.cart.Cart;
import com.vallario.domain.entities.cart.customisation.CustomisationSet;
import com.vallario.domain.entities.product.Product;
import com.jd.vallario.config.FasciaConfig;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

import messages.ErrorMessages;

import org.json.JSONArray;

import socialwall.SocialWallRepository;
import socialwall.SocialWallCallbacks;

import socialwall.SocialWallTracker;

import logging.FirebaseLoggerDefault;

import basket.BasketRepository;

import product.ProductLoader;

import callbacks.Callback;

/**
 * The Presenter class for social wall.
 */
@Instrumented
public class SocialWallPresenter implements SocialWallContract$Presenter {
    @NonNull
    private final SocialWallContract$View socialWallView;
    private SocialWallRepository socialWallRepository;
    private BasketRepository cartRepository;
    private CustomerRepository customerRepository;
    private CustomerRepository customerRepositoryClean;
    private ProductLoader productLoader;
    public FirebaseLogger firebaseLogger = FirebaseLoggerDefault.provideFirebaseLogger();

    /**
     * Constructor
     *
     * @param socialWallView             the social wall view for the list of articles.
     * @param socialWallRepository       the social wall repository that represents our repo
     * @param cartRepository             the cart repository
     * @param customerSession            the customer session
     * @param customerRepositoryClean    the customer repository
     * @param productRepositoryClean     the product repository that the product look-ups go to
     */
    public SocialWallPresenter(@NonNull SocialWallContract$View socialWallView,
                               SocialWallRepository socialWallRepository,
                               BasketRepository cartRepository,
                               CustomerRepository customerSession,
                               CustomerRepository customerRepositoryClean,
                               ProductRepository productRepositoryClean) {
        this.socialWallRepository = socialWallRepository;
        this.socialWallView = socialWallView;
        this.cartRepository = cartRepository;
        this.customerRepository = customerSession;
        this.customerRepositoryClean = customerRepositoryClean;
        // One ProductLoader is shared by the size lookup and the add-to-basket success path.
        this.productLoader = new ProductLoader(productRepositoryClean);
        // Registers itself with the view, so creating the presenter is what gives the fragment its
        // presenter. This must happen before the fragment's onCreateView calls start().
        this.socialWallView.setPresenter(this);
    }

    @Override
    public void start() {
        // Reads the API key that the fragment stored in NetworkRequestHelper during its onCreate,
        // then loads the first page with the main loader.
        SocialWallTracker.init(NetworkRequestHelper.INSTANCE.getSocialWallApiKey());
        getPosts(false);
    }

    @Override
    public void getPosts(final boolean getMore) {
        // getMore picks the loader: true for the list-bottom loader used when scrolling, false for
        // the full-screen loader of the first page.
        showLoader(getMore, true);
        socialWallRepository.loadPosts(new SocialWallCallbacks.PostsLoadedCallback() {
            @Override
            public void onPostsLoaded(List<Chapter> posts, String error, boolean isMorePosts) {
                // The loader is hidden before either branch, so it is off whichever way the answer
                // goes.
                showLoader(getMore, false);
                // The end of the wall also answers an error, with no more posts; it shows the posts.
                // The error text names an exception, so the generic message is shown instead.
                if (error != null && isMorePosts) {
                    socialWallView.showErrorMessage(getStringMsg(0));
                } else {
                    socialWallView.showPosts(posts);
                }
            }
        });
    }

    @Override
    public void getSizesForProduct(final Context context, final int postId) {
        // The main loader stays on through both the post and the product load.
        // getProductDetailsForAddToBasket switches it off, and so does a post without navigation.
        showLoader(false, true);
        socialWallRepository.loadPost(new SocialWallCallbacks.PostLoadedCallback() {
            @Override
            public void onPostLoaded(Chapter post) {
                if (post.getNavigation() != null) {
                    // The post's navigation target is used as the product SKU here, whatever the
                    // navigation type.
                    String sku = post.getNavigation().getNavigationTarget();
                    getProductDetailsForAddToBasket(context, sku);
                } else {
                    showLoader(false, false);
                }
            }
        }, postId);
    }

    @Override
    public void addProductToBasket(final Context context, final String sku, JSONArray variants, boolean converterHasLogged) {
        List<CustomisationSet> variantsAsString = null;

        if (variants != null) {
            Gson gson = new Gson();
            // The TypeToken subclass keeps the generic List<CustomisationSet> type, which Gson
            // needs to build CustomisationSet elements rather than maps.
            Type type = new TypeToken<List<CustomisationSet>>() {
            }.getType();
            variantsAsString = GsonInstrumentation.fromJson(gson, JSONArrayInstrumentation.toString(variants), type);
        }

        showLoader(false, true);
        // Adds a quantity of one of the chosen SKU, with the parsed customisations, to the cart of
        // the configured store.
        cartRepository.addItem(context, new DefaultAppNetworkStatus(context), sku, "1", variantsAsString, null, FasciaConfig.getInstance().getStore(), new Callback<Cart>() {

            @Override
            public void onError(int error) {
                showLoader(false, false);
                socialWallView.showErrorMessage(getStringMsg(error));
            }

            @Override
            public void onSuccess(Cart basketResponse) {
                showLoader(false, false);
                // A success with no cart is shown as the message for code 409. Otherwise the view
                // gets the product from the shared ProductLoader and the peeked cart rather than
                // basketResponse.
                if (basketResponse != null) {
                    socialWallView.productSuccessfullyAddedToBasket(productLoader.fetch(), cartRepository.getPeekCart());
                } else {
                    socialWallView.showErrorMessage(getStringMsg(409));
                }
            }
        });
    }

    /**
     * Sends a loader state to the list-bottom loader for page loads after the first, and to the
     * main loader for everything else.
     */
    private void showLoader(boolean isLoadMore, boolean isLoading) {
        if (isLoadMore) {
            socialWallView.setLoadingMoreIndicator(isLoading);
        } else {
            socialWallView.setLoadingIndicator(isLoading);
        }
    }

    @Override
    public void resetModel() {
        socialWallRepository.reset();
    }

    /**
     * @return whether there are more posts to load
     */
    @Override
    public boolean isMorePosts() {
        return socialWallRepository.hasMorePosts();
    }

    @Override
    public void postClicked(int postId) {
        // Acts only for posts with navigation. Types other than PRODUCT, SEARCH and CATEGORY do
        // nothing, and no loader is shown for this lookup.
        socialWallRepository.loadPost(post -> {
            Navigation navigation = post.getNavigation();
            if (navigation != null) {
                String target = navigation.getNavigationTarget();
                String filter = null;
                // An empty filter string becomes null, so the product list is opened with no
                // filter.
                if (!navigation.getNavigationFilters().equals("")) {
                    filter = navigation.getNavigationFilters();
                }
                switch (navigation.getNavigationType()) {
                    case "PRODUCT":
                        socialWallView.showProductDetails(target);
                        break;
                    case "SEARCH":
                    // SEARCH and CATEGORY both open a product list, with the target as its title.
                    case "CATEGORY":
                        socialWallView.showProductList(target, filter);
                        break;
                }
            }
        }, postId);
    }

    private void getProductDetailsForAddToBasket(Context context, String sku) {
        productLoader.load(new DefaultAppNetworkStatus(context), sku, new Callback<Product>() {
            @Override
            public void onError(int error) {
                socialWallView.showErrorMessage(getStringMsg(ErrorMessages.toResId(error)));
                showLoader(false, false);
            }

            @Override
            public void onSuccess(Product product) {
                if (product != null) {
                    int size = product.getSortedOptions().size();
                    // A product with no sorted options cannot be sized and is reported with the
                    // message for code 409.
                    if (size == 0) {
                        socialWallView.showErrorMessage(getStringMsg(409));
                    } else {
                        // Builds three parallel arrays indexed by sorted option position, so the
                        // dialog's chosen index maps straight to a SKU. For example, options S in
                        // stock and M with another status give labels [S, M] and stock [true,
                        // false].
                        String[] labels = new String[size];
                        String[] skus = new String[size];
                        boolean[] stock = new boolean[size];
                        for (int i = 0; i < size; i++) {
                            labels[i] = product.getSortedOptions().get(i).getName();
                            skus[i] = product.getSortedOptions().get(i).getSortedOptionsProduct().getSKU();
                            // Stock is true only for the status IN STOCK, compared without regard
                            // to case.
                            stock[i] = product.getSortedOptions().get(i).getSortedOptionsProduct().getStockStatus().equalsIgnoreCase("IN STOCK");
                        }
                        socialWallView.showBasketSizeChooserDialog(labels, stock, skus, product);
                    }
                } else {
                    // A null product is reported with the message for code 26.
                    socialWallView.showErrorMessage(getStringMsg(26));
                }
                // The loader goes off after every success branch, including the two that report an
                // error.
                showLoader(false, false);

            }
        });
    }

    /**
     * Maps a numeric code to a resource id with ErrorMessages.toResId and lets the view resolve
     * it; the view gives an empty string when the fragment is detached.
     */
    public String getStringMsg(int code) {
        return socialWallView.getStringMsg(ErrorMessages.toResId(code));
    }
}
