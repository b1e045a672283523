/*
 * Holds a single view in a field typed as Object. The field is filled either with an ImageView or
 * with an AppSupportRadioButton, depending on the constructor used.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

public abstract class RadioIconBinding extends ViewDataBinding {
  /**
   * Callers must cast to the type the chosen constructor stored, or the cast fails at run time.
   */
  public final Object target;

  public RadioIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView target) {
    super(_bindingComponent, _root, _localFieldCount);
    this.target = target;
  }

  /**
   * Overload for radio-button targets; overload resolution picks the constructor from the
   * argument's static type.
   */
  public RadioIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppSupportRadioButton target) {
    super(_bindingComponent, _root, _localFieldCount);
    this.target = target;
  }
}
