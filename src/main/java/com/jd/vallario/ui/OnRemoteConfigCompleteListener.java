/*
 * Callback whose only method, onComplete, takes no arguments and returns nothing.
 */
package com.jd.vallario.ui;

public interface OnRemoteConfigCompleteListener {
    void onComplete();
}
