/*
 * Base binding for the fragment_wallet_filter layout with a ScreenInfo widget and a RecyclerView,
 * both filled once by the constructor; inflate creates the concrete binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ScreenRecyclerBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // views
    public final com.app.dravano.v2.widget.ScreenInfo screenInfo;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ScreenRecyclerBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount, com.app.dravano.v2.widget.ScreenInfo screenInfo, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.screenInfo = screenInfo;
        this.recyclerView = recyclerView;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only provides layout
     * parameters and may be null.
     */
    public static ScreenRecyclerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_wallet_filter, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
