/*
 * Sets up a text view for quick-refine toggles. At construction it swaps in the FasciaConfig font
 * that matches the weight of the typeface inflated from XML, then applies the toggle background
 * drawable and text colour from resources.
 */
package com.jd.vallario.ui.customviews.button;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.jd.vallario.R;
import com.jd.vallario.config.FasciaConfig;
import com.vallario.domain.entities.productlist.Value;

/**
 * Text view styled with the app toggle background and text colour. The facet value is only stored,
 * for callers to read back.
 */
public class QuickToggleButton extends AppCompatTextView {

    /**
     * Null until setFacetValue is called.
     */
    private Value facetValue;

    public QuickToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs first so it reads the typeface the superclass applied from the XML attributes.
        setFasciaFont();
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.quick_toggle_button_background));
        setTextColor(ContextCompat.getColor(context, R.color.quick_refine_toggle_text_color));
    }

    private void setFasciaFont() {
        // With no typeface set nothing changes, so the subpixel flag is added only when the font
        // is swapped.
        if (getTypeface() != null) {
            FasciaConfig fontProvider = FasciaConfig.getInstance();
            // Keeps the weight chosen in XML: a bold typeface becomes the bold font, anything else
            // the regular one.
            if (getTypeface().isBold()) {
                super.setTypeface(fontProvider.getBoldTypeface());
            } else {
                super.setTypeface(fontProvider.getTypeface());
            }
            // OR keeps the existing paint flags and adds subpixel text positioning.
            setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
    }

    private void setPadding(Context context) {
        setTextColor(ContextCompat.getColor(context, R.color.quick_refine_toggle_text_color));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, context.getResources().getDimensionPixelSize(R.dimen.product_list_quick_refine_button_height));
        layoutParams.setMargins(0,0,25,0);
        setPadding(5,0,5,0);
        setLayoutParams(layoutParams);
    }

    /**
     * Accessor methods
     */

    public Value getFacetValue() {
        return facetValue;
    }

    public void setFacetValue(Value facetValue) {
        this.facetValue = facetValue;
    }

}
