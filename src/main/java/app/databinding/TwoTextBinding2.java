/*
 * Abstract binding for two text views whose field names differ from the constructor's parameter
 * names: titleText becomes tvItemsCount and subtitleText becomes secondText.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {
    // views
    public final android.widget.TextView tvItemsCount;
    public final android.widget.TextView secondText;

    public TwoTextBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemsCount = titleText;
        this.secondText = subtitleText;
    }
}
