/*
 * Holds the three views of a banner layout as final fields that subclasses fill through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ShapeableImageView promoBanner;

  @NonNull
  public final TextView mTitle;

  /**
   * Parameter names differ from field names: divider goes to bottomSpace, image to promoBanner and
   * title to mTitle.
   */
  public ShapeImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ShapeableImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = divider;
    this.promoBanner = image;
    this.mTitle = title;
  }
}
