/*
 * Abstract binding for the instruction bottom-sheet layout, holding an icon, two labels and two
 * buttons. Its static inflate methods build the layout through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBinding extends ViewDataBinding {
  public static final int defaultFlag = 0;

  public final TextView footerLabel;

  public final ImageView icon;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView titleLabel;

  public DualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buyNow, TextView centerLabel, Button resendConfirmationButton, Button successButton,
      TextView topLabel) {
    // Parameter names differ from field names: buyNow becomes icon, centerLabel titleLabel, the
    // two buttons primaryButton and secondaryButton, and topLabel footerLabel.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = buyNow;
    this.titleLabel = centerLabel;
    this.primaryButton = resendConfirmationButton;
    this.secondaryButton = successButton;
    this.footerLabel = topLabel;
  }

    public static DualButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_instruction_bottom_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root gets no parent layout parameters and is not attached.
     */
    public static DualButtonBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
