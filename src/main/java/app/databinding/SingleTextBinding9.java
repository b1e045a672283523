/*
 * Holds the single TextView of a layout's binding and passes the local field count to
 * ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding9 extends ViewDataBinding {

  // views
  public final TextView textView;

  public SingleTextBinding9(Object bindingComponent, View root,
      int localFieldCount, TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
  }
}
