/*
 * Holds a constraint layout, a recycler list and a screen-info widget. The constructor stores them
 * in public final fields from views a subclass has found, and layoutVersion is a fixed 0.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ScreenListBinding12 extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;

    public final RecyclerView recyclerView;
    public final ScreenInfo screenInfo;
    public static final int layoutVersion = 0;

    public ScreenListBinding12(Object bindingComponent, View root, int localFieldCount,
        ConstraintLayout constraintLayout, RecyclerView recyclerView, ScreenInfo screenInfo) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.screenInfo = screenInfo;
    }
}
