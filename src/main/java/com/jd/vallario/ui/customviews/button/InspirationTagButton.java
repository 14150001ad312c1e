/*
 * Builds, in code, a vertical panel on a translucent black background that shows a tag's
 * description text above a row of prices. When the tag's content is on sale, the row puts the
 * previous price, struck through in red, ahead of the current one. The view is made with the
 * constructor and then filled by initWithInspirationTag, which also records the product SKU. The
 * rectangle passed to setRectBounds is set by whoever draws the panel and is only held here for
 * callers to read back.
 */
package com.jd.vallario.ui.customviews.button;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jd.vallario.util.CustomTextView;

import price.PriceFormatter;

import java.util.Locale;

import com.vallario.domain.entities.getthelook.InspirationTag;

public class InspirationTagButton extends LinearLayout {

    /**
     * Member Variables
     */
    private Context _context;
    /**
     * Null until initWithInspirationTag has run; read back through tagSKU.
     */
    private String _sku;
    /**
     * Null until setRectBounds is called.
     */
    private RectF _rectBounds;

    public InspirationTagButton(Context context) {
        super(context);
        _context = context;
        // ARGB colour with alpha 0x77 (119 of 255, about 47% opaque) over black, so whatever lies
        // behind the panel shows through.
        setBackgroundColor(0x77000000);
        setOrientation(LinearLayout.VERTICAL);
        // Padding is in raw pixels, not scaled by density.
        setPadding(5,5,5,5);
    }

    /**
     * Dereferences both the tag's product and its content, so neither may be null; density only
     * sets the width of the description.
     */
    public void initWithInspirationTag(InspirationTag inspirationTag, float density) {
        _sku = inspirationTag.getProduct().getSku();

        CustomTextView tagContentDescriptionTextView = new CustomTextView(_context);
        tagContentDescriptionTextView.setBackgroundColor(Color.TRANSPARENT);
        tagContentDescriptionTextView.setSingleLine(false);
        tagContentDescriptionTextView.setTextSize(12);
        tagContentDescriptionTextView.setTextColor(Color.WHITE);
        tagContentDescriptionTextView.setTypeface(Typeface.DEFAULT);
        this.addView(tagContentDescriptionTextView);
        tagContentDescriptionTextView.setText(inspirationTag.getContent().getText());
        // 155 dp converted to pixels, e.g. density 2.0 gives 310 px, and the cast drops any
        // fraction; multi-line text wraps within this width.
        tagContentDescriptionTextView.setLayoutParams(new LayoutParams((int)(155.0f * density), ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout layoutPrice = new LinearLayout(_context);
        layoutPrice.setOrientation(LinearLayout.HORIZONTAL);
        layoutPrice.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        CustomTextView priceTextView = new CustomTextView(_context);
        priceTextView.setBackgroundColor(Color.TRANSPARENT);
        priceTextView.setTextColor(Color.WHITE);
        priceTextView.setTextSize(12);
        priceTextView.setTypeface(Typeface.DEFAULT_BOLD);

        // Only when on sale does the row get a previous price; it is added first so it sits left
        // of the current price, with a 10 px right margin as the gap.
        if (inspirationTag.getContent().isOnSale()) {
            CustomTextView priceWasTextView = new CustomTextView(_context);
            priceWasTextView.setBackgroundColor(Color.TRANSPARENT);
            priceWasTextView.setTextColor(Color.RED);
            priceWasTextView.setPaintFlags(priceWasTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            priceWasTextView.setTextSize(12);
            LinearLayout.LayoutParams priceWasTextViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            priceWasTextViewLayoutParams.setMargins(0, 0, 10, 0);
            priceWasTextView.setLayoutParams(priceWasTextViewLayoutParams);
            priceWasTextView.setTypeface(Typeface.DEFAULT_BOLD);
            // The previous price is read from the product, while the current price below is read
            // from the tag content.
            priceWasTextView.setText(PriceFormatter.formatAmount(_context, inspirationTag.getProduct().getPreviousPrice().getAmount(), inspirationTag.getProduct().getPreviousPrice().getCurrency(), false, Locale.getDefault()));
            layoutPrice.addView(priceWasTextView);
        }

        // Added after the optional previous price, so the current price is always the last item in
        // the row.
        layoutPrice.addView(priceTextView);
        this.addView(layoutPrice);
        priceTextView.setText(PriceFormatter.formatAmount(_context, inspirationTag.getContent().getPrice().getAmount(), inspirationTag.getContent().getPrice().getCurrency(), false, Locale.getDefault()));

        this.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Asks for a redraw now that the children have been replaced.
        invalidate();
    }

    /**
     * Accessor methods
     */

    public RectF rectBounds() {
        return _rectBounds;
    }

    public void setRectBounds(RectF rectBounds) {
        _rectBounds = rectBounds;
    }

    public String tagSKU() {
        return _sku;
    }

}
