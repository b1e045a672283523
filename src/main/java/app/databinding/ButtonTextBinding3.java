/*
 * Abstract binding for a button and three text views. Its static factories inflate the
 * fragment_wallet_confirm_send_credits layout through ViewDataBinding.inflateInternal, using the
 * default component from DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding3 extends ViewDataBinding {
  /**
   * The value is assigned in the static block rather than inline, so this is not a compile-time
   * constant and reads go through the field.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * firstText, secondText and thirdText become primaryText, secondaryText and tertiaryText, in
   * that order.
   */
  public ButtonTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, TextView footerLeft, TextView firstText, TextView secondText,
      TextView footerRight, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = primaryButton;
    this.primaryText = firstText;
    this.secondaryText = secondText;
    this.tertiaryText = thirdText;
  }

  public final Button button;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

    /**
     * root supplies layout params, and when attachToRoot is true it also becomes the parent the
     * inflated view is added to.
     */
    public static ButtonTextBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_wallet_confirm_send_credits, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root and false, the inflated view has no parent and gets no parent layout
     * params.
     */
    public static ButtonTextBinding3 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_wallet_confirm_send_credits, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
