/*
 * Abstract binding pairing a screen info widget with a recycler view; its static inflate builds
 * the concrete binding for R.layout.fragment_currency_history using the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class AbstractScreenListBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final RecyclerView recyclerView;
    public final ScreenInfo screenInfo;

    public AbstractScreenListBinding(Object _bindingComponent, View _root, int _localFieldCount, ScreenInfo screenInfo2, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor takes the screen info before the recycler view, the reverse of the field
        // declaration order, so subclasses must pass them in that order.
        this.screenInfo = screenInfo2;
        this.recyclerView = recyclerView2;
    }

    public static AbstractScreenListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_currency_history, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
