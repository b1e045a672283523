/*
 * Holds a recycler list and a screen-info widget. The constructor stores both once, so callers
 * reach them without looking views up by id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ScreenRecyclerBinding3 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ScreenInfo screenInfo;
    public static final int layoutVersion = 0;

    public ScreenRecyclerBinding3(Object bindingComponent, View root, int localFieldCount,
        RecyclerView recyclerView, ScreenInfo screenInfo) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.screenInfo = screenInfo;
    }
}
