/*
 * Supplies the TryonRequestIndicatorViewModel's fully qualified class name as a string key.
 */
package com.jd.vallario.ui.instoremode.tryonrequestindicator;

public abstract class TryonRequestIndicatorViewModel_HiltModules$KeyModule {
    public static String provide() {
       return "com.jd.vallario.ui.instoremode.tryonrequestindicator.TryonRequestIndicatorViewModel";
    }
}
