/*
 * Abstract binding base for a layout with a SoundButton, icons, a container, a progress bar and
 * five texts. It inflates that layout through DataBindingUtil and leaves the binding to the
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.pelviren.widget.SoundButton;

public abstract class SoundProgressBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final SoundButton soundButton;

    public final ImageView iconStart, iconEnd;

    public final ConstraintLayout container;

    public final ProgressBar progress;

    public final TextView titleText, subtitleText, priceText, badgeText, counterText;

    /**
     * Views are taken by argument position: iconStart from view1, iconEnd from view3, then view4
     * to view10 into the container, the progress bar and the five texts in order.
     */
    public SoundProgressBinding(Object bindingComponent, View view, int localFieldCount, SoundButton view0, ImageView view1, ImageView view2, ImageView view3, ConstraintLayout view4, ProgressBar view5, TextView view6, TextView view7, TextView view8, TextView view9, TextView view10) {
        super(bindingComponent, view, localFieldCount);
        this.soundButton = view0;
        this.iconStart = view1;
        this.iconEnd = view3;
        this.container = view4;
        this.progress = view5;
        this.titleText = view6;
        this.subtitleText = view7;
        this.priceText = view8;
        this.badgeText = view9;
        this.counterText = view10;
    }

  public static SoundProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.inflate applies the default component itself. The layout must map to a
    // subclass of this type, or the implicit cast throws ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.app.dravano.R.layout.item_missions, parent, attachToParent);
  }
}
