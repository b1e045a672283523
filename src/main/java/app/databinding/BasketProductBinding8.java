/*
 * Abstract binding for a basket product row. The constructor stores five of the views it receives
 * in final fields. Three mutable fields hold the bound product and two Boolean flags. A concrete
 * ViewDataBinding subclass supplies the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.models.order.BasketProduct;
import com.app.dravano.v2.widget.QuantityPicker;

public abstract class BasketProductBinding8 extends ViewDataBinding {
  /**
   * Arguments are matched by position, so primaryText ends up in titleText and the nested
   * itemDetailView binding ends up in priceView.
   */
  public BasketProductBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView primaryText, TextView secondaryText,
      MaterialCardBinding3 itemDetailView, TextView quantity, QuantityPicker quantityPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = primaryText;
    this.subtitleText = secondaryText;
    this.priceView = itemDetailView;
    this.countText = quantity;
    this.quantityPicker = quantityPicker;
  }

  public final TextView titleText;

  public final TextView subtitleText;

  public final MaterialCardBinding3 priceView;

  public final TextView countText;

  public final QuantityPicker quantityPicker;

  public BasketProduct product;

  /**
   * Boxed Boolean, so null is a possible value alongside true and false.
   */
  public Boolean isAvailable;

  public Boolean isExpanded;

}
