/*
 * An abstract binding holding a title and a subtitle text view, two image views and a
 * ConstraintLayout Group. The constructor stores the views that a concrete subclass maps. inflate
 * creates an instance from the cart_view_layout layout using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class GroupTextBinding2 extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  /**
   * A Group applies its visibility to every view it references, so hiding it hides all of them
   * together.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView subtitleView;

  public GroupTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView titleView, ImageView iconView, Group groupView,
                                     ImageView badgeIcon, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.groupView = groupView;
    this.badgeIcon = badgeIcon;
    this.subtitleView = subtitleView;
  }

    /**
     * The result is the concrete binding that the data-binding mapper registers for this layout.
     * The parent and attachToRoot are passed to the inflater unchanged.
     */
    public static GroupTextBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.cart_view_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
