/*
 * Abstract binding holding an image view and a text view. The constructor stores icon2 as
 * ivCurrencyImage and value2 as tvEnteredAmount, so callers reach the views through those two
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding6 extends ViewDataBinding {
    public final AppCompatImageView ivCurrencyImage;
    public final TextView tvEnteredAmount;

    public IconTextBinding6(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon2, TextView value2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCurrencyImage = icon2;
        this.tvEnteredAmount = value2;
    }
}
