/*
 * Abstract binding for an icon, an arrow and a label, with icon, title and enabled as binding
 * variables. The fields hold the values, and subclasses supply the setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding2 extends ViewDataBinding {
  public final ImageView iconView;

  public final ImageView arrowView;

  public final TextView labelView;

  public Drawable icon;

  public String title;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  public Boolean enabled;

  public IconTitleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageView arrowView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.labelView = labelView;
  }

  public abstract void setIcon(Drawable icon);

  public abstract void setTitle(String title);

  public abstract void setEnabled(Boolean enabled);
}
