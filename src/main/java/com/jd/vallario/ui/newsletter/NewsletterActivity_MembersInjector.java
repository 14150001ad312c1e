/*
 * A static setter that writes the injected CustomerRepository straight into NewsletterActivity's
 * customerRepositoryClean field, so that field must stay reachable from this package.
 */
package com.jd.vallario.ui.newsletter;

import com.vallario.domain.repositories.CustomerRepository;

import dagger.MembersInjector;

public abstract class NewsletterActivity_MembersInjector implements MembersInjector<NewsletterActivity> {
    public static void injectCustomerRepositoryClean(NewsletterActivity newsletterActivity, CustomerRepository customerRepository) {
        newsletterActivity.customerRepositoryClean = customerRepository;
    }
}
