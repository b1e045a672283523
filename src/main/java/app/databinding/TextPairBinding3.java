/*
 * Abstract binding holding two text views, tvItemsCount and secondText, with an inflate helper
 * that loads its layout through inflateInternal and the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding3 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final TextView tvItemsCount;
    public final TextView secondText;

    /**
     * imageView is accepted but not stored. Only the title (item count) and value (price) views are exposed.
     */
    public TextPairBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView title2, TextView value2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemsCount = title2;
        this.secondText = value2;
    }

    public static TextPairBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the returned root is not added to root, so the caller must
        // attach it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.layout_view_cart_button, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
