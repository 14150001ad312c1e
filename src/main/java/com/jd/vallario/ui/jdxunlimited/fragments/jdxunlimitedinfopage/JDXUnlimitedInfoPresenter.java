/*
 * Loads an info page's content for a chosen target and drives the view through the load. setTarget
 * stores the target, and getInfoPage then either reports an error at once, when no target is set,
 * or shows a progress bar while the repository loads the content asynchronously. On success,
 * escaped apostrophes in the HTML are unescaped before it reaches the web view, and the progress
 * bar is hidden.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedinfopage;

import androidx.annotation.NonNull;

import com.vallario.domain.navigation.InfoPage;

import content.ContentRepository;

import com.vallario.data.common.NetworkStatus;

public class JDXUnlimitedInfoPresenter implements JDXUnlimitedInfoContract$Presenter {

    @NonNull
    private JDXUnlimitedInfoContract$View view;
    private ContentRepository navigationRepository;
    /**
     * Null until setTarget is called, and getInfoPage reads it, so setTarget must run first or the
     * error path is taken.
     */
    private String target;

    JDXUnlimitedInfoPresenter(@NonNull JDXUnlimitedInfoContract$View view,
                              @NonNull ContentRepository navigationRepository) {
        this.view = view;
        this.navigationRepository = navigationRepository;
        // Registering here means the view holds this presenter as soon as the presenter is built.
        this.view.setPresenter(this);
    }

    @Override
    public void setTarget(String target) {
        this.target = target;
    }

    @Override
    public void getInfoPage(NetworkStatus appNetworkStatus) {
        if (target != null) {
            view.showProgressBar(true);
            navigationRepository.loadContent(appNetworkStatus, target, new callbacks.Callback<InfoPage>() {
                @Override
                public void onError(int errorCode) {
                    view.showProgressBar(false);
                    view.showErrorMessage(false);
                }

                @Override
                public void onSuccess(InfoPage jdxUnlimitedContent) {
                    String html = jdxUnlimitedContent.getContent();

                    if (html != null) {
                        // The Java literal "\\'" is a backslash followed by an apostrophe, so the
                        // text it\'s becomes it's.
                        html = html.replace("\\'", "'");
                        view.loadWebView(html);
                    }

                    // This runs even when the content is null, so the spinner is cleared although
                    // nothing was loaded.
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
