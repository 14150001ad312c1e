package com.jd.vallario.ui.payment;

/**
 * A component fragment that hands redirect data on to the component it holds.
 */
public interface Redirectable {
    Redirect getRedirectComponent();
}
