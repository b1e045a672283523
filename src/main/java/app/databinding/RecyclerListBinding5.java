/*
 * Abstract binding for a list layout that keeps a RecyclerView and two text views as fields for
 * subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding5 extends ViewDataBinding {

    public final RecyclerView listView;
    public final TextView titleText;
    public final TextView subtitleText;

    public RecyclerListBinding5(Object bindingComponent, View view, int numVariables,
            View topDivider, View middleDivider, View bottomDivider, RecyclerView listView,
            RecyclerView secondaryListView, RecyclerView thirdListView, RecyclerView fourthListView,
            View spacer, TextView titleText, TextView subtitleLabel, TextView captionText,
            TextView hintText, TextView subtitleText, View footerDivider) {
        super(bindingComponent, view, numVariables);
        // The fields take the arguments named listView, titleText and subtitleText; note that
        // subtitleLabel is a different argument from subtitleText.
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
