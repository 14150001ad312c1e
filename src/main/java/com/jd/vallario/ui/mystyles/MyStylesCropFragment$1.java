/*
 * Click listener for the crop fragment's image source button. In chooser mode it opens the gallery
 * picker. Otherwise it takes a photo, first requesting camera permission when that is missing.
 */
package com.jd.vallario.ui.mystyles;

import android.view.View;

import androidx.core.content.ContextCompat;

class MyStylesCropFragment$1 implements View.OnClickListener {
    final MyStylesCropFragment fragment;

    @Override
    public void onClick(View view) {
        if (fragment.isChooser) {
            fragment.dispatchSelectFromGalleryIntent();
        } else if (ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.CAMERA") != 0) {
            fragment.requestPermissions(new String[]{"android.permission.CAMERA"},
                    1);
        } else {
            fragment.dispatchTakePictureIntent();
        }
    }

    MyStylesCropFragment$1(MyStylesCropFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
