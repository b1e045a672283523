/*
 * An abstract data-binding holder for a card layout with a button, a mobile-number input, an icon
 * and a card. The constructor stores the views that a concrete subclass maps. inflate builds an
 * instance from the bottom_sheet_alternative_number layout using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBinding2 extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatEditText etMobileNumber;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CardView cardView;
  public final CardView lytMobileNumber;

  public ButtonCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                      Button button, ConstraintLayout rootLayout, AppCompatEditText inputText,
                                      ImageView iconView, ImageView extraIconView, CardView cardView,
                                      TextView extraTextView, View extraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.rootLayout = rootLayout;
    this.etMobileNumber = inputText;
    this.iconView = iconView;
    this.cardView = cardView;
    this.lytMobileNumber = cardView;
  }

    /**
     * root and attachToRoot go straight to inflateInternal. When attachToRoot is true, the
     * inflated view is added to root. When it is false, root only supplies layout parameters.
     */
    public static ButtonCardBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.bottom_sheet_alternative_number, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
