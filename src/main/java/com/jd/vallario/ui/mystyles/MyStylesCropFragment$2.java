/*
 * Click listener that asks for confirmation before cropping. It shows a dialog with the crop
 * reminder title and details. The yes button is handled by MyStylesCropFragment$2$2 and the no
 * button by MyStylesCropFragment$2$1.
 */
package com.jd.vallario.ui.mystyles;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jd.vallario.R;

class MyStylesCropFragment$2 implements View.OnClickListener {
    final MyStylesCropFragment fragment;

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(fragment.getActivity())
                .setTitle(fragment.getResources().getString(R.string.my_styles_crop_reminder_title_text))
                .setMessage(fragment.getResources().getString(R.string.my_styles_crop_reminder_details_text))
                .setPositiveButton(android.R.string.yes, new MyStylesCropFragment$2$2(this))
                .setNegativeButton(android.R.string.no, new MyStylesCropFragment$2$1(this)).show();
    }

    MyStylesCropFragment$2(MyStylesCropFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
