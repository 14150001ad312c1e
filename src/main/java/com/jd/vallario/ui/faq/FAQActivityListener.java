package com.jd.vallario.ui.faq;

/**
 * Callbacks for showing or hiding a loading indicator and for showing a message.
 */
public interface FAQActivityListener {
    void showActivityLoadingIndicator(boolean show);
    void showMessage(String message);
}
