/*
 * Abstract ViewDataBinding base for item_notification_setting, exposing a label TextView and a
 * SwitchCompat toggle; inflate builds an instance with the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding extends ViewDataBinding {

    public static final int INDEX = 0;

    public final TextView label;
    public final SwitchCompat toggle;

    public SwitchBinding(Object bindingComponent, View root, int localFieldCount, TextView label, SwitchCompat toggle) {
        super(bindingComponent, root, localFieldCount);

        this.label = label;
        this.toggle = toggle;
    }

    /**
     * The caller must attach the returned root when attachToRoot is false.
     */
    public static SwitchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_notification_setting, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
