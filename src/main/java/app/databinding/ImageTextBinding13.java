/*
 * Abstract binding for a game list row with an image on each side of a label, and inflate builds
 * the row together with its concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding13 extends ViewDataBinding {
    public static final int ROOT_TAG = 0;
    public final ImageView leftImage;
    public final TextView labelText;
    public final ImageView rightImage;

    /**
     * Views land in fields by position: checkImage becomes leftImage, imageView becomes rightImage
     * and textView becomes labelText, so a subclass must pass them in that order.
     */
    public ImageTextBinding13(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkImage, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = checkImage;
        this.rightImage = imageView;
        this.labelText = textView;
    }

  /** Inflates one game list row (item_game_list). */
  public static ImageTextBinding13 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_game_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
