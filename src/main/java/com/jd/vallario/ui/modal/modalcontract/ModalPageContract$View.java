/*
 * View side of the modal page contract: it supplies the info page ID and string resources, and
 * shows errors, HTML and a progress bar.
 */
package com.jd.vallario.ui.modal.modalcontract;

import com.jd.vallario.ui.BaseView;

public interface ModalPageContract$View extends BaseView<ModalPageContract$Presenter> {
    void displayError(String message);

    String getInfoPageID();

    String getStringMsg(int messageID);

    void loadWebView(String html);

    void showProgressBar(boolean show);
}
