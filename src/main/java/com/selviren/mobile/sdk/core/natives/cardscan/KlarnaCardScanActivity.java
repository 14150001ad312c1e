/*
 * Builds on a card-scanning base activity, adding localized instruction text, a custom overlay
 * view and a display that moves from HOLD to SCANNING to SUCCESS. onCreate creates the analytics
 * logger from the intent's session_id and then rearranges the inherited layout. The overridden w
 * shows the scanning state. The overridden p shows the success state and, 700 ms later, finishes
 * with the card number and expiry as RESULT_OK extras. Texts are looked up first as config text
 * items for the current locale and then as app string resources. The view, text and permission
 * methods catch any Throwable, report it through analytics and the SDK log, and carry on instead
 * of crashing.
 */
package com.selviren.mobile.sdk.core.natives.cardscan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import analytics.payload.AnalyticsEvent;

import app.flags.DrawableIds;
import app.util.DensityUtils;

import analytics.AnalyticsEventLogger;
import analytics.AnalyticsManager;

import com.getbouncer.cardscan.base.ScanActivityImpl;
import com.getbouncer.cardscan.base.c_2;
import com.getbouncer.cardscan.base.m_2;
import com.getbouncer.cardscan.base.o_2;
import com.selviren.mobile.sdk.core.io.configuration.model.ConfigFile;
import com.selviren.mobile.sdk.core.io.configuration.model.config.TextItem;

import config.ConfigManager;

import drawables.DrawableLoader;

import localization.LocaleUtils;

import logging.SdkLogger;

import java.util.ArrayList;

public class KlarnaCardScanActivity extends ScanActivityImpl {
  /**
   * Result code that cancelAndFinish sets when the user leaves through the camera-access dialog; a
   * scanned card uses RESULT_OK instead.
   */
  public static final int RESULT_PERMISSION_DENIED = 51000;
  /**
   * Assigned in onCreate before setupViews runs, because every catch block reports through it via
   * reportError.
   */
  private AnalyticsEventLogger analyticsReporter;
  /**
   * These keys are passed to getLocalizedText, which tries each one first as a config text item
   * and then as an Android string resource name.
   */
  private String accessActionKey = "paymentView.card.access.action";
  private String accessDescriptionKey = "paymentView.card.access.description";
  private String accessTitleKey = "paymentView.card.access.title";
  private String holdInstructionKey = "paymentView.card.instructions.hold";
  private String scanningInstructionKey = "paymentView.card.instructions.scanning";
  /**
   * Moves only forward, HOLD to SCANNING to SUCCESS; each show method acts only when the state
   * differs from its own target, so repeated callbacks add no second image.
   */
  private ScanState scanState = ScanState.HOLD;
  private String successInstructionKey = "paymentView.card.instructions.success";
  /**
   * Stays View.NO_ID until the scanning image exists. findViewById(View.NO_ID) returns null, so
   * showSuccessState checks for null.
   */
  private int scanningViewId = View.NO_ID;
  /**
   * Milliseconds that the success text stays on screen before returnCardResult finishes the
   * activity.
   */
  private final int successDelayMillis = 700;

  /**
   * Handler for the permission dialog's button; it ignores dialog and which and finishes with
   * RESULT_PERMISSION_DENIED and no data intent.
   */
  private void cancelAndFinish(DialogInterface dialog, int which) {
    setResult(RESULT_PERMISSION_DENIED);
    finish();
  }

  /**
   * Puts the scan into the result intent under the keys cardNumber, expiryMonth and expiryYear,
   * sets RESULT_OK and closes; it runs from the delayed task that p posts.
   */
  private void returnCardResult(String cardNumber, String expiryMonth, String expiryYear) {
    Intent intent = new Intent();
    intent.putExtra("cardNumber", cardNumber);
    intent.putExtra("expiryMonth", expiryMonth);
    intent.putExtra("expiryYear", expiryYear);
    setResult(RESULT_OK, intent);
    finish();
  }

