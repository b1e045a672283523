/*
 * Holds seven views of an invoice layout plus two bound values, an invoice and an expanded flag,
 * which concrete subclasses receive through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.milkVertical.data.model.remote.invoice.response.InvoiceInfo;

public abstract class InvoiceBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  public InvoiceInfo mInvoice;

  public Boolean mExpanded;

  /**
   * Views are matched by position; because most arguments are TextView, swapping two in a call
   * still compiles, so the order must follow the parameter list.
   */
  public InvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, View footerView, View dividerView, TextView labelText, ImageView iconImage,
      TextView valueText, RecyclerView itemsList, TextView feeText, TextView totalText,
      TextView dateText, TextView numberText, TextView statusText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.itemsList = itemsList;
    this.totalText = totalText;
    this.dateText = dateText;
    this.numberText = numberText;
    this.statusText = statusText;
    this.amountText = amountText;
  }

  /**
   * The parameter is nullable, so an implementation must handle a missing invoice.
   */
  public abstract void setInvoice(@Nullable InvoiceInfo invoice);

  /**
   * A boxed Boolean, so besides true and false the value may also be null.
   */
  public abstract void setExpanded(@Nullable Boolean expanded);

}
