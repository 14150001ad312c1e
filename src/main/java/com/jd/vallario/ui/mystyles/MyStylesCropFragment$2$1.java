package com.jd.vallario.ui.mystyles;

import android.content.DialogInterface;

/** "No" on the crop reminder: the dialog closes and the photo stays as it is. */
class MyStylesCropFragment$2$1 implements DialogInterface.OnClickListener {
    final MyStylesCropFragment$2 clickListener;

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    MyStylesCropFragment$2$1(MyStylesCropFragment$2 clickListener) {
        this.clickListener = clickListener;
    }
}
