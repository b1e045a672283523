/*
 * Abstract binding holding a toolbar and two text views, with two inflate helpers that load its
 * layout through inflateInternal and the default component. The constructor stores status2 as
 * savedPrescriptionClickableText and title2 as secondText, so the field names and the parameter
 * names do not line up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarProgressBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final TextView savedPrescriptionClickableText;
    public final Toolbar prescriptionToolbar;
    public final TextView secondText;

    /**
     * frame and progress are accepted but dropped. Only the toolbar and the two texts are kept.
     */
    public ToolbarProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame, Toolbar toolbar2, ProgressBar progress, TextView status2, TextView title2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prescriptionToolbar = toolbar2;
        this.savedPrescriptionClickableText = status2;
        this.secondText = title2;
    }

    public static ToolbarProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_prescription, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarProgressBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent and no attaching, the caller must place the returned root.
        return inflate(inflater, null, false);
    }
}
