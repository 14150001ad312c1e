/*
 * Returns the fully qualified BrandsListViewModel class name as a fixed string key.
 */
package com.jd.vallario.ui.presentation.brands;

public abstract class BrandsListViewModel_HiltModules$KeyModule {
    public static String provide() {
        return "com.jd.vallario.ui.presentation.brands.BrandsListViewModel";
    }
}
