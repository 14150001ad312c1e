/*
 * Loads an info page's HTML for a modal screen and pushes it into the view. The constructor
 * registers the presenter with the view. loadWebView then asks the repository for content keyed by
 * the view's info page ID. The anonymous callback hands the view either the cleaned HTML or an
 * error string, and hides the progress bar.
 */
package com.jd.vallario.ui.modal.presenters;

import androidx.annotation.NonNull;

import com.jd.vallario.R;
import com.jd.vallario.ui.modal.modalcontract.ModalPageContract$Presenter;
import com.jd.vallario.ui.modal.modalcontract.ModalPageContract$View;

import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.navigation.InfoPage;

import content.ContentRepository;

import callbacks.Callback;

public class ModalPagePresenter implements ModalPageContract$Presenter {
    @NonNull
    private final ContentRepository repository;
    @NonNull
    private final ModalPageContract$View view;

    public ModalPagePresenter(@NonNull ModalPageContract$View modalPageContractView, @NonNull ContentRepository contentRepository) {
        this.view = modalPageContractView;
        this.repository = contentRepository;
        // Passes this presenter back to the view during construction, so no separate wiring call
        // is needed before loadWebView.
        this.view.setPresenter(this);
    }

    public String getInfoPageID() {
        return this.view.getInfoPageID();
    }

    @Override // com.jd.vallario.ui.modal.modalcontract.ModalPageContract$Presenter
    public void loadWebView(NetworkStatus item) {
        this.repository.loadContent(item, getInfoPageID(), new Callback<InfoPage>() {
            @Override // callbacks.Callback
            public void onError(int i) {
                // The error code is ignored; every failure shows the same api_version_error
                // string.
                ModalPagePresenter.this.view.displayError(ModalPagePresenter.this.view.getStringMsg(R.string.api_version_error));
                ModalPagePresenter.this.view.showProgressBar(false);
            }

            @Override // callbacks.Callback
            public void onSuccess(InfoPage webContent) {
                String content = webContent.getContent();
                // A null body leaves the view untouched, so the progress bar stays visible.
                if (content != null) {
                    // Turns escaped single quotes back into plain ones, so it\'s becomes it's,
                    // before the HTML reaches the web view.
                    String newHTML = content.replace("\\'", "'");
                    ModalPagePresenter.this.view.loadWebView(newHTML);
                    ModalPagePresenter.this.view.showProgressBar(false);
                }
            }
        });
    }
}
