/*
 * Abstract holder for a CardView layout with text; subclasses pass the views in, and the
 * constructor keeps cardView and textView while leaving base setup to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding5 extends ViewDataBinding {
  public final CardView cardView;

  public final TextView textView;

  public CardTextBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView secondaryText, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.textView = textView;
  }
}
