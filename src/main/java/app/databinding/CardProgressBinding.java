package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the card, progress bar and title for subclasses.
 */
public abstract class CardProgressBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  public static final int DEFAULT_VALUE = 0;

  /**
   * Only cardView, progressBar and titleText are kept from these arguments.
   */
  public CardProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ProgressBar progressBar, TextView titleText, TextView subtitleText,
      TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }
}
