/*
 * An abstract binding for a layout with a clear button, a list and a title. Subclasses resolve
 * those three views and pass them to the constructor. The static inflate method asks the data
 * binding runtime to build the concrete binding for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBindingBase extends ViewDataBinding {
    public static final int defaultVisibility = 0;
    public final Button clearButton;
    public final RecyclerView recentSearchList;
    public final TextView titleView;

    public ButtonListBindingBase(Object obj, View view, int localFieldCount, Button button, RecyclerView recyclerView, TextView textView) {
        super(obj, view, localFieldCount);
        this.clearButton = button;
        this.recentSearchList = recyclerView;
        this.titleView = textView;
    }

    /**
     * Inflation goes through inflateInternal with the default DataBindingComponent. The object
     * returned is whichever binding class the runtime maps to this layout, typed as this base
     * class.
     */
    public static ButtonListBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_store_recent_search, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
