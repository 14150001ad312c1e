package com.selviren.mobile.sdk.core.natives.cardscan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import analytics2.AnalyticsEventLogger;
import analytics2.AnalyticsManager;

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

/**
 * Card scanning screen. It finishes with RESULT_OK (-1) plus the extras cardNumber, expiryMonth
 * and expiryYear, or with RESULT_PERMISSION_DENIED when camera access is refused.
 */
public class KlarnaCardScanActivity extends ScanActivityImpl {
  /**
   * Custom result code, kept distinct from RESULT_OK (-1) and RESULT_CANCELED (0).
   */
  public static final int RESULT_PERMISSION_DENIED = 51000;
  private AnalyticsEventLogger analyticsReporter;
  private String accessActionKey = "paymentView.card.access.action";
  private String accessDescriptionKey = "paymentView.card.access.description";
  private String accessTitleKey = "paymentView.card.access.title";
  private String holdInstructionKey = "paymentView.card.instructions.hold";
  private String scanningInstructionKey = "paymentView.card.instructions.scanning";
  /**
   * The UI starts in HOLD. Each show*State method skips its work if already in its state, so
   * repeated callbacks don't stack extra image views.
   */
  private ScanState scanState = ScanState.HOLD;
  private String successInstructionKey = "paymentView.card.instructions.success";
  /**
   * Stays -1 (View.NO_ID) until the scanning image exists. findViewById(-1) returns null, so
   * showSuccessState checks for null.
   */
  private int scanningViewId = -1;
  private final int successDelayMillis = 700;

  /**
   * Its signature matches DialogInterface.OnClickListener because it serves as the permission
   * dialog's button handler.
   */
  private void cancelAndFinish(DialogInterface dialogInterface, int i) {
    setResult(RESULT_PERMISSION_DENIED);
    finish();
  }

  /**
   * The caller reads these extras by key name, so renaming a key breaks the result.
   */
  private void returnCardResult(String str, String str2, String str3) {
    Intent intent = new Intent();
    intent.putExtra("cardNumber", str);
    intent.putExtra("expiryMonth", str2);
    intent.putExtra("expiryYear", str3);
    setResult(-1, intent);
    finish();
  }

