/*
 * Abstract holder for a layout with a ConstraintLayout container and one TextView; subclasses pass
 * both views to the constructor, which stores them and leaves base setup to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleCardBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final TextView labelText;

  public SimpleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.labelText = labelText;
  }

  public static final int STATE_DEFAULT = 0;
}
