/*
 * Abstract binding that keeps only the custom points-toast view and drops the guideline argument.
 * Two inflate helpers load its layout through inflateInternal with the default component, and the
 * short one uses no parent and no attaching.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.CustomPointsToast;

public abstract class PointsToastBinding3 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final CustomPointsToast pointsToast;

    public PointsToastBinding3(Object _bindingComponent, View _root, int _localFieldCount, CustomPointsToast pointsToast2, Guideline guidelinePoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointsToast = pointsToast2;
    }

    public static PointsToastBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_store_page, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PointsToastBinding3 inflate(android.view.LayoutInflater inflater) {
        // With no parent and no attaching, the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }
}
