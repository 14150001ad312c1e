/*
 * Shows an inspiration image cropped to fill the view and paints its tags over it on every draw
 * while tags are visible. Tag positions arrive as percentages and are scaled by the size given
 * through setParameters, so that call must come before drawing. For each tag, loadTags renders a
 * fresh InspirationTagButton into a bitmap, places it beside an arrow chosen by convertArrowToInt,
 * and records its rectangle, which callers read through tagButtons. The listener hears tagsLoaded
 * once after the first draw and receives every touch event.
 */
package com.jd.vallario.ui.customviews.inspiration;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.LayerDrawable;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.button.InspirationTagButton;

import inspiration.ArrowPosition;

import java.util.ArrayList;
import java.util.List;

import errors.AppUtils;

import listeners.InspirationListener;

import imaging.ImageUrlBuilder;

import logging.ErrorLogger;

import com.vallario.domain.entities.getthelook.Inspiration;
import com.vallario.domain.entities.getthelook.InspirationTag;
import com.vallario.domain.entities.getthelook.TagPosition;

public class InspirationView extends AppCompatImageView {

    /**
     * Replaced by the inspiration's own tag list in the constructor; null entries are skipped when
     * drawing.
     */
    private List<InspirationTag> tagsItems = new ArrayList<>();
    /**
     * Pixel size used to scale tag percentages; both stay 0 until setParameters, which puts every
     * tag at the top-left corner.
     */
    private int width;
    private int height;
    private Context context;
    /**
     * Emptied and refilled on each draw with tags visible, so it reflects only the latest frame.
     */
    private List<InspirationTagButton> tagButtons;
    private float density;
    private String infoViewText;
    /**
     * When false, onDraw skips tags and tagButtons keeps whatever the last tagged draw left in it.
     */
    private boolean tagsAreVisible;
    private String imageURL;
    /**
     * True until the first draw has called tagsLoaded; setFirstRun can re-arm it.
     */
    private boolean firstRun;
    private InspirationListener listener;

    /**
     * GridSpacingNormal goes to ImageUrlBuilder as the second argument on phones and the third on
     * tablets, with 0 in the other slot.
     */
    public InspirationView(Context context, Inspiration inspiration, String infoViewText, int GridSpacingNormal, float density, InspirationListener listener) {
        super(context);
        this.listener = listener;
        this.setScaleType(ImageView.ScaleType.CENTER_CROP);
        tagsAreVisible = true;
        firstRun = true;
        this.context = context;
        tagsItems = inspiration.getData().getTags();
        this.density = density;
        this.infoViewText = infoViewText;
        tagButtons = new ArrayList<InspirationTagButton>();
        ImageUrlBuilder imageBuilder;
        if (AppUtils.isTablet(context)) {
            imageBuilder = new ImageUrlBuilder(inspiration.getData().getImageUrl(), 0, GridSpacingNormal);
        } else {
            imageBuilder = new ImageUrlBuilder(inspiration.getData().getImageUrl(), GridSpacingNormal, 0);
        }
        imageURL = imageBuilder.build();
    }

