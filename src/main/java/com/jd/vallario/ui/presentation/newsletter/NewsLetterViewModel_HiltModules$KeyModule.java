/*
 * Returns the fully qualified NewsLetterViewModel class name as a fixed string key.
 */
package com.jd.vallario.ui.presentation.newsletter;

public abstract class NewsLetterViewModel_HiltModules$KeyModule {
    public static String provide() {
        return "com.jd.vallario.ui.presentation.newsletter.NewsLetterViewModel";
    }
}
