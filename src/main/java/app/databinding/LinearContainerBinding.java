/*
 * Base for a binding over a single LinearLayout, with a distance-filter model field whose setter
 * is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import partner.category.MaxDistanceFilter;

public abstract class LinearContainerBinding extends ViewDataBinding {

    public final LinearLayout linearLayout;
    public MaxDistanceFilter viewModel;

    public LinearContainerBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
        this.linearLayout = linearLayout;
    }

    /**
     * Subclasses decide how the model is stored and applied.
     */
    public abstract void setViewModel(MaxDistanceFilter maxDistanceFilter);
}
