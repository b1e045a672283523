/*
 * Abstract binding that keeps the one custom check box view passed in by a concrete subclass,
 * leaving all binding logic to that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.AppSupportCheckBox;

public abstract class CheckBoxBinding extends ViewDataBinding {

    public final AppSupportCheckBox checkBox;

    public CheckBoxBinding(Object _bindingComponent, View _root, int localFieldCount, AppSupportCheckBox checkBox) {
        super(_bindingComponent, _root, localFieldCount);
        this.checkBox = checkBox;
    }

}
