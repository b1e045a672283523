/*
 * Abstract binding that exposes an icon and two text views, a label and a value, with no variables
 * and no inflate helper of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView labelView;

  public final TextView valueView;

  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelView = labelView;
    this.valueView = valueView;
  }
}
