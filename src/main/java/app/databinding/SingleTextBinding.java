/*
 * Abstract binding holding one title TextView, with helpers to inflate its layout or bind an
 * existing view of it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final TextView titleText;
    
    public SingleTextBinding(final Object bindingComponent, final View view, final int localFieldCount, final TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
    }

    /**
     * The concrete class returned is the one data binding maps to view_store_subcategory_tab.
     */
    public static SingleTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.view_store_subcategory_tab, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SingleTextBinding bind(android.view.View view) {
        // For a view already inflated from that layout; the cast throws if the binding found is
        // not a SingleTextBinding.
        return (SingleTextBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.dravano.R.layout.view_store_subcategory_tab);
    }
}