  /**
   * Rearranges the inherited layout once: it pins the button with 20 dp margins, insets another
   * view by 28 dp, hides three views, restyles the instruction text with the hold text and swaps
   * in ScanOverlayView. A missing view or a wrong cast jumps to the catch, so any changes made
   * before that point stay in place.
   */
  private void setupViews() {
    try {
      int buttonId = c_2.c;
      View buttonView = findViewById(buttonId);
      ConstraintLayout constraintLayout = (ConstraintLayout) buttonView.getParent();
      ConstraintSet constraintSet = new ConstraintSet();
      constraintSet.i(constraintLayout);
      // This is the same view as buttonView; its layout params must be ConstraintLayout params, or
      // the cast throws into the catch.
      View button = (Button) findViewById(buttonId);
      ViewGroup.MarginLayoutParams buttonParams = (ConstraintLayout.LayoutParams) button.getLayoutParams();
      constraintSet.l(button.getId(), 7, 0, 7, 0);
      constraintSet.g(button.getId(), 6);
      constraintSet.e(constraintLayout);
      buttonParams.setMarginEnd(DensityUtils.dpToPx(20));
      buttonParams.setMarginStart(0);
      buttonParams.setMargins(0, DensityUtils.dpToPx(20), 0, 0);
      button.setLayoutParams(buttonParams);
      View hiddenView = findViewById(c_2.b);
      ViewGroup.MarginLayoutParams hiddenViewParams = (ConstraintLayout.LayoutParams) hiddenView.getLayoutParams();
      hiddenViewParams.setMarginEnd(DensityUtils.dpToPx(28));
      hiddenViewParams.setMarginStart(DensityUtils.dpToPx(28));
      hiddenView.setLayoutParams(hiddenViewParams);
      // INVISIBLE keeps these views' space. The GONE used below frees it.
      hiddenView.setVisibility(View.INVISIBLE);
      findViewById(c_2.j).setVisibility(View.INVISIBLE);
      int instructionTextId = c_2.i;
      TextView textView = (TextView) findViewById(instructionTextId);
      ViewGroup.MarginLayoutParams textParams = (ConstraintLayout.LayoutParams) textView.getLayoutParams();
      // Only the top margin changes; the other three are read back so they keep the values the
      // layout gave them.
      textParams.setMargins(textParams.leftMargin, DensityUtils.dpToPx(28), textParams.rightMargin, textParams.bottomMargin);
      textView.setLayoutParams(textParams);
      // The 12 sp text scales with the user's font size.
      textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
      textView.setText(getLocalizedText(this.holdInstructionKey));
      findViewById(c_2.g).setVisibility(View.GONE);
      // Replace the existing view with the custom overlay, keeping its id and layout
      View replacedView = findViewById(c_2.k);
      ScanOverlayView overlayView = new ScanOverlayView(this, null);
      overlayView.setLayoutParams(replacedView.getLayoutParams());
      // Copying the id keeps findViewById(c_2.k), and any constraints that name this id, pointing
      // at the overlay.
      overlayView.setId(replacedView.getId());
      ViewGroup viewGroup = (ViewGroup) replacedView.getParent();
      viewGroup.removeView(replacedView);
      // addView appends the overlay as the last child, so it draws above its siblings; the next
      // line raises the instruction text back above it.
      viewGroup.addView(overlayView);
      findViewById(instructionTextId).bringToFront();
    } catch (Throwable th) {
      String message = "Error setting up the card scanning view. Error: " + th.getMessage();
      reportError(AnalyticsEvent.Companion.create(null, "failedToSetupCardScanningView", message));
      SdkLogger.logError(this, message);
    }
  }

