package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a layout whose only exposed view is a RecyclerView.
 */
public abstract class RecyclerBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding2(Object component, View view, int index, RecyclerView recyclerView) {

        super(component, view, index);
        this.recyclerView = recyclerView;
    }

}
