package com.jd.vallario.ui.banners.views;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jd.vallario.R;

import er.h_2;
import er.p_2;
import er.q_2;
import er.t_2;

import ip.b_2;

import java.io.File;
import java.util.List;

import wq.d_2;

import xr.j_2;

import zo.a_2;

public class HomePagePresenter implements HomePageContract$Presenter {

    private String screenName = "Home";
    private b_2 repository;
    private a_2 customerRepository;
    /**
     * In getTargetedBanners, this target is swapped for TARGET_NIKE_HUB when the callback button
     * is 13 and the customer checks pass.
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
                             b_2 homePageRepository,
                             a_2 customerApiRepositories) {

        this.view = homePageView;
        this.repository = homePageRepository;
        this.customerRepository = customerApiRepositories;

        homePageView.setPresenter(this);

    }


    /**
     * The loading indicator is cleared on both outcomes. A null response only clears it and
     * displays nothing.
     */
    public void getBanners(xr.a_2 requestDetails) {
        view.showLoadingIndicator(true);
        repository.j(requestDetails,
                new po.b_2<p_2>() {
                    @Override
                    public void onSuccess(p_2 bannersResponse) {
                        view.showLoadingIndicator(false);
                        if (bannersResponse != null)
                            view.displayBanners(bannersResponse.a());
                    }

                    @Override
                    public void onError(int errorCode) {
                        view.showLoadingIndicator(false);
                        view.showError(getErrorString(errorCode));
                    }
                });
    }


    /**
     * True if any item in any group has the type "VIDEO". The break leaves only the inner loop, so
     * later groups are still scanned after a match. An empty list gives false.
     */
    public boolean checkHasVideoType(List<h_2> groups) {
        boolean hasVideoType = false;
        for (int i = 0; i < groups.size(); i++) {
            List<er.b_2> items = groups.get(i).a();
            for (int j = 0; j < items.size(); j++) {
                if (items.get(j).a().equals("VIDEO")) {
                    hasVideoType = true;
                    break;
                }
            }
        }
        return hasVideoType;
    }

    public void deleteBannerVideoDirectory(List<h_2> groups, String cacheDir) {
        boolean hasVideoType = checkHasVideoType(groups);
        deleteBannerVideoDirectory(hasVideoType, cacheDir);
    }

    /**
     * Clears the MyJD/ folder under cacheDir only when no group has a video item. The folder
     * itself is kept. Example: cacheDir "/c" gives "/c/MyJD/". Failed deletes are ignored.
     */
    private void deleteBannerVideoDirectory(boolean hasVideoType, String cacheDir) {
        String bannerVideoDirectory = cacheDir + File.separator + "MyJD/";
        File bannerVideoFolder = new File(bannerVideoDirectory);
        if (!hasVideoType && bannerVideoFolder.exists()) {
            File[] files = bannerVideoFolder.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read.
            if (files != null) {
                for (File mf : files)
                    mf.delete();
            }
        }
    }

    public void getCustomerDetails(Context mContext, final j_2 networkStatus) {
        // Only fetches when Q() and its j() value are both present; otherwise nothing happens and
        // the banner is not refreshed.
        if (customerRepository.Q() != null && customerRepository.Q().j() != null) {
            customerRepository.x(mContext, customerRepository.Q().j(),
                    new po.b_2<d_2>() {
                        @Override
                        public void onSuccess(d_2 customer) {
                            view.refreshHomePageBanner();
                        }

                        @Override
                        public void onError(int errorCode) {

                        }
                    }, networkStatus);
        }
    }

    /**
     * Maps an error code to a string resource. 1 and 30 have their own messages; 2 and every other
     * code use api_version_error. The cast throws if code is not an Integer, and null throws when
     * unboxed.
     */
    @NonNull
    public String getErrorString(Object code) {
        int resourceId;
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
     * CALLBACK_BUTTON 13 goes through repository.l and may swap the target. Any other value goes
     * through repository.k with the target unchanged. The target comparison ignores case and is
     * made only after the customer checks pass.
     */
    public void getTargetedBanners(final j_2 networkStatus, String target, final int CALLBACK_BUTTON) {
        view.showLoadingIndicator(true);
        if (CALLBACK_BUTTON == 13) {
            if (customerRepository != null && customerRepository.Q() != null
                    && customerRepository.Q().o() != null
                    && customerRepository.Q().o().a() && target.equalsIgnoreCase(NIKE_MEMBERSHIP_JD)) {
                target = TARGET_NIKE_HUB;
            }
            repository.l(networkStatus,
                    target, new po.b_2<q_2>() {
                        @Override
                        public void onSuccess(q_2 targetedBanners) {
                            onNavigationPageSuccess(targetedBanners, networkStatus);
                        }

                        @Override
                        public void onError(int errorCode) {
                            onNavigationPageError(errorCode);
                        }
                    });
        } else {
            repository.k(networkStatus,
                    target, new po.b_2<q_2>() {
                        @Override
                        public void onSuccess(q_2 targetedBanners) {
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

    private void onNavigationPageSuccess(q_2 response, j_2 networkStatus) {
        view.showLoadingIndicator(false);
        view.displayBanners(response.a());
    }

    public String getScreenName() {
        return screenName;
    }

    /**
     * Unlike the other loads, this one never shows or clears the loading indicator.
     */
    public void getSnippet(j_2 networkStatus) {
        repository.n(networkStatus,
                new po.b_2<t_2>() {
                    @Override
                    public void onSuccess(t_2 targetedSnippets) {
                        view.snippetsLoaded(targetedSnippets.a());
                    }

                    @Override
                    public void onError(int errorCode) {
                        view.showError(getErrorString(errorCode));
                    }
                });
    }

    public void updateTitle() {
        view.updateTitle();
    }
}
