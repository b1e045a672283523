/*
 * Holds six text views of a price summary layout, covering name, price, discount, total, delivery
 * and note, fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class PriceSummaryBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final TextView noteText;

  /**
   * Seven positional view arguments, six of them TextView, so callers must keep this exact order;
   * nameText through noteText are stored under the same names.
   */
  public PriceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView priceText, AppCompatImageView iconView, TextView discountText,
      TextView totalText, TextView deliveryText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.deliveryText = deliveryText;
    this.noteText = noteText;
  }

}
