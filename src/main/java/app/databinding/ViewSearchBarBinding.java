/*
 * Holds final references to a close button, a title view and a menu button, set once by the
 * constructor. The class is abstract and declares no inflate method, so it is created only through
 * a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewSearchBarBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final TextView titleView;
    public final ImageButton menuButton;

    public ViewSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageButton closeButton,
                                   TextView titleView,
                                   ImageButton menuButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.menuButton = menuButton;
    }
    public static final int NO_ID = 0;
}
