/*
 * Abstract binding for a selectable prescription card, exposing title, subtitle, icon and a
 * selection checkbox along with a Prescription variable field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.AppSupportCheckBox;
import com.app.dravano.v2.models.Prescription;

public abstract class PrescriptionBinding extends ViewDataBinding {

    // variables
    public Prescription prescription;
    // views
    public final AppSupportCheckBox selectionCheckBox;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public PrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , ImageView iconView
        , CardView root
        , TextView subtitleView
        , AppSupportCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        // Callers reach the checkBox argument as selectionCheckBox.
        this.selectionCheckBox = checkBox;
    }

}
