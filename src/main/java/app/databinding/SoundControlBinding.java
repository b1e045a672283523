/*
 * Gives typed access to a SoundButton, a container, an icon, a root ConstraintLayout and three
 * text views of an item layout, and inflates that layout into a new binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.pelviren.widget.SoundButton;

public abstract class SoundControlBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final SoundButton soundButton;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  /**
   * iconImage is the second of three ImageView arguments, so callers must keep the order; the same
   * holds for the three TextView arguments, stored as primaryText to tertiaryText.
   */
  public SoundControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SoundButton soundButton, LinearLayout containerLayout, ImageView firstImage,
      ImageView iconImage, ImageView thirdImage, ConstraintLayout rootLayout, TextView primaryText,
      TextView secondaryText, TextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.soundButton = soundButton;
    this.containerLayout = containerLayout;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }


  public static SoundControlBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Goes through DataBindingUtil.inflate, which uses the default component and returns the
    // binding for the item layout; the result is inferred as SoundControlBinding.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.app.dravano.R.layout.item_daily_mission, parent, attachToParent);
  }
}
