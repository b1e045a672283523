/*
 * Abstract binding for a layout rooted at a frame layout that exposes no view fields; it forwards
 * the binding component, root and field count to ViewDataBinding and offers two inflate entry
 * points.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFrameBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    public AbstractFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static AbstractFrameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_annual_contest, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Convenience overload that inflates with no parent and attachToRoot false, so the caller must
     * add the returned root view itself.
     */
    public static AbstractFrameBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
