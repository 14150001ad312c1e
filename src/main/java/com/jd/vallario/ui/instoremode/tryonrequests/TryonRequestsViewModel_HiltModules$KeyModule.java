/*
 * Supplies the TryonRequestsViewModel's fully qualified class name as a string key.
 */
package com.jd.vallario.ui.instoremode.tryonrequests;

public abstract class TryonRequestsViewModel_HiltModules$KeyModule {
    public static String provide() {
       return "com.jd.vallario.ui.instoremode.tryonrequests.TryonRequestsViewModel";
    }
}
