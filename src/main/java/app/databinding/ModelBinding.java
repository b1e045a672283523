/*
 * Abstract binding for a FrameLayout screen whose model field holds a ToolbarBaseBinding. Its
 * inflate methods build the activity_paged layout through inflateInternal, and the one-argument
 * form uses no parent and does not attach.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ModelBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Holds a binding rather than a view, so the toolbar's views are reached through it.
     */
    @NonNull
    public final ToolbarBaseBinding model;

    public ModelBinding(Object obj, View view, int localFieldCount, FrameLayout frameLayout, ToolbarBaseBinding toolbarBaseBinding) {
        super(obj, view, localFieldCount);
        this.model = toolbarBaseBinding;
    }

    public static ModelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_paged, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ModelBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
