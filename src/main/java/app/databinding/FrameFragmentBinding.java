package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameFragmentBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    /**
     * A nested binding object, not a view.
     */
    public final ToolbarBaseBinding toolbarBinding;

    public FrameFragmentBinding(Object bindingComponent, View view, int localFieldId, FrameLayout frameLayout, ToolbarBaseBinding toolbarBinding) {

        // localFieldId is ViewDataBinding's observed local field count.
        super(bindingComponent, view, localFieldId);
        this.frameLayout = frameLayout;
        this.toolbarBinding = toolbarBinding;
    }

}
