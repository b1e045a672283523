/*
 * Abstract binding for the voucher listing screen: it holds a RecyclerView, a ScreenInfo panel and
 * a voucher count text. inflate builds it from the vouchers listing layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ScreenListBinding9 extends ViewDataBinding {

    public static final int sNoId = 0;

    public final RecyclerView listView;

    public final ScreenInfo infoPanel;

    public final TextView tvVoucherCount;

    public ScreenListBinding9(final Object bindingComponent, final View root,
            final int localFieldCount, final RecyclerView listView, final ScreenInfo toolbar,
            final TextView footerText, final TextView toolbarText) {
        // The toolbar argument is stored as infoPanel and toolbarText as tvVoucherCount;
        // footerText is not assigned to any field.
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.infoPanel = toolbar;
        this.tvVoucherCount = toolbarText;
    }

    /**
     * Uses the default binding component; root may be null only when attachToRoot is false.
     */
    public static ScreenListBinding9 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_vouchers_listing, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
