/*
 * Abstract data binding for an image-and-text item: it keeps the image and text views given to its
 * constructor, and a static inflate builds a concrete binding from the charities item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageTextBinding extends ViewDataBinding {
  public static final int TAG_INDEX = 0;
  public final AppCompatImageView imageView;
  public final TextView textView;

  public AbstractImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
          , AppCompatImageView imageView
          , TextView textView
          ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * params and the inflated view is not added to it.
     */
    public static AbstractImageTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_charities, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
