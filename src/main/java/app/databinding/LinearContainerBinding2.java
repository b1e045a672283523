/*
 * Abstract binding for a layout whose single linear container holds price-range views. Its
 * MenuPriceFilter state field is set by concrete subclasses through setViewState.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import partner.category.MenuPriceFilter;

public abstract class LinearContainerBinding2 extends ViewDataBinding {
  public final LinearLayout container;

  public MenuPriceFilter mViewState;

  public LinearContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout priceRangeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = priceRangeContainer;
  }

  public abstract void setViewState(MenuPriceFilter viewState);
}
