/*
 * Holds one ImageView and a url variable. Subclasses implement setUrl, and getUrl returns mUrl.
 * inflate creates a binding from item_banner_image, and bind attaches one to a view already
 * inflated from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageUrlBinding extends ViewDataBinding {
  public static final int NONE;

  /**
   * Null until a setUrl implementation assigns it; getUrl returns it unchanged.
   */
  public String mUrl;

  public final ImageView imageView;

  static {
    NONE = 0;
  }

  public ImageUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setUrl(String url);

  public String getUrl() {
    return mUrl;
  }

    public static ImageUrlBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_banner_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ImageUrlBinding bind(android.view.View view) {
        // The explicit cast throws ClassCastException if the binding the library maps to
        // item_banner_image is not an ImageUrlBinding.
        return (ImageUrlBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.dravano.R.layout.item_banner_image);
    }
}
