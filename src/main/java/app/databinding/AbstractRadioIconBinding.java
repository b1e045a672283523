/*
 * Abstract binding whose constructor receives three image views and two text views but keeps only
 * the first text view; its inflate uses R.layout.savings_view_layout with the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRadioIconBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final TextView titleTextView;

    public AbstractRadioIconBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, AppCompatImageView imageView2, AppCompatImageView imageView3, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        // textView2 and the three image views are not retained, so code needing them must look
        // them up from the root view.
        this.titleTextView = textView;
    }

    public static AbstractRadioIconBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.savings_view_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
