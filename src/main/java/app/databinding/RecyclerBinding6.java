/*
 * Abstract binding holder whose only view field is a RecyclerView, set once by the constructor;
 * DEFAULT_INDEX, declared after the constructor, is an ordinary static constant.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding6 extends ViewDataBinding {
    public final RecyclerView listRecycler;

    public RecyclerBinding6(final Object dataBindingComponent,
                            final View root,
                            final int localFieldCount,
                            final RecyclerView recyclerViewComponent) {
        super(dataBindingComponent, root, localFieldCount);
        listRecycler = recyclerViewComponent;
    }
    public static final int DEFAULT_INDEX = 0;
}
