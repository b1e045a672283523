package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A titled list: the list and its title; the second text is not kept.
 */
public abstract class RecyclerTextBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView title;

    public RecyclerTextBinding(final Object bindingComponent, final View view, final int localFieldCount, final RecyclerView recyclerView, final TextView textView, final TextView textView2, final int variant) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.title = textView;
    }
}
