/*
 * Declares the container, three radio buttons and radio group of a layout, and inflates that
 * layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.AppSupportRadioButton;
import com.app.dravano.v2.widget.ScreenInfo;

public abstract class RadioOptionsBinding2 extends ViewDataBinding {
  /**
   * Always 0, assigned once in the static block.
   */
  public static final int DEFAULT_VARIABLE_ID;

  static {
    DEFAULT_VARIABLE_ID = 0;
  }

  // views
  public final FrameLayout container;
  public final AppSupportRadioButton firstButton;
  public final AppSupportRadioButton secondButton;
  public final AppSupportRadioButton thirdButton;
  public final RadioGroup radioGroup;

  /**
   * Stores the container, the three buttons and the group; localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public RadioOptionsBinding2(Object bindingComponent, View root,
      int localFieldCount, FrameLayout container, AppSupportRadioButton firstButton,
      AppSupportRadioButton secondButton, AppSupportRadioButton thirdButton, RadioGroup radioGroup,
      HorizontalScrollView horizontalScrollView, TextView subtitleText,
      ScreenInfo screenInfo) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.radioGroup = radioGroup;
  }

  public static RadioOptionsBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates the fixed layout and returns its binding. root may be null when attachToRoot is
    // false, in which case the view gets no parent layout parameters.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_user_favorites, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
