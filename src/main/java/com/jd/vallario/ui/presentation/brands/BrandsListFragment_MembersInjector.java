/*
 * Static setters that write a customer repository and a navigation controller into package-visible
 * fields of BrandsListFragment. Each one assigns its argument as given, with no null check, so a
 * null argument leaves that field null.
 */
package com.jd.vallario.ui.presentation.brands;

import com.vallario.domain.repositories.CustomerRepository;

import dagger.MembersInjector;

import app.navigation.NavigationController;

public abstract class BrandsListFragment_MembersInjector implements MembersInjector {
    public static void injectCustomerRepositoryClean(BrandsListFragment brandsListFragment, CustomerRepository customerRepository) {
        brandsListFragment.customerRepositoryClean = customerRepository;
    }

    public static void injectNavigationController(BrandsListFragment brandsListFragment, NavigationController navigationController) {
        brandsListFragment.navigationController = navigationController;
    }
}