    /**
     * Runs on every draw while tags are visible. Each run builds a new button and bitmap per tag
     * and replaces the contents of tagButtons with those buttons.
     */
    private void loadTags(Canvas canvas, List<InspirationTag> tagsItems){
        tagButtons.clear();

        for (int j = 0; j < tagsItems.size(); j++) {
            InspirationTag tag = tagsItems.get(j);
            // Because nulls are skipped, tagButtons can be shorter than tagsItems and indices in
            // the two lists need not match.
            if (tag != null) {

                float x = calculateCorrectGeometryX(tag.getPosition().getX());
                float y = calculateCorrectGeometryY(tag.getPosition().getY());

                Paint p = new Paint();
                p.setColor(Color.WHITE);

                LayerDrawable arrow = null;
                // Arrow side in raw pixels; the offsets below are halves or thirds of it.
                int arrowSize = 50;
                ArrowPosition arrowPosition = convertArrowToInt(tag.getPosition());
                // These defaults put the button's top-left corner on the tag point with no arrow,
                // which is what topCenter, bottomCenter and none keep.
                float anchorX = x;
                float anchorY = y;
                float arrowX = x;
                float arrowY = y;

                InspirationTagButton tagButton = new InspirationTagButton(context);
                tagButton.initWithInspirationTag(tag, density);
                // A new button has measured size 0, so both specs are 0, which MeasureSpec reads
                // as UNSPECIFIED; the button then takes the size its content wants.
                tagButton.measure(tagButton.getMeasuredWidth(), tagButton.getMeasuredHeight());
                // Layout makes getWidth and getHeight, used for the offsets and the stored
                // rectangle, return the measured size instead of 0.
                tagButton.layout(0, 0, tagButton.getMeasuredWidth(), tagButton.getMeasuredHeight());
                Bitmap bitmapTagButton = Bitmap.createBitmap(tagButton.getMeasuredWidth(), tagButton.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvasTagButton = new Canvas(bitmapTagButton);
                // An ImageView holds no children, so the button is drawn offscreen into an ARGB
                // bitmap that keeps its translucent background.
                tagButton.draw(canvasTagButton);

                switch (arrowPosition) {
                    case leftBottom:
                        arrow = (LayerDrawable) ContextCompat.getDrawable(this.context, R.drawable.get_the_look_arrow_left);
                        // Left cases centre the arrow on the point and start the button where the
                        // arrow ends. E.g. point (200, 300) with a 150×60 button gives the arrow
                        // at (175, 275) and the button at (225, 265), so its bottom edge lies 25
                        // px below the point.
                        anchorX = x + arrowSize / 2.0f;
                        anchorY = y - tagButton.getHeight() + arrowSize / 2.0f;
                        arrowX = x - arrowSize / 2.0f;
                        arrowY = y - arrowSize / 2.0f;
                        break;
                    case leftMiddle:
                        arrow = (LayerDrawable) ContextCompat.getDrawable(this.context, R.drawable.get_the_look_arrow_left);
                        anchorX = x + arrowSize / 2.0f;
                        anchorY = y - tagButton.getHeight() / 2.0f;
                        arrowX = x - arrowSize / 2.0f;
                        arrowY = y - arrowSize / 2.0f;
                        break;
                    case leftTop:
                        arrow = (LayerDrawable) ContextCompat.getDrawable(this.context, R.drawable.get_the_look_arrow_left);

                        anchorX = x + arrowSize / 2.0f;
                        anchorY = y - arrowSize / 2.0f;
                        arrowX = x - arrowSize / 2.0f;
                        arrowY = y - arrowSize / 2.0f;
                        break;
                    case rightBottom:
                        arrow = (LayerDrawable) ContextCompat.getDrawable(this.context, R.drawable.get_the_look_arrow_right);
                        // Right cases mirror this: e.g. x = 200 and width 150 give anchorX 25, so
                        // the button spans 25 to 175 and the arrow 175 to 225.
                        anchorX = x - tagButton.getWidth() - arrowSize / 2.0f;
                        anchorY = y - tagButton.getHeight() + arrowSize / 2.0f;
                        arrowX = x - arrowSize / 2.0f;
                        arrowY = y - arrowSize / 2.0f;
                        break;
                    case rightMiddle:
                        arrow = (LayerDrawable) ContextCompat.getDrawable(this.context, R.drawable.get_the_look_arrow_right);
                        anchorX = x - tagButton.getWidth() - arrowSize / 2.0f;
                        anchorY = y - tagButton.getHeight() / 2.0f;
                        arrowX = x - arrowSize / 2.0f;
                        arrowY = y - arrowSize / 2.0f;
                        break;
                    case rightTop:
                        arrow = (LayerDrawable) ContextCompat.getDrawable(this.context, R.drawable.get_the_look_arrow_right);
                        anchorX = x - tagButton.getWidth() - arrowSize / 2.0f;
                        anchorY = y - arrowSize / 2.0f;
                        arrowX = x - arrowSize / 2.0f;
                        arrowY = y - arrowSize / 2.0f;
                        break;
                    case bottomLeft:
                        arrow = (LayerDrawable) ContextCompat.getDrawable(this.context, R.drawable.get_the_look_arrow_down);
                        anchorX = x - arrowSize / 2.0f;
                        // Down-arrow cases put the button above the point, its bottom edge 50/3 ≈
                        // 16.7 px above y, which is where the arrow's top edge sits.
                        anchorY = y - tagButton.getHeight() - arrowSize / 3.0f;
                        arrowX = x - arrowSize / 3.0f;
                        arrowY = y - arrowSize / 3.0f;
                        break;
                    case bottomRight:
                        arrow = (LayerDrawable) ContextCompat.getDrawable(this.context, R.drawable.get_the_look_arrow_down);
                        // bottomRight lets the button's right edge run 25 px past the point, where
                        // bottomLeft starts its left edge 25 px before it.
                        anchorX = x - tagButton.getWidth() + arrowSize / 2.0f;
                        anchorY = y - tagButton.getHeight() - arrowSize / 3.0f;
                        arrowX = x - arrowSize / 3.0f;
                        arrowY = y - arrowSize / 3.0f;
                        break;
                    case bottomCenter:
                        break;
                    case topLeft:
                        arrow = (LayerDrawable) ContextCompat.getDrawable(this.context, R.drawable.get_the_look_arrow_up);
                        anchorX = x - arrowSize / 2.0f;
                        // Up-arrow cases put the button below the point, its top edge 25 px under
                        // y, where the arrow's bottom edge ends.
                        anchorY = y + arrowSize / 2.0f;
                        arrowX = x - arrowSize / 2.0f;
                        arrowY = y - arrowSize / 2.0f;
                        break;
                    case topRight:
                        arrow = (LayerDrawable) ContextCompat.getDrawable(this.context, R.drawable.get_the_look_arrow_up);
                        anchorX = x - tagButton.getWidth() + arrowSize / 2.0f;
                        anchorY = y + arrowSize / 2.0f;
                        arrowX = x - arrowSize / 2.0f;
                        arrowY = y - arrowSize / 2.0f;
                        break;
                    case topCenter:
                        break;
                }

                // Drawn before the button, so the button covers the arrow wherever they overlap.
                if (arrow != null) {
                    // A drawable without bounds covers no area; this sizes the arrow layers to the
                    // 50 px square.
                    arrow.setBounds(0, 0, arrowSize, arrowSize);
                    Bitmap arrowBitmap = Bitmap.createBitmap(arrowSize, arrowSize, Bitmap.Config.ARGB_8888);
                    Canvas arrowCanvas = new Canvas(arrowBitmap);
                    arrow.draw(arrowCanvas);
                    canvas.drawBitmap(arrowBitmap, arrowX, arrowY, p);
                }

                // The stored rectangle uses the anchor truncated to whole pixels and the button's
                // laid-out size, in this view's coordinates.
                tagButton.setRectBounds(new RectF((int)anchorX, (int)anchorY, (int)anchorX + tagButton.getWidth(), (int)anchorY + tagButton.getHeight()));
                canvas.drawBitmap(bitmapTagButton, anchorX, anchorY, p);
                tagButtons.add(tagButton);
            }
        }
    }

    /**
     * Matches strings without regard to case, and only placement type BASIC yields an arrow. Top
     * and bottom accept CENTRE or CENTER while left and right use MIDDLE, so e.g. LEFT-CENTRE
     * gives none. Any exception, such as a null placement, type or position, is logged and also
     * gives none, so the result is never null.
     */
    public ArrowPosition convertArrowToInt(TagPosition position) {
        try{
            ArrowPosition decodedPosition;
            if (position.getPlacement().getType().equalsIgnoreCase("BASIC")) {
                String positionString = position.getPlacement().getPosition();
                if (positionString.equalsIgnoreCase("TOP-LEFT")) {
                    decodedPosition = ArrowPosition.topLeft;
                } else if (positionString.equalsIgnoreCase("TOP-CENTRE") || positionString.equalsIgnoreCase("TOP-CENTER")) {
                    decodedPosition = ArrowPosition.topCenter;
                } else if (positionString.equalsIgnoreCase("TOP-RIGHT")) {
                    decodedPosition = ArrowPosition.topRight;
                } else if (positionString.equalsIgnoreCase("BOTTOM-LEFT")) {
                    decodedPosition = ArrowPosition.bottomLeft;
                } else if (positionString.equalsIgnoreCase("BOTTOM-CENTRE") || positionString.equalsIgnoreCase("BOTTOM-CENTER")) {
                    decodedPosition = ArrowPosition.bottomCenter;
                } else if (positionString.equalsIgnoreCase("BOTTOM-RIGHT")) {
                    decodedPosition = ArrowPosition.bottomRight;
                } else if (positionString.equalsIgnoreCase("LEFT-TOP")) {
                    decodedPosition = ArrowPosition.leftTop;
                } else if (positionString.equalsIgnoreCase("LEFT-MIDDLE")) {
                    decodedPosition = ArrowPosition.leftMiddle;
                } else if (positionString.equalsIgnoreCase("LEFT-BOTTOM")) {
                    decodedPosition = ArrowPosition.leftBottom;
                } else if (positionString.equalsIgnoreCase("RIGHT-TOP")) {
                    decodedPosition = ArrowPosition.rightTop;
                } else if (positionString.equalsIgnoreCase("RIGHT-MIDDLE")) {
                    decodedPosition = ArrowPosition.rightMiddle;
                } else if (positionString.equalsIgnoreCase("RIGHT-BOTTOM")) {
                    decodedPosition = ArrowPosition.rightBottom;
                } else {
                    decodedPosition = ArrowPosition.none;
                }
             }else{
                decodedPosition = ArrowPosition.none;
            }
            return decodedPosition;
        }
        catch(Exception e){
            ErrorLogger.log(e,true);
            return ArrowPosition.none;
        }

    }

    /**
     * The image is drawn first so tags paint on top. tagsLoaded fires after the first draw whether
     * or not tags were visible.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(tagsAreVisible) {
            loadTags(canvas, tagsItems);
        }
        if(firstRun){
            listener.tagsLoaded();
            firstRun = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the superclass handles the event, the parent is asked not to intercept, so the rest
        // of the gesture stays with this view.
        boolean handledEvent = super.onTouchEvent(event);
        if (handledEvent) {
            ViewParent parentView = this.getParent();
            parentView.requestDisallowInterceptTouchEvent(true);
        }
        // The listener sees every event, handled or not, and does not affect the returned result.
        if(null != listener){
            listener.viewClicked(event);
        }
        return handledEvent;
    }


    /**
     * Requests no redraw; the new size applies from the next draw.
     */
    public void setParameters(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Accessor Methods
     */

    public List<InspirationTag> getInspirationTagsItems() {
        return tagsItems;
    }

    /**
     * Converts a percentage of the width to pixels, e.g. 25 with width 800 gives 200; values
     * outside 0 to 100 land outside the view.
     */
    public float calculateCorrectGeometryX(float x) {
        return (x / 100.0f) * width;
    }

    public float calculateCorrectGeometryY(float y) {
        return (y / 100.0f) * height;
    }

    /**
     * Returns the live list, which the next draw with tags visible clears and refills.
     */
    public List<InspirationTagButton> tagButtons(){
        return tagButtons;
    }

    public String infoViewText() {
        return infoViewText;
    }

    public boolean tagsAreVisible() {
        return tagsAreVisible;
    }

    /**
     * Requests no redraw; the change shows on the next draw.
     */
    public void setTagsAreVisible(boolean tagsAreVisible) {
        this.tagsAreVisible = tagsAreVisible;
    }

    public String imageURL() {
        return imageURL;
    }

    public void setFirstRun(boolean firstRun) {
        this.firstRun = firstRun;
    }

}
