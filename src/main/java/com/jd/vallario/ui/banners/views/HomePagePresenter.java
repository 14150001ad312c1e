/*
 * Loads home page content from ContentRepository (banner sets, a navigation page for a target, and
 * snippets) and hands the results to the view, raising a loading indicator around the banner and
 * page requests. Failures arrive as integer codes that getErrorString maps to string resources
 * before the view shows them. The customer repository is used to refresh the cached customer,
 * after which the view refreshes its banner, and to decide whether a connected customer is sent to
 * a different target page. A separate helper deletes the files in a banner video cache folder when
 * the current banner groups hold no VIDEO item.
 */
package com.jd.vallario.ui.banners.views;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jd.vallario.R;

import com.commerce.core.data.customer.CustomerRequests;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.entities.customer.Customer;
import com.vallario.domain.navigation.Banner;
import com.vallario.domain.navigation.Holder;
import com.vallario.domain.navigation.Navigation;
import com.vallario.domain.navigation.NavigationPage;
import com.vallario.domain.navigation.Snippets;
import com.vallario.domain.repositories.CustomerRepository;

import content.ContentRepository;

import java.io.File;
import java.util.List;

import callbacks.Callback;

public class HomePagePresenter implements HomePageContract$Presenter {

    /**
     * Value returned by getScreenName; nothing in this class changes it.
     */
    private String screenName = "Home";
    private ContentRepository repository;
    private CustomerRepository customerRepository;
    /**
     * When callback button 13 asks for this target and the customer is connected,
     * getTargetedBanners loads TARGET_NIKE_HUB instead.
     */
    private String NIKE_MEMBERSHIP_JD = "nike-membership-jd";
    private String TARGET_NIKE_HUB = "nike_hub";

    private HomePageContract$View view;

    /**
     * @param homePageView            The view that is associated with this presenter
     * @param homePageRepository      The repository for the home pages
     * @param customerApiRepositories The repository for the customer
     */
    public HomePagePresenter(HomePageContract$View homePageView,
                             ContentRepository homePageRepository,
                             CustomerRepository customerApiRepositories) {

        this.view = homePageView;
        this.repository = homePageRepository;
        this.customerRepository = customerApiRepositories;

        homePageView.setPresenter(this);

    }


    public void getBanners(NetworkStatus requestDetails) {
        view.showLoadingIndicator(true);
        repository.loadBanners(requestDetails,
                new Callback<Navigation>() {
                    @Override
                    public void onSuccess(Navigation bannersResponse) {
                        view.showLoadingIndicator(false);
                        // A null response only lowers the indicator; displayBanners is not called,
                        // so the view keeps whatever banners it already had.
                        if (bannersResponse != null)
                            view.displayBanners(bannersResponse.getBannerSets());
                    }

                    @Override
                    public void onError(int errorCode) {
                        view.showLoadingIndicator(false);
                        view.showError(getErrorString(errorCode));
                    }
                });
    }


    /**
     * Scans every banner of every holder and returns true if any content type equals "VIDEO"
     * exactly, case-sensitive. The break leaves only the inner loop, so later holders are still
     * scanned, which does not change the result. An empty list gives false.
     */
    public boolean checkHasVideoType(List<Holder> groups) {
        boolean hasVideoType = false;
        for (int i = 0; i < groups.size(); i++) {
            List<Banner> items = groups.get(i).getBanners();
            for (int j = 0; j < items.size(); j++) {
                if (items.get(j).getContentType().equals("VIDEO")) {
                    hasVideoType = true;
                    break;
                }
            }
        }
        return hasVideoType;
    }

    public void deleteBannerVideoDirectory(List<Holder> groups, String cacheDir) {
        // When any video banner is present the folder is left untouched; only banner groups with
        // no video lead to the cleanup.
        boolean hasVideoType = checkHasVideoType(groups);
        deleteBannerVideoDirectory(hasVideoType, cacheDir);
    }

    private void deleteBannerVideoDirectory(boolean hasVideoType, String cacheDir) {
        // For cacheDir "/data/cache" this builds "/data/cache/MyJD/".
        String bannerVideoDirectory = cacheDir + File.separator + "MyJD/";
        File bannerVideoFolder = new File(bannerVideoDirectory);
        if (!hasVideoType && bannerVideoFolder.exists()) {
            // Only direct entries are deleted, and the MyJD folder itself stays; listFiles gives
            // null when the path is not a readable directory, hence the check.
            File[] files = bannerVideoFolder.listFiles();
            if (files != null) {
                for (File mf : files)
                    mf.delete();
            }
        }
    }

