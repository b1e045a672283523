/*
 * Abstract data-binding base for a layout whose root is a ConstraintLayout. Subclasses hand over
 * the root along with a Flow and seven text views, and the constructor keeps the root as the
 * public layoutRoot field for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseOrderSummaryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;

    public BaseOrderSummaryBinding(@NonNull Object component,
                                   @NonNull View root,
                                   int localFieldCount,
                                   @NonNull ConstraintLayout layoutRoot,
                                   @NonNull Flow flowAuthorizedCards,
                                   @NonNull TextView protectionTitleText,
                                   @NonNull TextView protectionSubtitleText,
                                   @NonNull TextView paymentTitleText,
                                   @NonNull TextView paymentSubtitleText,
                                   @NonNull TextView billingTitleText,
                                   @NonNull TextView billingSubtitleText,
                                   @NonNull TextView refundTitleText) {
        // The superclass call must come first; localFieldCount is the number of observed fields
        // the concrete subclass registers.
        super(component, root, localFieldCount);
        this.layoutRoot = layoutRoot;
    }
}
