/*
 * Abstract data binding holder for a layout with one icon and one text view: the constructor hands
 * the component, root and observed-field count to ViewDataBinding and keeps both views in final
 * public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconTextBinding2 extends ViewDataBinding {
  public final ImageView imageView;
  public final TextView textView;

  public AbstractIconTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
          , ImageView imageView
          , TextView textView
          ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

}
