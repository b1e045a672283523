/*
 * Abstract binding that keeps a recycler view and a text view supplied by a concrete subclass;
 * DEFAULT_VALUE is set to 0 in a static block and not changed here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleListBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView emptyText;

    public final RecyclerView recyclerView;

    public SimpleListBinding2(Object _bindingComponent, View _root, int localFieldCount, RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

}
