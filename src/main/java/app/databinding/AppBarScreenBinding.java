/*
 * Abstract ViewDataBinding base for a screen with an app bar, a ScreenInfo widget, a FrameLayout
 * fragment container and an included toolbar binding. It also declares an InvoiceViewModel
 * variable that subclasses receive through setItem. The constructor wires only the view fields,
 * and the two inflate overloads build the binding from activity_dairy_invoice.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;

import invoice.InvoiceViewModel;

public abstract class AppBarScreenBinding extends ViewDataBinding {

    public static final int INDEX = 0;

    public final AppBarLayout appBar;
    public final ScreenInfo screenInfo;
    /**
     * Unlike the view fields, this field is mutable and the constructor never sets it, so it is
     * null until something assigns it.
     */
    public InvoiceViewModel item;
    public final ToolbarBaseBinding content;
    public final FrameLayout fragmentContainer;

    /**
     * container is the fragment container. content is an included binding.
     */
    public AppBarScreenBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, FrameLayout container, ScreenInfo screenInfo, ToolbarBaseBinding content) {
        super(bindingComponent, root, localFieldCount);

        this.appBar = appBar;
        this.screenInfo = screenInfo;
        this.content = content;
        // The container argument is stored as fragmentContainer.
        this.fragmentContainer = container;
    }

    /**
     * Subclasses implement this method to accept the view model, and null is permitted.
     */
    public abstract void setItem(@Nullable InvoiceViewModel item);

    public static AppBarScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_dairy_invoice, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view.
     */
    public static AppBarScreenBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
