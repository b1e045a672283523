/*
 * Holds the ScreenInfo widget of a screen whose root is a FrameLayout; both inflate overloads
 * build it from the same layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class FrameInfoBinding extends ViewDataBinding {
    public static final int sDefaultValue = 0;

    @NonNull
    public final ScreenInfo screenInfo;

    /**
     * Only the ScreenInfo is kept in a field; the root can still be reached through getRoot().
     */
    public FrameInfoBinding(Object obj, View view, int i, FrameLayout frameLayout, ScreenInfo screenInfo2) {
        super(obj, view, i);
        this.screenInfo = screenInfo2;
    }

    public static FrameInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_chest, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FrameInfoBinding inflate(android.view.LayoutInflater inflater) {
        // A null root means no parent layout parameters are applied and the view is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }
}
