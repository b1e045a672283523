/*
 * Abstract binding for an item with a currency image and a caption. bind attaches it to a view
 * that has already been inflated from the loyalty currency layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding2 extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final TextView caption;

  static {
    NONE = 0;
  }

  public ImageTextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    // The icon parameter is stored as ivCurrency.
    this.ivCurrency = icon;
    this.caption = caption;
  }

  public static ImageTextItemBinding2 bind(View view) {
    // This looks up or creates the binding for an existing view, using the default component and
    // the given layout id, and then casts it to this type.
    return (ImageTextItemBinding2) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.dravano.R.layout.item_loyalty_currency);
  }
}
