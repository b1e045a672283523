/*
 * Holds a label, an image and a value text of one layout, and inflates that layout into a new
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusRowBinding2 extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView valueText;

  /**
   * The iconImage argument is stored in the field named image; labelText and valueText are both
   * TextView, so their order is not checked.
   */
  public StatusRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, ImageView iconImage, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.image = iconImage;
    this.valueText = valueText;
  }

    public static StatusRowBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and the layout_fantasy_onboarding layout.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.layout_fantasy_onboarding, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
