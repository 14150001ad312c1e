/*
 * Click listener that opens the first step of creating a style. It uses add rather than replace,
 * so the current fragment stays beneath the new one, and the back-stack entry lets Back remove it.
 */
package com.jd.vallario.ui.mystyles;

import android.view.View;

import com.jd.vallario.R;

class MyStylesFragment$2 implements View.OnClickListener {
    final MyStylesFragment fragment;

    @Override
    public void onClick(View view) {
        MyStylesStep1Fragment myStylesStep1Fragment = new MyStylesStep1Fragment();
        fragment.getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.content_frame, myStylesStep1Fragment).addToBackStack(null)
                .commit();
    }

    MyStylesFragment$2(MyStylesFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
