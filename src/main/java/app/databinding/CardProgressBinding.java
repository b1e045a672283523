/*
 * Keeps final, non-null references to a card container, its progress bar and a progress text view
 * for one inflated layout. A subclass constructor passes the views in. The base binding is set up
 * with the root view and observer slot count before the three fields are assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardProgressBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView atvProgresstxt;

  public static final int DEFAULT_VALUE = 0;

  /**
   * Only cardView, pbProgress and atvProgresstxt are kept from these arguments.
   */
  public CardProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ProgressBar pbProgress, TextView atvProgresstxt, TextView subtitleText,
      TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.pbProgress = pbProgress;
    this.atvProgresstxt = atvProgresstxt;
  }
}
