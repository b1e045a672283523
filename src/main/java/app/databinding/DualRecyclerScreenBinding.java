/*
 * Declares the view references for a screen with two RecyclerViews and a ScreenInfo widget, and a
 * factory that inflates that layout through the data binding library's default component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class DualRecyclerScreenBinding extends ViewDataBinding {

    public static final int NONE;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final ScreenInfo screenInfo;

    static {
        NONE = 0;
    }

    /**
     * Only stores the three views; the base class keeps the root and the observed-field count.
     */
    public DualRecyclerScreenBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView firstList, RecyclerView secondList, ScreenInfo screenInfo) {
        super(bindingComponent, root, localFieldCount);
        this.firstList = firstList;
        this.secondList = secondList;
        this.screenInfo = screenInfo;
    }

    public static DualRecyclerScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The returned object is whatever binding the library maps to this layout id, cast to this
        // type by the generic return.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_user_favorite_store_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
