/*
 * Supplies the StoreSelectorViewModel's fully qualified class name as a string key.
 */
package com.jd.vallario.ui.instoremode.storeselector.container;

public abstract class StoreSelectorViewModel_HiltModules$KeyModule {
    public static String provide() {
       return "com.jd.vallario.ui.instoremode.storeselector.container.StoreSelectorViewModel";
    }
}
