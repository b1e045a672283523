/*
 * Base binding for the activity_mission layout with no view fields; its two inflate methods create
 * the concrete binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public FrameBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FrameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_mission, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the view is created detached and without layout
     * parameters from any parent.
     */
    public static FrameBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
