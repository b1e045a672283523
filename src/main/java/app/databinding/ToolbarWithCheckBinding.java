/*
 * Abstract binding for a toolbar row with a leading icon, a check box, a trailing icon, a toolbar
 * and a title. The constructor copies these views into public final fields and does not keep the
 * ConstraintLayout it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ToolbarWithCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final Toolbar restaurantToolbar;

  @NonNull
  public final TextView titleText;

  public ToolbarWithCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leadingIcon, MaterialCheckBox checkBox, ImageView trailingIcon,
      ConstraintLayout trailingIcon2, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingIcon = leadingIcon;
    this.checkBox = checkBox;
    // trailingIcon takes the ImageView parameter. The ConstraintLayout argument named
    // trailingIcon2 gets no field.
    this.trailingIcon = trailingIcon;
    // The toolbar parameter is stored as restaurantToolbar.
    this.restaurantToolbar = toolbar;
    this.titleText = titleText;
  }
}