  /**
   * Restyles the base scan layout. Any failure, such as a missing view or a failed cast, is
   * reported and logged, which can leave the layout only partly changed.
   */
  private void setupViews() {
    try {
      int i = c_2.c;
      View findViewById = findViewById(i);
      // The parent must be a ConstraintLayout. Otherwise the cast throws and the catch below
      // handles it.
      ConstraintLayout constraintLayout = (ConstraintLayout) findViewById.getParent();
      ConstraintSet constraintSet = new ConstraintSet();
      constraintSet.i(constraintLayout);
      View findViewById2 = (Button) findViewById(i);
      ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) findViewById2.getLayoutParams();
      int id = findViewById2.getId();
      constraintSet.l(id, 7, 0, 7, 0);
      constraintSet.g(findViewById2.getId(), 6);
      constraintSet.e(constraintLayout);
      marginLayoutParams.setMarginEnd(DensityUtils.dpToPx(20));
      marginLayoutParams.setMarginStart(0);
      marginLayoutParams.setMargins(0, DensityUtils.dpToPx(20), 0, 0);
      findViewById2.setLayoutParams(marginLayoutParams);
      View findViewById3 = findViewById(c_2.b);
      ViewGroup.MarginLayoutParams marginLayoutParams2 = (ConstraintLayout.LayoutParams) findViewById3.getLayoutParams();
      marginLayoutParams2.setMarginEnd(DensityUtils.dpToPx(28));
      marginLayoutParams2.setMarginStart(DensityUtils.dpToPx(28));
      findViewById3.setLayoutParams(marginLayoutParams2);
      int i2 = c_2.j;
      // 4 is View.INVISIBLE, so these views keep their space. The 8 used below is GONE, which
      // frees the space.
      findViewById3.setVisibility(4);
      findViewById(i2).setVisibility(4);
      int i4 = c_2.i;
      TextView textView = (TextView) findViewById(i4);
      ViewGroup.MarginLayoutParams marginLayoutParams3 = (ConstraintLayout.LayoutParams) textView.getLayoutParams();
      marginLayoutParams3.setMargins(marginLayoutParams3.leftMargin, DensityUtils.dpToPx(28), marginLayoutParams3.rightMargin, marginLayoutParams3.bottomMargin);
      textView.setLayoutParams(marginLayoutParams3);
      // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the 12 sp text scales with the user's font size.
      textView.setTextSize(2, 12.0f);
      textView.setText(getLocalizedText(this.holdInstructionKey));
      int i5 = c_2.g;
      findViewById(i5).setVisibility(8);
      // Replace the existing view with the custom overlay, keeping its id and layout
      View findViewById4 = findViewById(c_2.k);
      ScanOverlayView overlayView = new ScanOverlayView(this, null);
      // Reusing the old layout params and id keeps constraints that point at that id valid for the
      // overlay.
      overlayView.setLayoutParams(findViewById4.getLayoutParams());
      overlayView.setId(findViewById4.getId());
      ViewGroup viewGroup = (ViewGroup) findViewById4.getParent();
      viewGroup.removeView(findViewById4);
      viewGroup.addView(overlayView);
      // addView puts the overlay last in draw order, so the instruction text is raised above it.
      findViewById(i4).bringToFront();
    } catch (Throwable th) {
      String str = "Error setting up the card scanning view. Error: " + th.getMessage();
      reportError(AnalyticsEvent.Companion.create(null, "failedToSetupCardScanningView", str));
      SdkLogger.logError(this, str);
    }
  }

  /**
   * Looks the key up in the config file for the current locale first, then in a string resource of
   * the same name. Returns null if both are empty or if anything throws.
   */
  private String getLocalizedText(String bodyKey, String... bodyStrings) {
    String stringValue;
    try {
      TextItem textItem2 = ((ConfigFile) ConfigManager.getInstance(null).getConfigFile()).readTextObject(bodyKey);
      if (textItem2 != null) {
        stringValue = textItem2.readLocalizationValue(LocaleUtils.getLocale(this));
      } else {
        stringValue = null;
      }
      if (stringValue == null || stringValue.isEmpty()) {
        // Fall back to the app's string resources
        try {
          // getIdentifier returns 0 when no resource exists. getString(0) then throws, the
          // exception is swallowed, and the method returns null.
          stringValue = getString(getResources().getIdentifier(bodyKey, "string", getPackageName()));
        } catch (Throwable unused) {
        }
        if (stringValue == null || stringValue.isEmpty()) {
          return null;
        }
      }
      ArrayList<String> placeholders = getPlaceholders(bodyKey);
      if (placeholders != null && placeholders.size() > 0 && bodyStrings != null && bodyStrings.length > 0) {
        for (int i = 0; i < bodyStrings.length; i++) {
          // Placeholders are treated as regular expressions and arguments as replacement strings,
          // so '$' or '\' in them has special meaning. More arguments than placeholders throws,
          // and the catch returns null.
          stringValue = stringValue.replaceAll(placeholders.get(i), bodyStrings[i]);
        }
      }
      return stringValue;
    } catch (Throwable th) {
      String str = "Error getting the text value in card scanning. Error: " + th.getMessage();
      reportError(AnalyticsEvent.Companion.create(null, "failedToSetupCardScanningView", str));
      SdkLogger.logError(this, str);
      return null;
    }
  }

  private ArrayList<String> getPlaceholders(String str) {
    try {
      TextItem textItem = ((ConfigFile) ConfigManager.getInstance(null).getConfigFile()).readTextObject(str);
      if (textItem != null) {
        return textItem.getPlaceholders();
      }
      return null;
    } catch (Throwable th) {
      String str2 = "Error reading the text placeholder from config file in card scanning. Error: " + th.getMessage();
      reportError(AnalyticsEvent.Companion.create(null, "failedToSetupCardScanningView", str2));
      SdkLogger.logError(this, str2);
      return null;
    }
  }

  /**
   * analyticsReporter is assigned in onCreate before setupViews, so every report after that has a
   * logger.
   */
  private void reportError(AnalyticsEvent.Builder event) {
    this.analyticsReporter.logEvent(event);
  }

  /**
   * Switches to SCANNING by adding an animated image constrained to the start of the instruction
   * text.
   */
  private void showScanningState() {
    try {
      ScanState scanState = this.scanState;
      ScanState scanState2 = ScanState.SCANNING;
      if (scanState != scanState2) {
        this.scanState = scanState2;
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(c_2.c).getParent();
        int i = c_2.i;
        TextView textView = (TextView) findViewById(i);
        textView.setText(getLocalizedText(this.scanningInstructionKey));
        // -2 is WRAP_CONTENT, so the text shrinks to fit and leaves room for the image chained
        // before it.
        textView.getLayoutParams().width = -2;
        ConstraintSet constraintSet = new ConstraintSet();
        AppCompatImageView appCompatImageView = new AppCompatImageView(this);
        // A generated id lets the constraints reference the image, and storing it lets
        // showSuccessState find the image again.
        int viewId = View.generateViewId();
        appCompatImageView.setId(viewId);
        this.scanningViewId = appCompatImageView.getId();
        constraintLayout.addView(appCompatImageView);
        constraintSet.i(constraintLayout);
        appCompatImageView.setImageDrawable(DrawableLoader.getDrawable(this, DrawableIds.scanningAnimation));
        Drawable drawable = appCompatImageView.getDrawable();
        // Only animated drawables are started. A static drawable is shown as is.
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
      String str = "Error showing the scanning state in card scanning. Error: " + th.getMessage();
      reportError(AnalyticsEvent.Companion.create(null, "failedToSetupCardScanningView", str));
      SdkLogger.logError(this, str);
    }
  }

  /**
   * Stops and hides the scanning image, then shows the card brand icon and a message with the
   * brand name.
   */
  private void showSuccessState(String str) {
    try {
      ScanState scanState = this.scanState;
      ScanState scanState2 = ScanState.SUCCESS;
      if (scanState != scanState2) {
        this.scanState = scanState2;
        ImageView imageView = (ImageView) findViewById(this.scanningViewId);
        if (imageView != null) {
          Drawable drawable = imageView.getDrawable();
          if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
          }
          imageView.setVisibility(8);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(c_2.c).getParent();
        int i = c_2.i;
        TextView textView = (TextView) findViewById(i);
        m_2 cardBrand = o_2.d(str);
        // Used as the first placeholder value when the brand is unknown.
        String str2 = "Card";
        if (cardBrand != m_2.UNKNOWN) {
          str2 = cardBrand.a();
        }
        textView.setText(getLocalizedText(this.successInstructionKey, str2));
        textView.getLayoutParams().width = -2;
        ConstraintSet constraintSet = new ConstraintSet();
        AppCompatImageView appCompatImageView = new AppCompatImageView(this);
        int viewId = View.generateViewId();
        appCompatImageView.setId(viewId);
        constraintLayout.addView(appCompatImageView);
        constraintSet.i(constraintLayout);
        appCompatImageView.setImageDrawable(DrawableLoader.getDrawable(this, o_2.c(o_2.d(str))));
        constraintSet.k(appCompatImageView.getId(), 3, textView.getId(), 3);
        constraintSet.k(appCompatImageView.getId(), 4, textView.getId(), 4);
        constraintSet.k(appCompatImageView.getId(), 7, textView.getId(), 6);
        constraintSet.k(appCompatImageView.getId(), 6, 0, 6);
        constraintSet.J(appCompatImageView.getId(), 2);
        constraintSet.k(textView.getId(), 6, appCompatImageView.getId(), 7);
        constraintSet.e(constraintLayout);
      }
    } catch (Throwable th) {
      String str3 = "Error showing the successful state in card scanning. Error: " + th.getMessage();
      reportError(AnalyticsEvent.Companion.create(null, "failedToSetupCardScanningView", str3));
      SdkLogger.logError(this, str3);
    }
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // getStringExtra returns null when the launching intent has no "session_id".
    this.analyticsReporter = new AnalyticsEventLogger(null, AnalyticsManager.Companion.create(null, getIntent().getStringExtra("session_id")));
    setupViews();
  }

  @Override
  public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    try {
      // 0 is PERMISSION_GRANTED. An empty result array, as on an interrupted request, throws here
      // and is logged.
      if (iArr[0] == 0) {
        A = true;
      } else {
        t = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getLocalizedText(this.accessDescriptionKey)).setTitle(getLocalizedText(this.accessTitleKey));
        builder.setPositiveButton(getLocalizedText(this.accessActionKey), (dialog, which) -> cancelAndFinish(dialog, which));
        Dialog alertDialogCreate = builder.create();
        // With cancelling disabled, the button is the only way out, which always finishes with
        // RESULT_PERMISSION_DENIED.
        alertDialogCreate.setCanceledOnTouchOutside(false);
        alertDialogCreate.setCancelable(false);
        alertDialogCreate.show();
      }
    } catch (Throwable th) {
      String str = "Error processing the camera permission result in card scanning. Error: " + th.getMessage();
      reportError(AnalyticsEvent.Companion.create(null, "failedToSetupCardScanningView", str));
      SdkLogger.logError(this, str);
    }
  }

  /**
   * Receives the card number, expiry month and expiry year. Shows the success state, then returns
   * them after 700 ms on the current looper.
   */
  @Override
  protected void p(String str, String str2, String str3) {
    showSuccessState(str);
    // Keep the success state visible briefly before returning the result
    new Handler(Looper.myLooper()).postDelayed(() -> returnCardResult(str, str2, str3), 700L);
  }

  /**
   * Any call switches to the scanning state. The long argument is ignored.
   */
  @Override
  protected void w(long j) {
    showScanningState();
  }

  private enum ScanState {
    HOLD,
    SCANNING,
    SUCCESS
  }
}
