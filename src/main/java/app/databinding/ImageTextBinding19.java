/*
 * Abstract binding for an icon and a title text. Its static bind attaches to an already inflated
 * view of the item_goodie_pill layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding19 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public ImageTextBinding19(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = icon;
    this.labelText = title;
  }

  public final ImageView iconView;

  public final TextView labelText;


  /**
   * ViewDataBinding.bind returns the generic binding type, so the cast depends on the view having
   * been inflated from that layout.
   */
  public static ImageTextBinding19 bind(View view) {
    return (ImageTextBinding19) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.dravano.R.layout.item_goodie_pill);
  }
}
