/*
 * Holds a custom CheckoutAppBar and a FragmentContainerView that hosts a child fragment below it.
 * The constructor passes its first three arguments to ViewDataBinding and stores the two views.
 * inflate builds an instance from the fixed fragment_main_cart layout through the default
 * DataBindingComponent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.checkout.presentation.ui.view.widget.CheckoutAppBar;

/**
 * CheckoutAppBarBinding backs the checkout app bar binding.
 */
public abstract class CheckoutAppBarBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final CheckoutAppBar appBar;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    static {
        NONE = 0;
    }

    /**
     * divider becomes appBar and topCenter becomes fragmentContainer; the names don't match the
     * fields, so keep this argument order.
     */
    public CheckoutAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckoutAppBar divider, FragmentContainerView topCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = divider;
        this.fragmentContainer = topCenter;
    }

    public static CheckoutAppBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_main_cart, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