  /**
   * Resolves a key to a config text item in the app's locale, then to a same-named string
   * resource, and otherwise to null. The value is also null on any error; setText shows a null
   * value as empty. Entry i of bodyStrings replaces matches of placeholder i; for example,
   * showSuccessState passes the single value "Card" when the brand is unknown.
   */
  private String getLocalizedText(String bodyKey, String... bodyStrings) {
    String stringValue;
    try {
      TextItem textItem = ((ConfigFile) ConfigManager.getInstance(null).getConfigFile()).readTextObject(bodyKey);
      if (textItem != null) {
        stringValue = textItem.readLocalizationValue(LocaleUtils.getLocale(this));
      } else {
        stringValue = null;
      }
      if (stringValue == null || stringValue.isEmpty()) {
        // Fall back to the app's string resources
        try {
          // getIdentifier returns 0 when no resource has this name, getString(0) then throws, and
          // the empty catch leaves stringValue null or empty, so the method returns null.
          stringValue = getString(getResources().getIdentifier(bodyKey, "string", getPackageName()));
        } catch (Throwable unused) {
        }
        if (stringValue == null || stringValue.isEmpty()) {
          return null;
        }
      }
      // The placeholder list comes from a second config read of the same key.
      ArrayList<String> placeholders = getPlaceholders(bodyKey);
      if (placeholders != null && placeholders.size() > 0 && bodyStrings != null && bodyStrings.length > 0) {
        for (int i = 0; i < bodyStrings.length; i++) {
          // replaceAll treats the placeholder as a regular expression and bodyStrings[i] as a
          // replacement pattern, so characters such as $ or \ have special meaning in either.
          stringValue = stringValue.replaceAll(placeholders.get(i), bodyStrings[i]);
        }
      }
      return stringValue;
    } catch (Throwable th) {
      String message = "Error getting the text value in card scanning. Error: " + th.getMessage();
      reportError(AnalyticsEvent.Companion.create(null, "failedToSetupCardScanningView", message));
      SdkLogger.logError(this, message);
      return null;
    }
  }

  /**
   * Returns the placeholder list of the key's config text item, or null when the item is absent or
   * the read throws.
   */
  private ArrayList<String> getPlaceholders(String key) {
    try {
      TextItem textItem = ((ConfigFile) ConfigManager.getInstance(null).getConfigFile()).readTextObject(key);
      if (textItem != null) {
        return textItem.getPlaceholders();
      }
      return null;
    } catch (Throwable th) {
      String message = "Error reading the text placeholder from config file in card scanning. Error: " + th.getMessage();
      reportError(AnalyticsEvent.Companion.create(null, "failedToSetupCardScanningView", message));
      SdkLogger.logError(this, message);
      return null;
    }
  }

  /**
   * Depends on analyticsReporter, which is assigned in onCreate.
   */
  private void reportError(AnalyticsEvent.Builder event) {
    this.analyticsReporter.logEvent(event);
  }

  /**
   * Moves to SCANNING once: it swaps in the scanning text and adds a new image, placed before the
   * text, in the parent of the c_2.c view.
   */
  private void showScanningState() {
    try {
      if (this.scanState != ScanState.SCANNING) {
        this.scanState = ScanState.SCANNING;
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(c_2.c).getParent();
        TextView textView = (TextView) findViewById(c_2.i);
        textView.setText(getLocalizedText(this.scanningInstructionKey));
        // WRAP_CONTENT, so the text shrinks to fit and leaves room for the image chained before
        // it.
        textView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        ConstraintSet constraintSet = new ConstraintSet();
        AppCompatImageView appCompatImageView = new AppCompatImageView(this);
        appCompatImageView.setId(View.generateViewId());
        // Stored so that showSuccessState can later stop and hide this image.
        this.scanningViewId = appCompatImageView.getId();
        constraintLayout.addView(appCompatImageView);
        constraintSet.i(constraintLayout);
        appCompatImageView.setImageDrawable(DrawableLoader.getDrawable(this, DrawableIds.scanningAnimation));
        Drawable drawable = appCompatImageView.getDrawable();
        // Only an Animatable drawable is started; a static drawable is shown as it is.
        if (drawable instanceof Animatable) {
          ((Animatable) drawable).start();
        }
        constraintSet.k(appCompatImageView.getId(), 3, textView.getId(), 3);
        constraintSet.k(appCompatImageView.getId(), 4, textView.getId(), 4);
        constraintSet.k(appCompatImageView.getId(), 7, textView.getId(), 6);
        constraintSet.k(appCompatImageView.getId(), 6, 0, 6);
        constraintSet.J(appCompatImageView.getId(), 2);
        constraintSet.k(textView.getId(), 6, appCompatImageView.getId(), 7);
        constraintSet.e(constraintLayout);
      }
    } catch (Throwable th) {
      String message = "Error showing the scanning state in card scanning. Error: " + th.getMessage();
      reportError(AnalyticsEvent.Companion.create(null, "failedToSetupCardScanningView", message));
      SdkLogger.logError(this, message);
    }
  }

