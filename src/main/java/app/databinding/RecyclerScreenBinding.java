/*
 * Abstract binding pairing one RecyclerView with a ScreenInfo. inflate creates the concrete
 * binding for the notifications list layout through the default component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;
    public final ScreenInfo screenInfo;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bindingAdapterFlag, ScreenInfo bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = bindingAdapterFlag;
        this.screenInfo = bindingComponent;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters; with true the inflated
     * view is added to root.
     */
    public static RecyclerScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_notifications_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
