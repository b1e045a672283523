/*
 * Declares a binding for a rating filter item. The item sits in a bindable field that subclasses
 * fill through setItem, and only the root constraint layout is kept from the constructor's views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import partner.category.RatingFilter;

public abstract class ItemLayoutBinding extends ViewDataBinding {
  /**
   * Exposed to layout expressions as item; it stays null until setItem runs.
   */
  @Bindable
  public RatingFilter mItem;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, Guideline boxBottom,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setItem(@Nullable RatingFilter item);
}
