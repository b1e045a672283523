package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding base that exposes a container layout and two text labels to subclasses.
 */
public abstract class LabelPairBaseBinding extends ViewDataBinding {
   public final LinearLayout containerLayout;
   public final TextView emptySubtitle;
   public final TextView emptyTitle;

   /**
    * The firstLabel argument is stored as emptySubtitle and secondLabel as emptyTitle, so callers
    * must pass them in that order.
    */
   public LabelPairBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout containerLayout, TextView firstLabel, TextView secondLabel) {
      super(bindingComponent, root, localFieldCount);
      this.containerLayout = containerLayout;
      this.emptySubtitle = firstLabel;
      this.emptyTitle = secondLabel;
   }
}
