package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    /**
     * Base binding with no view fields. Only the root view is passed to the superclass.
     */
    public EmptyViewBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
