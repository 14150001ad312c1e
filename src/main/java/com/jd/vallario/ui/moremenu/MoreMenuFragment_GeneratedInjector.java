/*
 * Cast target for the component in inject(); its single method fills a MoreMenuFragment's fields.
 */
package com.jd.vallario.ui.moremenu;

public interface MoreMenuFragment_GeneratedInjector {
    void injectMoreMenuFragment(MoreMenuFragment moreMenuFragment);
}
