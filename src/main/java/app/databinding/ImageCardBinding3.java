/*
 * Abstract holder for a card layout with icons and two texts. Subclasses pass the views to the
 * constructor, which keeps four of the five, and inflate creates the concrete binding through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding3 extends ViewDataBinding {
  public final ImageView leftIcon;

  public final ConstraintLayout container;

  public final TextView titleText;

  public final TextView subtitleText;

  public ImageCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView secondaryIcon, ConstraintLayout container,
      TextView subtitleText2, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.container = container;
    // The argument named subtitleText2 is stored as titleText, so callers must pass the title view
    // in that position.
    this.titleText = subtitleText2;
    this.subtitleText = subtitleText;
  }

  public static final int STATE_DEFAULT = 0;

  public static ImageCardBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.app.dravano.R.layout.item_claimed_mission, parent, attachToParent);
  }
}
