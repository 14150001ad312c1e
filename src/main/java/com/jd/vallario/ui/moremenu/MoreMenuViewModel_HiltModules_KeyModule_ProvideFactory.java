package com.jd.vallario.ui.moremenu;

import to.c_2;
import to.f_2;

public abstract class MoreMenuViewModel_HiltModules_KeyModule_ProvideFactory implements c_2 {
    public static String provide() {
        // This delegates to the key module, so the key string is kept in one place.
        return (String) f_2.d(MoreMenuViewModel_HiltModules$KeyModule.provide());
    }
}
