package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding exposing one RecyclerView, set once by the constructor.
 */
public abstract class RecyclerBinding5 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBinding5(Object obj, View view, int localFieldCount, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
