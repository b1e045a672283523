/*
 * Abstract binding base for a layout with an included bar binding, two lists, a savings bar view,
 * a group, a divider and a ScreenInfo filter view. It inflates that layout through the library's
 * default component and leaves the binding to the concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.checkout.presentation.ui.view.widget.SavingsBarView;
import com.app.dravano.v2.widget.ScreenInfo;

public abstract class SavingsBarBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;
    public final LottieBinding4 includedBar;
    public final RecyclerView itemList;
    public final Group savingViewGroup;
    public final SavingsBarView savingsBar;
    public final ScreenInfo screenInfoFilter;
    public final RecyclerView secondList;
    public final View divider;

    /**
     * Arguments are stored by position, not by name: mBoundView0 becomes includedBar, view2
     * savingsBar, view3 divider and recyclerView1 secondList.
     */
    public SavingsBarBinding(Object bindingComponent, View view, int localFieldCount, View view1, LottieBinding4 mBoundView0, RecyclerView recyclerView, Group group, SavingsBarView view2, ScreenInfo screenInfo, View view3, RecyclerView recyclerView1) {
        super(bindingComponent, view, localFieldCount);
        this.includedBar = mBoundView0;
        this.itemList = recyclerView;
        this.savingViewGroup = group;
        this.savingsBar = view2;
        this.screenInfoFilter = screenInfo;
        this.divider = view3;
        this.secondList = recyclerView1;
    }

    public static SavingsBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The layout must map to a subclass of this type, or the generic result's cast throws
        // ClassCastException; there is no one-argument overload.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_store_produtcts_listing, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
