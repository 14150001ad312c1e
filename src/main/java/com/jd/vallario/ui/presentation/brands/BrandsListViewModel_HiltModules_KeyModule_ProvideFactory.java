package com.jd.vallario.ui.presentation.brands;

import to.c_2;
import to.f_2;

public abstract class BrandsListViewModel_HiltModules_KeyModule_ProvideFactory implements c_2 {
    /**
     * This forwards the KeyModule string through f_2.d, so the key value lives only in the
     * KeyModule.
     */
    public static String provide() {
        return (String) f_2.d(BrandsListViewModel_HiltModules$KeyModule.provide());
    }
}
