/*
 * The one method Hilt_BrandsListFragment calls on its component to fill a BrandsListFragment.
 */
package com.jd.vallario.ui.presentation.brands;

public interface BrandsListFragment_GeneratedInjector {
    void injectBrandsListFragment(BrandsListFragment brandsListFragment);
}
