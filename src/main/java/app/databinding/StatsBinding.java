/*
 * Abstract binding with three text views and a DairySubscriptionViewModel variable that a concrete
 * subclass sets through setStats.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dairy.subscription.DairySubscriptionViewModel;

public abstract class StatsBinding extends ViewDataBinding {
  /**
   * Holds the model set through setStats, which subclasses read when they bind.
   */
  public DairySubscriptionViewModel mStats;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView value;

  public StatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.value = value;
  }

  /**
   * Null is allowed, so the implementation has to handle a missing model.
   */
  public abstract void setStats(@Nullable DairySubscriptionViewModel stats);
}
