/*
 * Click listener that calls its crop fragment's getTermsAndConditions on every click.
 */
package com.jd.vallario.ui.mystyles;

import android.view.View;

class MyStylesCropFragment$3 implements View.OnClickListener {
    final MyStylesCropFragment fragment;

    @Override
    public void onClick(View view) {
        fragment.getTermsAndConditions();
    }

    MyStylesCropFragment$3(MyStylesCropFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
