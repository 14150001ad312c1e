/*
 * Click listener that opens the gallery picker of its step-one fragment on every click.
 */
package com.jd.vallario.ui.mystyles;

import android.view.View;

class MyStylesStep1Fragment$1 implements View.OnClickListener {
    final MyStylesStep1Fragment fragment;

    MyStylesStep1Fragment$1(MyStylesStep1Fragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dispatchSelectFromGalleryIntent();
    }
}
