/*
 * View contract the info page presenter drives: an error message toggle, a progress toggle, and
 * loading content into a web view.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedinfopage;

import com.jd.vallario.ui.BaseView;

public interface JDXUnlimitedInfoContract$View extends BaseView<JDXUnlimitedInfoContract$Presenter> {

    void showErrorMessage(boolean show);

    void showProgressBar(boolean show);

    void loadWebView(String content);

}
