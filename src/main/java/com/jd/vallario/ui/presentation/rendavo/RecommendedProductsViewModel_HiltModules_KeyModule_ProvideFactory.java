package com.jd.vallario.ui.presentation.rendavo;

import to.c_2;
import to.f_2;

public abstract class RecommendedProductsViewModel_HiltModules_KeyModule_ProvideFactory implements c_2 {
    public static String provide() {
        // This relays the KeyModule string via f_2.d, so the key text is defined only in the
        // KeyModule.
        return (String) f_2.d(RecommendedProductsViewModel_HiltModules$KeyModule.provide());
    }
}
