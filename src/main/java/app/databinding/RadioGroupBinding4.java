/*
 * Holds the image and radio group of a checkout preference dialog as final fields. inflate builds
 * that dialog layout through inflateInternal with the default binding component. The two radio
 * buttons and two labels passed to the constructor are not kept as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

public abstract class RadioGroupBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioGroup radioGroup;

  public static final int DEFAULT_VALUE = 0;

  public RadioGroupBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RadioGroup radioGroup, AppSupportRadioButton firstRadioButton,
      AppSupportRadioButton secondRadioButton, TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.radioGroup = radioGroup;
  }

  public static RadioGroupBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.checkout_order_preference_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
