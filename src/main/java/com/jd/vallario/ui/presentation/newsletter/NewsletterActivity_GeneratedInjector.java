/*
 * The one method Hilt_NewsletterActivity calls on its component to fill a NewsletterActivity.
 */
package com.jd.vallario.ui.presentation.newsletter;

public interface NewsletterActivity_GeneratedInjector {
    void injectNewsletterActivity(NewsletterActivity newsletterActivity);
}
