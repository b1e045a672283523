/*
 * Abstract binding for a basket product row that keeps the root RelativeLayout and a nested
 * BasketProductBinding3 card, and exposes a public basketProduct slot that this class never
 * assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.models.order.BasketProduct;

public abstract class BasketProductBinding5 extends ViewDataBinding {
    public BasketProduct basketProduct;
    public final BasketProductBinding3 productCard;
    public final RelativeLayout root;

    public BasketProductBinding5(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout root2, TextView nameText, BasketProductBinding3 productCard2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root2;
        this.productCard = productCard2;
    }
}
