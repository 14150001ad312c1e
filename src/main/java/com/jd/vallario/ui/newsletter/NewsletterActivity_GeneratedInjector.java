/*
 * Injection entry point; Hilt_NewsletterActivity casts its generated component to this type to
 * inject NewsletterActivity.
 */
package com.jd.vallario.ui.newsletter;

public interface NewsletterActivity_GeneratedInjector {
    void injectNewsletterActivity(NewsletterActivity newsletterActivity);
}
