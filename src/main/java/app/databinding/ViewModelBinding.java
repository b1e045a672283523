/*
 * Abstract binding base that keeps a DeliveryTimeFilter in a public viewModel field, which
 * subclasses supply through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import partner.category.DeliveryTimeFilter;

public abstract class ViewModelBinding extends ViewDataBinding {
    public DeliveryTimeFilter viewModel;

    public ViewModelBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setViewModel(DeliveryTimeFilter deliveryTimeFilter);
}