  /**
   * Moves to SUCCESS once: it stops and hides the scanning image if one was added, shows the
   * success text with the brand name, and adds a brand image in the same position before the text.
   */
  private void showSuccessState(String cardNumber) {
    try {
      if (this.scanState != ScanState.SUCCESS) {
        this.scanState = ScanState.SUCCESS;
        ImageView imageView = (ImageView) findViewById(this.scanningViewId);
        if (imageView != null) {
          Drawable drawable = imageView.getDrawable();
          if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
          }
          imageView.setVisibility(View.GONE);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(c_2.c).getParent();
        TextView textView = (TextView) findViewById(c_2.i);
        m_2 cardBrand = o_2.d(cardNumber);
        // Stays "Card" when o_2.d returns m_2.UNKNOWN; otherwise it takes the value of a() on the
        // returned brand.
        String brandName = "Card";
        if (cardBrand != m_2.UNKNOWN) {
          brandName = cardBrand.a();
        }
        textView.setText(getLocalizedText(this.successInstructionKey, brandName));
        textView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        ConstraintSet constraintSet = new ConstraintSet();
        AppCompatImageView appCompatImageView = new AppCompatImageView(this);
        appCompatImageView.setId(View.generateViewId());
        constraintLayout.addView(appCompatImageView);
        constraintSet.i(constraintLayout);
        appCompatImageView.setImageDrawable(DrawableLoader.getDrawable(this, o_2.c(o_2.d(cardNumber))));
        constraintSet.k(appCompatImageView.getId(), 3, textView.getId(), 3);
        constraintSet.k(appCompatImageView.getId(), 4, textView.getId(), 4);
        constraintSet.k(appCompatImageView.getId(), 7, textView.getId(), 6);
        constraintSet.k(appCompatImageView.getId(), 6, 0, 6);
        constraintSet.J(appCompatImageView.getId(), 2);
        constraintSet.k(textView.getId(), 6, appCompatImageView.getId(), 7);
        constraintSet.e(constraintLayout);
      }
    } catch (Throwable th) {
      String message = "Error showing the successful state in card scanning. Error: " + th.getMessage();
      reportError(AnalyticsEvent.Companion.create(null, "failedToSetupCardScanningView", message));
      SdkLogger.logError(this, message);
    }
  }

  /**
   * The logger must exist before setupViews, whose catch block reports through it; if the
   * session_id extra is absent, getStringExtra passes null.
   */
  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.analyticsReporter = new AnalyticsEventLogger(null, AnalyticsManager.Companion.create(null, getIntent().getStringExtra("session_id")));
    setupViews();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    try {
      // An empty result array, as on an interrupted request, throws here and is logged.
      if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        A = true;
      } else {
        t = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getLocalizedText(this.accessDescriptionKey)).setTitle(getLocalizedText(this.accessTitleKey));
        builder.setPositiveButton(getLocalizedText(this.accessActionKey), (dialog, which) -> cancelAndFinish(dialog, which));
        Dialog permissionDialog = builder.create();
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.setCancelable(false);
        permissionDialog.show();
      }
    } catch (Throwable th) {
      String message = "Error processing the camera permission result in card scanning. Error: " + th.getMessage();
      reportError(AnalyticsEvent.Companion.create(null, "failedToSetupCardScanningView", message));
      SdkLogger.logError(this, message);
    }
  }

  /**
   * Looper.myLooper() is null on a thread that has no looper, and the Handler constructor then
   * throws, so p must run on a looper thread such as the main thread.
   */
  @Override
  protected void p(String cardNumber, String expiryMonth, String expiryYear) {
    showSuccessState(cardNumber);
    // Keep the success state visible briefly before returning the result
    new Handler(Looper.myLooper()).postDelayed(() -> returnCardResult(cardNumber, expiryMonth, expiryYear), successDelayMillis);
  }

  /**
   * The long argument is ignored; every call asks for the scanning state, which changes only once.
   */
  @Override
  protected void w(long j) {
    showScanningState();
  }

  /**
   * Nothing sets HOLD after the field's first value, so the state only ever moves forward.
   */
  private enum ScanState {
    HOLD,
    SCANNING,
    SUCCESS
  }
}
