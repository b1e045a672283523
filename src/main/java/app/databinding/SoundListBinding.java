/*
 * Abstract binding holder for an earning list item with a claim button, a divider, a list and a
 * title. The constructor stores the four views supplied by a subclass or by inflate in public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.pelviren.widget.SoundButton;

public abstract class SoundListBinding extends ViewDataBinding {
    public final SoundButton btnClaim;
    /**
     * soundDivider is typed as a plain View, so only View methods such as setVisibility apply
     * without a cast.
     */
    public final View soundDivider;
    public final RecyclerView soundRecycler;
    public final TextView soundTitleText;
    public static final int DEFAULT_INDEX = 0;

    public SoundListBinding(
            final Object dataBindingComponent,
            final View root,
            final int localFieldCount,
            final SoundButton soundButtonComponent,
            final View dataBindingComponentDivider,
            final RecyclerView recyclerViewComponent,
            final TextView textViewComponentUncast
    ) {
        super(dataBindingComponent, root, localFieldCount);
        btnClaim = soundButtonComponent;
        soundDivider = dataBindingComponentDivider;
        soundRecycler = recyclerViewComponent;
        soundTitleText = textViewComponentUncast;
    }

    /**
     * RecyclerView adds item views itself, so when this is inflated for a list row, attachToRoot
     * has to be false and root only supplies layout parameters.
     */
    public static SoundListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_referral_order_earning, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
