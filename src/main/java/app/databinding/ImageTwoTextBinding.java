/*
 * Declares the state image and two text views of one row layout, and inflates that layout with the
 * default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTwoTextBinding extends ViewDataBinding {
  /**
   * Always 0, assigned once in the static block.
   */
  public static final int DEFAULT_VARIABLE_ID;

  static {
    DEFAULT_VARIABLE_ID = 0;
  }

  // views
  public final ImageView ivState;
  public final TextView tvStatus;
  public final TextView secondaryText;

  /**
   * Stores the three views; localFieldCount is passed unchanged to ViewDataBinding.
   */
  public ImageTwoTextBinding(Object bindingComponent, View root,
      int localFieldCount, ImageView imageView, TextView primaryText, TextView secondaryText) {
    super(bindingComponent, root, localFieldCount);
    this.ivState = imageView;
    this.secondaryText = primaryText;
    this.tvStatus = secondaryText;
  }

  /** Inflates one daily loot row (item_daily_loot). */
  public static ImageTwoTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is false, the
    // new row is not added to root.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_daily_loot, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
