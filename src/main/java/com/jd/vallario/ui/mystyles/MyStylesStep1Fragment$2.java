/*
 * Click listener that starts a photo capture from the step-one fragment. When checkSelfPermission
 * gives any non-zero result, it first requests camera permission with request code 1.
 */
package com.jd.vallario.ui.mystyles;

import android.view.View;

import androidx.core.content.ContextCompat;

class MyStylesStep1Fragment$2 implements View.OnClickListener {
    final MyStylesStep1Fragment fragment;

    @Override
    public void onClick(View view) {
        if (ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.CAMERA") != 0) {
            fragment.requestPermissions(new String[]{"android.permission.CAMERA"},
                    1);
        } else {
            fragment.dispatchTakePictureIntent();
        }
    }

    MyStylesStep1Fragment$2(MyStylesStep1Fragment fragment) {
        super();
        this.fragment = fragment;
    }
}