    public void getCustomerDetails(Context mContext, final NetworkStatus networkStatus) {
        // Only fetches when a customer is cached and has an ID; otherwise nothing happens and
        // the banner is not refreshed.
        if (customerRepository.peekCustomer() != null && customerRepository.peekCustomer().getID() != null) {
            // onError is empty, so a failed fetch leaves the banner as it is and shows nothing.
            CustomerRequests.fetchCustomer(customerRepository, mContext, customerRepository.peekCustomer().getID(),
                    new Callback<Customer>() {
                        @Override
                        public void onSuccess(Customer customer) {
                            view.refreshHomePageBanner();
                        }

                        @Override
                        public void onError(int errorCode) {

                        }
                    }, networkStatus);
        }
    }

    @NonNull
    public String getErrorString(Object code) {
        int resourceId;
        // Maps an error code to a message: 1 gives check_internet, 30 gives
        // dialog_landing_error_message, and 2 or any unknown code gives api_version_error. The
        // argument must be an Integer, and callers pass boxed int codes. For example, code 30
        // picks dialog_landing_error_message and the view turns that ID into text.
        switch ((Integer) code) {
            case 1:
                resourceId = R.string.check_internet;
                break;
            case 2:
                resourceId = R.string.api_version_error;
                break;
            case 30:
                resourceId = R.string.dialog_landing_error_message;
                break;
            default:
                resourceId = R.string.api_version_error;
                break;
        }

        return view.getErrorString(resourceId);
    }

    /**
     * CALLBACK_BUTTON 13 goes through repository.loadNavPageForSlug and may swap the target. Any
     * other value goes through repository.loadNavPage with the target unchanged. The target
     * comparison ignores case and is made only after the customer checks pass.
     */
    public void getTargetedBanners(final NetworkStatus networkStatus, String target, final int CALLBACK_BUTTON) {
        view.showLoadingIndicator(true);
        // The indicator is raised before either branch, and both branches route their callbacks to
        // the shared handlers that lower it.
        if (CALLBACK_BUTTON == 13) {
            // Each link of the customer chain is null-checked, so a missing repository, customer
            // or connect details keeps the requested target; target must be non-null once all
            // those checks pass.
            if (customerRepository != null && customerRepository.peekCustomer() != null
                    && customerRepository.peekCustomer().getNikeConnectDetails() != null
                    && customerRepository.peekCustomer().getNikeConnectDetails().isNikeConnected() && target.equalsIgnoreCase(NIKE_MEMBERSHIP_JD)) {
                target = TARGET_NIKE_HUB;
            }
            repository.loadNavPageForSlug(networkStatus,
                    target, new Callback<NavigationPage>() {
                        @Override
                        public void onSuccess(NavigationPage targetedBanners) {
                            onNavigationPageSuccess(targetedBanners, networkStatus);
                        }

                        @Override
                        public void onError(int errorCode) {
                            onNavigationPageError(errorCode);
                        }
                    });
        } else {
            repository.loadNavPage(networkStatus,
                    target, new Callback<NavigationPage>() {
                        @Override
                        public void onSuccess(NavigationPage targetedBanners) {
                            onNavigationPageSuccess(targetedBanners, networkStatus);
                        }

                        @Override
                        public void onError(int errorCode) {
                            onNavigationPageError(errorCode);
                        }
                    });
        }
    }

    private void onNavigationPageError(int errorCode) {
        view.showLoadingIndicator(false);
        view.showError(getErrorString(errorCode));
    }

    private void onNavigationPageSuccess(NavigationPage response, NetworkStatus networkStatus) {
        view.showLoadingIndicator(false);
        view.displayBanners(response.getBannerSets());
    }

    public String getScreenName() {
        return screenName;
    }

    /**
     * Unlike the banner loads, snippet loading does not touch the loading indicator; errors go
     * through the same code-to-message mapping.
     */
    public void getSnippet(NetworkStatus networkStatus) {
        repository.loadSnippets(networkStatus,
                new Callback<Snippets>() {
                    @Override
                    public void onSuccess(Snippets targetedSnippets) {
                        view.snippetsLoaded(targetedSnippets.getSnippets());
                    }

                    @Override
                    public void onError(int errorCode) {
                        view.showError(getErrorString(errorCode));
                    }
                });
    }

    /**
     * Only forwards to the view; the presenter keeps no title state.
     */
    public void updateTitle() {
        view.updateTitle();
    }
}
