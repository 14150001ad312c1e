/*
 * Supplies the fully qualified NavigationViewModel class name as a string key.
 */
package com.jd.vallario.ui.navigation;

public abstract class NavigationViewModel_HiltModules$KeyModule {
    public static String provide() {
        return "com.jd.vallario.ui.navigation.NavigationViewModel";
    }
}
