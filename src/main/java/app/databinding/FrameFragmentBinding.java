/*
 * Abstract binding holding a frame layout and a nested toolbar binding, both fixed at
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameFragmentBinding extends ViewDataBinding {

    public final FrameLayout fragmentContainer;
    /**
     * A nested binding whose own fields give access to the toolbar's views.
     */
    public final ToolbarBaseBinding toolbar;

    public FrameFragmentBinding(Object bindingComponent, View view, int localFieldId, FrameLayout fragmentContainer, ToolbarBaseBinding toolbar) {

        super(bindingComponent, view, localFieldId);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

}
