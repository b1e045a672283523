package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class BarrierBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final ImageTextBinding7 firstItem, secondItem;

    /**
     * barrier is accepted but not stored. Only the two included item bindings are kept.
     */
    public BarrierBinding(Object bindingComponent, View view, int localFieldCount, Barrier barrier, ImageTextBinding7 firstItem, ImageTextBinding7 secondItem) {
        super(bindingComponent, view, localFieldCount);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }
}
