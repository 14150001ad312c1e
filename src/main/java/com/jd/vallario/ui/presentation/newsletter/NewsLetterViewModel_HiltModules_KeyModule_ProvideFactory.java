package com.jd.vallario.ui.presentation.newsletter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NewsLetterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static String provide() {
        // This forwards the KeyModule value through Preconditions.checkNotNullFromProvides, so the key text exists in one place
        // only.
        return Preconditions.checkNotNullFromProvides(NewsLetterViewModel_HiltModules$KeyModule.provide());
    }
}
