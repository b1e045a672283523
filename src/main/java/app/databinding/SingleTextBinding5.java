/*
 * Abstract binding for a layout with one TextView, stored in the public label field by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The concrete subclass passes the label view after the base arguments.
 */
public abstract class SingleTextBinding5 extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final TextView label;

  static {
    NONE = 0;
  }

  public SingleTextBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }
}
