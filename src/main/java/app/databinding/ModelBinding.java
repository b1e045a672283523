package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ModelBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final ToolbarBaseBinding model;

    /**
     * model holds the binding of an included toolbar layout. The FrameLayout argument has no
     * field.
     */
    public ModelBinding(Object obj, View view, int localFieldCount, FrameLayout frameLayout, ToolbarBaseBinding toolbarBaseBinding) {
        super(obj, view, localFieldCount);
        this.model = toolbarBaseBinding;
    }
}
