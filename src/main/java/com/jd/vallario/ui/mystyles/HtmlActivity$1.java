/*
 * Click listener tied to an HtmlActivity that calls the activity's showHomeScreen on every click.
 */
package com.jd.vallario.ui.mystyles;

import android.view.View;

class HtmlActivity$1 implements View.OnClickListener {
    final HtmlActivity activity;

    @Override
    public void onClick(View view) {
        activity.showHomeScreen();
    }

    HtmlActivity$1(HtmlActivity activity) {
        super();
        this.activity = activity;
    }
}
