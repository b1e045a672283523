package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a button, an icon and three text views. All are final and assigned once from
 * the subclass constructor.
 */
public abstract class ActionCardBinding2 extends ViewDataBinding {
  public static final int NONE;
  static {
    NONE = 0;
  }

  public final Button actionButton;

  public final ImageView actionIcon;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView detailView;

  public ActionCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bar, Button actionButton, ImageView actionIcon, TextView titleView,
      TextView subtitleView, TextView detailView) {
    // The base constructor must run first. It receives the root and the number of observable
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionIcon = actionIcon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
  }
}
