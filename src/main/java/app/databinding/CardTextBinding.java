/*
 * Holds a card view and its text label, each stored once by the constructor and exposed as a final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardTextBinding extends ViewDataBinding {
  /**
   * Blank final assigned in the static block, so it is not a compile-time constant and readers
   * load this class rather than inlining 0.
   */
  public static final int NONE;

  public final MaterialCardView card;

  public final TextView label;

  static {
    NONE = 0;
  }

  public CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.label = label;
  }
}
