/*
 * Abstract binding for an item with an icon and a label, inflated from a fixed layout. The
 * constructor does not keep the container. Each view it keeps is stored under two field names, so
 * code that uses either name reaches the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding3 extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final AppCompatImageView icon;

  /** The same image under the name the rewards list reads. */
  public final AppCompatImageView rewardIV;

  @NonNull
  public final TextView label;

  /** The same text under the name the rewards list reads. */
  public final TextView labelText;

  static {
    NONE = 0;
  }

  public IconTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    // rewardIV and icon point to the same view object, so a change made through one name shows
    // through the other.
    this.rewardIV = icon;
    this.label = label;
    // labelText and label are the same TextView reference.
    this.labelText = label;
  }

    public static IconTextBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through the default binding component. The view is added to root only when
        // attachToRoot is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_top_brands_cmart, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
