/*
 * Abstract binding base for a layout with a card, an icon, a points counter, a label and two
 * dividers. It passes the component, the root and the local field count to ViewDataBinding and
 * exposes the root ConstraintLayout to subclasses as rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.DigitPointsCounter;

public abstract class DigitCounterBaseBinding extends ViewDataBinding {
   public final ConstraintLayout rootLayout;

   public DigitCounterBaseBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView iconView, ConstraintLayout rootLayout, DigitPointsCounter pointsCounter, TextView labelView, View topDivider, View bottomDivider) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
   }
}
