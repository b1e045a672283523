/*
 * Abstract binding for a row with an action button, two images and a caption. The constructor
 * stores the button, two of the images and the caption in public fields, and inflate creates the
 * concrete binding from a fixed layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final Button btnUseNow;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDelivery;

  @NonNull
  public final TextView caption;

  static {
    NONE = 0;
  }

  public ActionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button actionButton, ImageView leadingIcon, ImageView endBarrier,
      ImageView trailingIcon, TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter names differ from the field names: actionButton is stored as btnUseNow,
    // leadingIcon as ivCheck and trailingIcon as ivDelivery.
    this.btnUseNow = actionButton;
    this.ivCheck = leadingIcon;
    this.ivDelivery = trailingIcon;
    this.caption = caption;
  }

    public static ActionRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // This goes through the default binding component. When attachToRoot is true, the inflated
        // view is also added to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.layout_delivery_discount, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
