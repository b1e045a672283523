/*
 * Abstract binding for a LinearLayout group with a title, two more text lines and a container for
 * option rows.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding4 extends ViewDataBinding {
    public static final int ROOT_TAG = 0;
    public final LinearLayout root;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
    /** The container the group's option rows are added to. */
    public final LinearLayout groupChoices;

    public LinearTextBinding4(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root2, TextView titleText2, TextView valueText2, TextView subtitleText2, LinearLayout statusBg) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields follow argument position: the second view goes to titleText, the third to
        // subtitleText, the fourth to valueText and the last LinearLayout to groupChoices.
        this.root = root2;
        this.titleText = titleText2;
        this.subtitleText = valueText2;
        this.valueText = subtitleText2;
        this.groupChoices = statusBg;
    }
}
