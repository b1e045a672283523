/*
 * Holds a list and four text views as final fields set in the constructor. No inflate method is
 * declared, so a subclass supplies the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding5 extends ViewDataBinding {

    public final RecyclerView itemsList;
    public final TextView titleText;
    public final TextView subtitleText;
    /** The order total; the third TextView passed in (items). */
    public final TextView tvOrderAmount;
    /** The tappable footer below the list (footer_text). */
    public final TextView footerText;

    public static final int sLayoutVersion = 0;

    /**
     * The argument order differs from the field order: the third argument is the order total and
     * subtitleText comes fourth. Callers must pass the views in exactly that order.
     */
    public RecyclerTextBinding5(Object bindingComponent, View root, int localFieldCount, RecyclerView itemsList, TextView titleText, TextView items, TextView subtitleText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tvOrderAmount = items;
        this.footerText = footerText;
    }

}
