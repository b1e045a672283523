/*
 * Abstract binding for the receipt price item layout, exposing an image, its constraint container
 * and two text views, and inflating that layout through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {
  public static final int defaultFlag = 0;

  public final ConstraintLayout cardLayout;

  public final TextView detailLabel;

  public final ImageView photo;

  public final TextView nameLabel;

  public ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageButton, ConstraintLayout photoLayout, TextView textButton, TextView
      textLabel) {
    // Renames on the way in: imageButton becomes photo, photoLayout cardLayout, textButton
    // nameLabel and textLabel detailLabel.
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = imageButton;
    this.cardLayout = photoLayout;
    this.nameLabel = textButton;
    this.detailLabel = textLabel;
  }

    /**
     * The inflated view is added to root only when attachToRoot is true.
     */
    public static ImageTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.receipt_price_only_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
