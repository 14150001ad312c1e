package com.jd.vallario.ui.presentation.newsletter;

import to.c_2;
import to.f_2;

public abstract class NewsLetterViewModel_HiltModules_KeyModule_ProvideFactory implements c_2 {
    public static String provide() {
        // This forwards the KeyModule value through f_2.d, so the key text exists in one place
        // only.
        return (String) f_2.d(NewsLetterViewModel_HiltModules$KeyModule.provide());
    }
}
