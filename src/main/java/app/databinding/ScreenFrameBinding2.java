/*
 * Abstract binding holding a frame layout and a ScreenInfo widget, both assigned once in the
 * constructor and exposed as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ScreenFrameBinding2 extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final ScreenInfo screenInfo;

    public static final int layoutId = 0;

    /**
     * Both views are stored as given, so a null argument stays null for the binding's whole
     * lifetime.
     */
    public ScreenFrameBinding2(Object bindingComponent, View view, int localFieldId, FrameLayout frameLayout, ScreenInfo screenInfo) {

        super(bindingComponent, view, localFieldId);
        this.frameLayout = frameLayout;
        this.screenInfo = screenInfo;
    }

}
