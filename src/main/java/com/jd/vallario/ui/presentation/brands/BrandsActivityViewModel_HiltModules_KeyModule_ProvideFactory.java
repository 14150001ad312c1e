package com.jd.vallario.ui.presentation.brands;

import to.c_2;
import to.f_2;

public abstract class BrandsActivityViewModel_HiltModules_KeyModule_ProvideFactory implements c_2 {
    /**
     * This only forwards the KeyModule value through f_2.d, so the key is defined in one place.
     */
    public static String provide() {
        return (String) f_2.d(BrandsActivityViewModel_HiltModules$KeyModule.provide());
    }
}
