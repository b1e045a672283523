/*
 * Exposes the views of rider_tip_view_layout as public final fields and inflates that layout: an
 * info image, a ConstraintLayout, a check box, a list and a title. The constructor passes the
 * component, root and field count to ViewDataBinding, then keeps the imageView argument as
 * infoButton and titleView as titleTV.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.ui.widgets.AppSupportCheckBox;

@SuppressWarnings("unchecked")
public abstract class CheckableListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView infoButton;
    @NonNull
    public final ConstraintLayout layout;

    public CheckableListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ImageView iconView, @NonNull ImageView imageView, @NonNull ConstraintLayout layout
        , @NonNull AppSupportCheckBox checkBox, @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoButton = imageView;
        this.layout = layout;
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.titleTV = titleView;
    }

    /**
     * These fields are declared after the constructor, but Java still requires each of them to be
     * assigned there exactly once.
     */
    @NonNull
    public final AppSupportCheckBox checkBox;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleTV;
    public static final int defaultResId = 0;

    /**
     * Returns the concrete binding the library maps to rider_tip_view_layout.
     */
    public static CheckableListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.rider_tip_view_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
