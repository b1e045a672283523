/*
 * Abstract data binding base that forwards the binding component, root view and observed-field
 * count to ViewDataBinding and declares no fields or behavior of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconTextVariantBinding extends ViewDataBinding {

  // the views and the variant are taken but not kept
  public AbstractIconTextVariantBinding(Object _bindingComponent, View _root, int _localFieldCount
          , ImageView imageView
          , TextView textView
          , int Icon
          ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
