/*
 * Holds a layout made of a nested two-text binding and a recycler list. The constructor stores
 * both passed-in references in public final fields, so callers reach them without looking views
 * up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentRecyclerBinding extends ViewDataBinding {

    public final TwoTextBinding4 contentHolder;

    public final RecyclerView recyclerView;
    public static final int layoutVersion = 0;

    public ContentRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
        TwoTextBinding4 contentHolder, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.contentHolder = contentHolder;
        this.recyclerView = recyclerView;
    }
}
