/*
 * Abstract binding for a layout with an action button, a list and two text views. Subclasses pass
 * in the views found in the inflated layout, and inflate builds a binding through the data binding
 * runtime using the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@Keep
public abstract class ButtonListBinding4 extends ViewDataBinding  {
    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    public static final int layoutState = 0;

    public ButtonListBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , RecyclerView itemList
        , TextView titleView
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Inflates the layout and returns its binding; when attachToRoot is true, the inflated view is
     * also added to root.
     */
    public static ButtonListBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.mission_earning_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
