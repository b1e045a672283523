/*
 * Keeps a number picker and two text views from one layout as final, non-null fields, assigned
 * after the base binding is set up. The constructor's third text view is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NumberPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView secondText;

  public NumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker numberPicker, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberPicker = numberPicker;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
