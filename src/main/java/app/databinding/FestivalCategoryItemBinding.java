/*
 * Abstract binding for a category row with a root layout, an image, a title and a subtitle. It
 * holds a FestivalCategory variable that subclasses set through setCategory, and inflate creates
 * the concrete binding from a fixed item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.festival.model.response.FestivalCategory;

public abstract class FestivalCategoryItemBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Holds the bound category. Subclasses assign it in setCategory and read it when they bind
   * views.
   */
  public FestivalCategory mCategory;

  static {
    NONE = 0;
  }

  public FestivalCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView imageView, ImageView image, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The first ImageView parameter, imageView, is not kept. The image field gets the second one.
    this.root = root;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Null is permitted, so a concrete subclass has to handle a missing category when it binds.
   */
  public abstract void setCategory(@Nullable FestivalCategory category);

  public static FestivalCategoryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The row view is added to the parent only when attachToRoot is true. RecyclerView adapters
    // usually pass false.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_festival_donation, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
