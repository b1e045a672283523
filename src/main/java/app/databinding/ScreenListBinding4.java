/*
 * Binds a layout made of a RecyclerView and a ScreenInfo widget. inflate builds that layout with
 * the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ScreenListBinding4 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final RecyclerView listView;
    public final ScreenInfo screenInfo;

    public ScreenListBinding4(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, ScreenInfo screenInfo) {
        super(bindingComponent, view, localFieldCount);
        this.listView = recyclerView;
        this.screenInfo = screenInfo;
    }

    /**
     * When attachToRoot is false, root may be null and the caller must add the returned root view
     * to a parent.
     */
    public static ScreenListBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_deals_items_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
