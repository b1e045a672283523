/*
 * Abstract binding for a checkout basket screen. It keeps the app bar, pay button, list and two
 * texts from the constructor and exposes a Basket variable. The basket is set through the abstract
 * setBasket, which the concrete class implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.checkout.presentation.ui.view.widget.CheckoutAppBar;
import com.app.dravano.v2.models.order.Basket;

public abstract class CheckoutBasketBinding2 extends ViewDataBinding {
  /**
   * Views map by position: payButton to actionButton, the first priceDetails to titleText, list to
   * recyclerView, totalPrice to totalText.
   */
  public CheckoutBasketBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CheckoutAppBar checkoutAppBar, ConstraintLayout container, Guideline container1,
      Button payButton, TextView priceDetails, RecyclerView list, TextView totalPrice,
      TextView priceDetails1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = checkoutAppBar;
    this.actionButton = payButton;
    this.titleText = priceDetails;
    this.recyclerView = list;
    this.totalText = totalPrice;
  }

  /**
   * Most recent basket handed to the binding; null until one is set.
   */
  public Basket basket;

  public final CheckoutAppBar appBar;

  public final Button actionButton;

  public final TextView titleText;

  public final RecyclerView recyclerView;

  public final TextView totalText;

  /**
   * Declared abstract here; the concrete binding class decides how the new basket reaches the
   * views.
   */
  public abstract void setBasket(Basket basket);
}
