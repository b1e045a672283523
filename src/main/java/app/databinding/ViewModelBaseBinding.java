/*
 * Abstract data-binding base with no views of its own and a single DeliveryFeeFilter variable,
 * which concrete bindings set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import partner.category.DeliveryFeeFilter;

public abstract class ViewModelBaseBinding extends ViewDataBinding {

    /**
     * Public and nullable; it stays null until set.
     */
    public DeliveryFeeFilter viewModel;

    public ViewModelBaseBinding(@NonNull Object component,
                                @NonNull View root,
                                int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable DeliveryFeeFilter viewModel);
}
