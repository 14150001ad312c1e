/*
 * Lets a caller set a continue button's click listener and its visibility.
 */
package com.jd.vallario.ui.customviews.address;

import android.view.View;

public interface AddressSelector {

    void setContinueButtonClickListener(View.OnClickListener buttonClickListener);

    void showContinueButton(boolean visible);
}
