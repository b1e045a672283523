package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {

    public static final int sNoId = 0;

    public final View divider;

    public final AppCompatImageView logo;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView tertiaryText;

    public final TextView quaternaryText;

    /**
     * The four TextViews share one type, so their order here must match the caller's. A swap
     * compiles and exposes the wrong view.
     */
    public ItemInfoBinding(final Object bindingComponent, final View root,
            final int localFieldCount, final View divider, final AppCompatImageView logo,
            final TextView primaryText, final TextView secondaryText,
            final TextView tertiaryText, final TextView quaternaryText) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.logo = logo;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
    }
}
