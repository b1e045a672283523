/*
 * Abstract binding with no stored views, over the activity_gift layout. It offers inflate helpers
 * that use the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding4 extends ViewDataBinding {

    public static final int layoutId = 0;

    public FrameBinding4(Object bindingComponent, View view, int localFieldId, FrameLayout frameLayout) {

        super(bindingComponent, view, localFieldId);
    }

    /**
     * inflateInternal's generic return yields the concrete binding for activity_gift typed as this
     * base class.
     */
    public static FrameBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_gift, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent to supply layout parameters.
     */
    public static FrameBinding4 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
