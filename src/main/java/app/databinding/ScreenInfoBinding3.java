/*
 * Abstract binding for a FrameLayout that keeps its ScreenInfo widget, the last constructor
 * argument, in the screenInfo field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ScreenInfoBinding3 extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final ScreenInfo screenInfo;

    public ScreenInfoBinding3(Object obj, View view, int localFieldCount, FrameLayout frameLayout, ScreenInfo screenInfo2) {
        super(obj, view, localFieldCount);
        this.screenInfo = screenInfo2;
    }
}
