package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds no fields of its own; all state lives in ViewDataBinding.
 */
public abstract class RecyclerTextBinding extends ViewDataBinding {
    public RecyclerTextBinding(final Object bindingComponent, final View view, final int localFieldCount, final RecyclerView recyclerView, final TextView textView, final TextView textView2, final int variant) {
        super(bindingComponent, view, localFieldCount);
    }
}
