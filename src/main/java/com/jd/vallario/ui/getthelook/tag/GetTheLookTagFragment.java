/*
 * Shows the inspirations loaded by the tag presenter together with the products tagged in them.
 * onCreateView reads the inspiration ID and flag from the arguments and asks the presenter to
 * load. displayInspiration stores the list and index, then builds the pager through loadInterface.
 * A tap on an image either opens the product under a visible tag or toggles the tags. The products
 * list is rebuilt when tags load or the page changes. Loading, errors, vibration and app bar
 * changes reach the host listener only while the fragment is added.
 */
package com.jd.vallario.ui.getthelook.tag;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.button.InspirationTagButton;
import com.jd.vallario.ui.customviews.inspiration.InspirationView;
import com.jd.vallario.ui.customviews.viewpager.ImageViewPager;
import com.jd.vallario.ui.getthelook.GetTheLookUpdateListener;
import com.jd.vallario.ui.list.GetTheLookProductListAdapter;
import com.jd.vallario.ui.list.InspirationViewAdapter;
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailActivity;
import com.jd.vallario.util.CustomTextView;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.WishListRepository;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import errors.AppUtils;

import listeners.InspirationListener;
import listeners.ProductListener;

import app.analytics.AppTracker;
import androidx.core.content.ContextCompat;

import com.jd.vallario.config.FasciaConfig;
import com.vallario.data.common.DefaultAppNetworkStatus;
import com.vallario.domain.entities.getthelook.Inspiration;
import com.vallario.domain.entities.product.Product;

/**
 * On a tablet, a single view is built for inspirationClickedIndex. Otherwise each
 * item gets one, shown in a pager with a sliding products panel. The host activity must implement
 * GetTheLookUpdateListener.
 */
