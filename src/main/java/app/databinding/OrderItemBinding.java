/*
 * Holds one order row: a bindable order for layout expressions, five text views and an action
 * button. Three extra fields point to the same view objects, so a change made through either name
 * affects the one view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.data.bo.Order;

public abstract class OrderItemBinding extends ViewDataBinding {
  /**
   * Null until a subclass sets it; layouts read it as order.
   */
  @Bindable
  public Order mOrder;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /** The same views under the names the order history list uses: action, status and date. */
  @NonNull
  public final Button reorderButton;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView orderDate;

  public OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.actionButton = actionButton;
    // The aliases are assigned after the primary fields. Both sets are final, so each pair stays
    // the same object for the binding's lifetime.
    this.reorderButton = actionButton;
    this.orderState = thirdText;
    this.orderDate = firstText;
  }
}
