package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedinfopage;

import androidx.annotation.NonNull;

import er.k_2;

import ip.b_2;

import xr.j_2;

/**
 * Loads one content page, chosen by the target string, and hands its HTML to the view.
 */
public class JDXUnlimitedInfoPresenter implements JDXUnlimitedInfoContract$Presenter {

    @NonNull
    private JDXUnlimitedInfoContract$View view;
    private b_2 navigationRepository;
    private String target;

    JDXUnlimitedInfoPresenter(@NonNull JDXUnlimitedInfoContract$View view,
                              @NonNull b_2 navigationRepository) {
        this.view = view;
        this.navigationRepository = navigationRepository;
        // Binds the view to this presenter as soon as it is built, so the view can call back
        // without a separate setup step.
        this.view.setPresenter(this);
    }

    @Override
    public void setTarget(String target) {
        this.target = target;
    }

    @Override
    public void getInfoPage(j_2 appNetworkStatus) {
        if (target != null) {
            view.showProgressBar(true);
            navigationRepository.f(appNetworkStatus, target, new po.b_2<k_2>() {
                @Override
                public void onError(int errorCode) {
                    view.showProgressBar(false);
                    view.showErrorMessage(false);
                }

                @Override
                public void onSuccess(k_2 jdxUnlimitedContent) {
                    String html = jdxUnlimitedContent.a();

                    // A null body loads nothing, but the progress bar is still hidden below.
                    if (html != null) {
                        // Turns each backslash-quote pair into a bare quote, e.g. It\'s becomes
                        // It's, before the HTML reaches the web view.
                        html = html.replace("\\'", "'");
                        view.loadWebView(html);
                    }

                    view.showProgressBar(false);
                }
            });
        }
        else {
            view.showProgressBar(false);
            view.showErrorMessage(true);
        }
    }
}
