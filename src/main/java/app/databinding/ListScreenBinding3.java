/*
 * Binds the dairy delivery history screen: an included two-text toolbar binding, a RecyclerView
 * and a ScreenInfo widget. It also carries one binding variable, listItem. A concrete subclass
 * implements setListItem, which supplies the view model the layout reads.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dairy.history.CyvoLiaViewModel;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ListScreenBinding3 extends ViewDataBinding {

    /**
     * Unlike the view fields, this is not final. It changes whenever setListItem is called and may
     * be null until then.
     */
    public CyvoLiaViewModel listItem;

    public static final int sLayoutVersion = 0;

    public final TwoTextBinding4 toolbarInclude;

    public final RecyclerView recyclerView;

    public final ScreenInfo screenInfo;

    public ListScreenBinding3(Object bindingComponent, View root, int localFieldCount, TwoTextBinding4 toolbarInclude, RecyclerView recyclerView, ScreenInfo screenInfo) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.recyclerView = recyclerView;
        this.screenInfo = screenInfo;
    }

    public abstract void setListItem(CyvoLiaViewModel listItem);

    public static ListScreenBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_dairy_delivery_history and returns the runtime's concrete binding.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_dairy_delivery_history, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
