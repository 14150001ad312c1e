/*
 * Inflates a layout holding five buttons into this FrameLayout, makes this view the click handler
 * for all of them, and turns each click into a fixed key string sent to the InfoViewListener. The
 * constructor calls initializeView, which inflates and wires the buttons, and onClick then maps
 * the clicked view's id to its key. The listener is only stored by
 * setJDXunlimitedInfoViewListener, and onClick uses it without a null check, so it has to be set
 * before any button is tapped.
 */
package com.jd.vallario.ui.customviews.jdxunlimited;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomButton;

import infoview.InfoViewListener;

public class InfoView extends FrameLayout implements View.OnClickListener {

    private InfoViewListener infoViewListener;

    public InfoView(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initializeView();

    }

    private void initializeView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the inflated views as children, which is what lets the
        // findViewById calls below find the buttons.
        inflater.inflate(R.layout.infoview_jdx_unlimited, this);

        CustomButton about = findViewById(R.id.jdx_unlimited_about);
        about.setOnClickListener(this);
        CustomButton returns = findViewById(R.id.jdx_unlimited_returns);
        returns.setOnClickListener(this);
        CustomButton help_support = findViewById(R.id.jdx_unlimited_help_support);
        help_support.setOnClickListener(this);
        CustomButton privacy = findViewById(R.id.jdx_unlimited_privacy_policy);
        privacy.setOnClickListener(this);
        CustomButton terms = findViewById(R.id.jdx_unlimited_terms_conditions);
        terms.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each id maps to one key, for example the returns button sends "RETURNS"; any other view
        // falls to default and sends nothing.
        switch (view.getId()) {
            case R.id.jdx_unlimited_about:
                infoViewListener.onInfoViewClicked("LOYALTY");
                break;
            case R.id.jdx_unlimited_returns:
                infoViewListener.onInfoViewClicked("RETURNS");
                break;
            case R.id.jdx_unlimited_help_support:
                infoViewListener.onInfoViewClicked("CONTACT");
                break;
            case R.id.jdx_unlimited_privacy_policy:
                infoViewListener.onInfoViewClicked("PRIVACY");
                break;
            case R.id.jdx_unlimited_terms_conditions:
                infoViewListener.onInfoViewClicked("TANDC");
                break;
            default:
                break;
        }
    }

    public void setJDXunlimitedInfoViewListener(InfoViewListener infoViewListener) {
        this.infoViewListener = infoViewListener;
    }
}