public class GetTheLookTagFragment
        extends Hilt_GetTheLookTagFragment implements InspirationListener, ProductListener, GetTheLookTagContract$view {

    /**
     * Set by GetTheLookTagFragment_MembersInjector; cartRepositoryClean is copied in onCreateView
     * and customerRepositoryClean supplies the logged-in flag for basket adds.
     */
    @Inject public CartRepository cartRepositoryClean;
    @Inject public WishListRepository wishListRepositoryClean;
    @Inject public CustomerRepository customerRepositoryClean;

    /**
     * Set through setPresenter; onCreateView only requests data when it is non-null, so the
     * presenter has to be attached before the view is created.
     */
    private GetTheLookTagContract$Presenter getTheLookTagPresenter;

    private ImageViewPager inspirationViewPager;
    private GetTheLookProductListAdapter lookProductsListAdapter;

    private String inspirationID;
    private boolean isInspiration;
    /**
     * Starts empty and is replaced by displayInspiration; pager positions and
     * inspirationClickedIndex both index into it.
     */
    private List<Inspiration> inspirationsItems = new ArrayList<>();
    private InspirationViewAdapter inspirationViewAdapter;
    /**
     * Position chosen by the repository callback; on tablets it selects the single inspiration
     * shown, and on phones the pager's starting page.
     */
    private int inspirationClickedIndex;
    private FloatingActionButton fab;
    private SlidingUpPanelLayout slideLayout;
    /**
     * Pager pages, rebuilt by loadInterface: one entry on tablets, one per inspiration on phones.
     */
    private List<InspirationView> inspirationViewHolder;
    /**
     * The host activity, cast in onAttach; the forwarding methods reach it only while isAdded is
     * true.
     */
    private GetTheLookUpdateListener callBack;
    private RecyclerView lookProductsList;
    private CustomTextView title;
    /**
     * Product passed to the latest addToBasket call.
     */
    private Product product;
    /**
     * Copied from the injected field in onCreateView.
     */
    private CartRepository cartRepository;
    private View rootView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onOptionsItemSelected to receive the info menu item.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        cartRepository = cartRepositoryClean;
        rootView = inflater.inflate(R.layout.fragment_get_the_look_tag, container, false);
        // getArguments must be non-null here, so the fragment has to be created with a bundle
        // holding _inspirationID and isInspiration.
        inspirationID = getArguments().getString("_inspirationID");
        isInspiration = getArguments().getBoolean("isInspiration");
        if (this.getTheLookTagPresenter != null) {
            // The inspiration ID goes in the storeId slot; the pager is built in
            // displayInspiration when the repository callback arrives.
            getTheLookTagPresenter.getInspiration(new DefaultAppNetworkStatus(getContext()), Locale.getDefault().toString(), inspirationID, isInspiration, FasciaConfig.getInstance().getStore());
        }
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement GetTheLookUpdateListener fails the cast, and
            // attaching then throws a ClassCastException.
            callBack = (GetTheLookUpdateListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ActionBarUpdateListener");
        }
    }

    @Override
    public void setPresenter(GetTheLookTagContract$Presenter presenter) {
        this.getTheLookTagPresenter = presenter;
    }

    @Override
    public void displayInspiration(List<Inspiration> pagerItems, int posItem) {
        // Late results after detaching are dropped, like the other view calls.
        if (!isAdded()) return;
        inspirationsItems = pagerItems;
        inspirationClickedIndex = posItem;
        // rootView is set in onCreateView before the load starts, and it is reused here to find
        // the pager and the lists.
        loadInterface(rootView);
    }

    @Override
    public void showProductDetails(String productSKU) {
        if (isAdded()) {
            Intent productDetailsPage = new Intent(getContext(), ProductDetailActivity.class);
            productDetailsPage.putExtra("sku", productSKU);
            startActivity(productDetailsPage);
        }

    }

    @Override
    public void showLoadingIndicator(boolean showLoadingIndicator) {
        // Dropped when the fragment is not added, like the error and vibration calls below.
        if (isAdded()) callBack.showLoadingIndicator(showLoadingIndicator);
    }

    @Override
    public void showError(int stringId) {
        if (isAdded())  callBack.showError(stringId);
    }

    @Override
    public void vibrateDevice(long timems) {
        if (isAdded()) callBack.vibrateDevice(timems);
    }

    @Override
    public void openProduct(String productSKU) {
         // Goes through the presenter, which calls straight back into showProductDetails on this
         // fragment.
         getTheLookTagPresenter.showProductDetails(productSKU);
    }

    @Override
    public void tagsLoaded() {
        // Rebuilds the products list for the current inspiration once tagsLoaded is called.
        loadGetTheLookProductsViewForInspiration();
    }

    @Override
    public void viewClicked(MotionEvent event) {

        // Only ACTION_DOWN is handled, so a tap acts once and the later events of the same gesture
        // do nothing.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) {
            InspirationView iv;
            // The view for the pager's current page. With tags visible, a tap either hits a tag or
            // hides every tag; with tags hidden, any tap shows them.
            iv = inspirationViewHolder.get(inspirationViewPager.getCurrentItem());

            if (iv.tagsAreVisible()) {
                InspirationTagButton tagBtn = null;

                // Takes the first non-null tag whose rectBounds contains the tap, with the touch
                // coordinates truncated to ints; for example a touch at (120.7, 45.2) is tested as
                // (120, 45).
                for (int i = 0; i < iv.tagButtons().size(); i++) {
                    InspirationTagButton currentTag = iv.tagButtons().get(i);

                    if (currentTag != null) {
                        if (currentTag.rectBounds().contains((int) event.getX(), (int) event.getY())) {
                            tagBtn = currentTag;
                            break;
                        }
                    }
                }

                if (tagBtn != null) {
                    this.getTheLookTagPresenter.showProductDetails(tagBtn.tagSKU());
                    // Returning here leaves the tags visible while the product page opens.
                    return;
                } else {
                    iv.setTagsAreVisible(false);
                    iv.invalidate();
                }
            } else {
                iv.setTagsAreVisible(true);
                iv.invalidate();
            }
        }

    }

    @Override
    public void addToBasket(Context context, String sku, Product productItem) {
        this.product = productItem;
        // Always adds a quantity of 1 with null associated SKUs, so the presenter skips its JSON
        // parsing; the logged-in flag is read at the moment of the tap.
        this.getTheLookTagPresenter.addProductSKUToBasket(context, new DefaultAppNetworkStatus(getContext()), sku, 1, null, this.customerRepositoryClean.isLoggedIn(), FasciaConfig.getInstance().getStore());
    }

    /*
        Fragment methods
     */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_info) {

            InspirationView iv = inspirationViewHolder.get(inspirationViewPager.getCurrentItem());

            String message, title;
            // The message comes from the current page's view, but the title index depends on the
            // device: inspirationClickedIndex on tablets, the pager's current page on phones.
            int index = AppUtils.isTablet(getActivity()) ? inspirationClickedIndex : inspirationViewPager.getCurrentItem();
            title = inspirationsItems.get(index).getTitle();
            message = iv.infoViewText();

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            // A null title or message is left off the dialog rather than set.
            if (title != null) {
                dialogBuilder.setTitle(title);
            }
            if (message != null) {
                dialogBuilder.setMessage(message);
            }
            dialogBuilder.setPositiveButton(getResources().getString(R.string.get_the_look_tag_about_close_button_text), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                }
            });
            dialogBuilder.show();

            // Returning true marks the menu item as handled, so it is not dispatched further.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Titles are pushed only when isInspiration is false: tablets show the clicked
        // inspiration's title, and phones pass null for both title and subtitle.
        if (!isInspiration) {
            if (AppUtils.isTablet(getActivity())) {
                updateActionBarTitles(inspirationsItems.get(inspirationClickedIndex).getTitle(), null);
            } else {
                updateActionBarTitles(null, null);
            }
        }
        showAppBar(true);
        // App bar scrolling stays off while this screen shows and is turned back on in onDestroy.
        enableAppBarScrolling(false);
        AppTracker.getInstance().trackScreen("Get the look details", getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before callBack was set.
        if (callBack != null) callBack.enableAppBarScrolling(true);
    }

    /*
        Custom methods
     */


    private void loadInterface(View rootView) {

        // Hides the loading indicator again; the presenter also hides it just before calling
        // displayInspiration.
        showLoadingIndicator(false);

        // A fresh list on each call, so pages from an earlier displayInspiration are not kept.
        inspirationViewHolder = new ArrayList<>();

        inspirationViewPager = (ImageViewPager) rootView.findViewById(R.id.get_the_look_scroller);
            inspirationViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Rebuilds the products list for the new page before the heading changes.
                    loadGetTheLookProductsViewForInspiration();

                    if (!AppUtils.isTablet(getActivity())) {
                        // Whether item 0's title is empty decides, for every page, between that
                        // page's own title and the default heading string.
                        if (!inspirationsItems.get(0).getTitle().equals("")) {
                            title.setText(inspirationsItems.get(position).getTitle());
                        } else {
                            title.setText(getResources().getString(R.string.get_the_look_tag_title_text));
                        }
                    }
                }

                @Override
                public void onPageScrolled(int position, float v, int i1) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

        title = (CustomTextView) rootView.findViewById(R.id.get_the_look_tag_heading_title);

        // On tablets slideLayout and fab are never set here, so the panel code below runs only on
        // phones.
        if (AppUtils.isTablet(getActivity())) {
            loadInspiration();
        } else {
            loadInspirations();
            slideLayout = (SlidingUpPanelLayout) rootView.findViewById(R.id.sliding_layout);
            slideLayout.setPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
                @Override
                public void onPanelSlide(View panel, float slideOffset) {

                }

                @Override
                public void onPanelCollapsed(View panel) {
                    // The button icon follows the panel: a list icon when collapsed, an up arrow
                    // when expanded.
                    fab.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_list));
                }

                @Override
                public void onPanelExpanded(View panel) {
                    fab.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_arrow_up));
                }

                @Override
                public void onPanelAnchored(View panel) {

                }

                @Override
                public void onPanelHidden(View panel) {

                }
            });

            fab = (FloatingActionButton) rootView.findViewById(R.id.get_the_look_tag_fab);
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles between expanded and collapsed; any other state, such as anchored or
                    // hidden, counts as not expanded and leads to expanding.
                    if (slideLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        slideLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    } else {
                        slideLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                    }
                }
            });
        }

        // The adapter receives inspirationViewHolder once it holds every page's view.
        inspirationViewAdapter = new InspirationViewAdapter(getActivity(), inspirationViewHolder);
        inspirationViewPager.setAdapter(inspirationViewAdapter);

        if (!AppUtils.isTablet(getActivity())) {
            // Phones need at least one inspiration here, because item 0 is read before any page is
            // selected.
            if (!inspirationsItems.get(0).getTitle().equals("")) {
                title.setText(inspirationsItems.get(0).getTitle());
            } else {
                title.setText(getResources().getString(R.string.get_the_look_tag_title_text));
            }
        }

        // Opens the pager on the clicked inspiration's page.
        inspirationViewPager.setCurrentItem(inspirationClickedIndex);
    }

    private void loadInspiration() {
        // Only the clicked inspiration is built, and its description is passed as the hero image
        // argument.
        Inspiration data = inspirationsItems.get(inspirationClickedIndex);
        String heroImage = data.getDescription();

        WindowManager wm = getActivity().getWindowManager();
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        // The height is the screen height minus 1.5 times k() of the support action bar. For
        // example, 1920 − (int)(112 × 1.5) = 1920 − 168 = 1752. The host activity must be a AppCompatActivity
        // for the cast.
        int height = metrics.heightPixels - (int) (((AppCompatActivity) getActivity()).getSupportActionBar().getHeight() * 1.5);

        InspirationView item = new InspirationView(getActivity(), data, heroImage, height, metrics.density, this);
        inspirationViewHolder.add(item);
    }

    private void loadInspirations() {
        for (int i = 0; i < inspirationsItems.size(); i++) {
            Inspiration data = inspirationsItems.get(i);
            String heroImage = data.getDescription();

            WindowManager wm = getActivity().getWindowManager();
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            // Each view gets the full screen width in pixels, read again for every item; for
            // example, a screen 1080 pixels wide gives every page a width of 1080.
            int width = metrics.widthPixels;


            InspirationView item = new InspirationView(getActivity(), data, heroImage, width, metrics.density, this);
            inspirationViewHolder.add(item);
        }
    }

    public void loadGetTheLookProductsViewForInspiration() {
        lookProductsList = (RecyclerView) rootView.findViewById(R.id.get_the_look_tag_products_list);
        List<Product> currentList = new ArrayList<>();

        // Tablets list the clicked inspiration's products; phones list those of the pager's
        // current page.
        if (AppUtils.isTablet(getContext())) {
            currentList = inspirationsItems.get(inspirationClickedIndex).getProducts();
        } else {
            currentList = inspirationsItems.get(inspirationViewPager.getCurrentItem()).getProducts();
        }

        // A null products list leaves the previous adapter in place.
        if (currentList != null) {
            lookProductsListAdapter = new GetTheLookProductListAdapter(getActivity(), currentList, this, customerRepositoryClean, wishListRepositoryClean);
            lookProductsList.setAdapter(lookProductsListAdapter);

            LinearLayoutManager llm = new LinearLayoutManager(getContext());
            lookProductsList.setLayoutManager(llm);

            lookProductsList.setNestedScrollingEnabled(false);

            lookProductsList.setAdapter(lookProductsListAdapter);
        }
    }


    /*
     * Helper methods forwarding to the hosting {@link GetTheLookUpdateListener}
     */
    public void enableAppBarScrolling(boolean enable) {
        if (isAdded()) callBack.enableAppBarScrolling(enable);
    }

    public void showAppBar(boolean isVisible) {
        if (isAdded()) callBack.showAppBar(isVisible);
    }

    public void updateActionBarTitles(String title, String subtitle) {
        if (isAdded()) callBack.updateActionBarTitles(title, subtitle);
    }
}
