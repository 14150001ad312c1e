/*
 * Supplies the StoreSelectorListViewModel's fully qualified class name as a string key.
 */
package com.jd.vallario.ui.instoremode.storeselector.storeselectorlist;

public abstract class StoreSelectorListViewModel_HiltModules$KeyModule {
    public static String provide() {
       return "com.jd.vallario.ui.instoremode.storeselector.storeselectorlist.StoreSelectorListViewModel";
    }
}
