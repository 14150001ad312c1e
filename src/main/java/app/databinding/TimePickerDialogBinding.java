/*
 * Abstract base holding a time picker and its confirm button for a dialog layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.util.CustomButton;

public abstract class TimePickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton timeDoneButton;

  @NonNull
  public final TimePicker giftCardTime;

  /**
   * The picker arrives as timePicker and is stored as giftCardTime, and confirmButton becomes
   * timeDoneButton.
   */
  protected TimePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimePicker timePicker, CustomButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftCardTime = timePicker;
    this.timeDoneButton = confirmButton;
  }
}
