/*
 * Exposes a title and a subtitle text view, and attaches to an already inflated
 * item_referral_detail view through bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding6 extends ViewDataBinding {
    public static final int DEFAULT_TAG;
    public final TextView titleView;
    public final TextView subtitleView;

    public TwoTextBinding6(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    static {
        DEFAULT_TAG = 0;
    }

    public static TwoTextBinding6 bind(android.view.View view) {
        // Looks up the binding for the given view and layout id with the default component, then
        // casts it to this type.
        return (TwoTextBinding6) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.dravano.R.layout.item_referral_detail);
    }
}
