/*
 * Interface inject() casts the component to; its method fills a NavigationFragment's fields.
 */
package com.jd.vallario.ui.navigation;

public interface NavigationFragment_GeneratedInjector {
    void injectNavigationFragment(NavigationFragment navigationFragment);
}
