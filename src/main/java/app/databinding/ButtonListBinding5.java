/*
 * Holds the views of the fragment_my_referrals layout: a button, a nested two-text binding, a
 * recycler list, a screen-info widget and two text views. A static inflate builds the layout and
 * this binding in one call.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ButtonListBinding5 extends ViewDataBinding {

    public final Button button;

    public final TwoTextBinding3 referredPersonInfo;
    public final RecyclerView recyclerView;
    public final ScreenInfo screenInfo;
    public final TextView countLabel;
    public final TextView personsList;
    public static final int layoutVersion = 0;

    /**
     * Arguments are matched by position, not by name: itemHolder is stored as referredPersonInfo,
     * titleView as countLabel and subtitleView as personsList. Reordering the parameters changes
     * which view each field points to.
     */
    public ButtonListBinding5(Object bindingComponent, View root, int localFieldCount,
        Button button, TwoTextBinding3 itemHolder, RecyclerView recyclerView, ScreenInfo screenInfo, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.referredPersonInfo = itemHolder;
        this.recyclerView = recyclerView;
        this.screenInfo = screenInfo;
        this.countLabel = titleView;
        this.personsList = subtitleView;
    }

    public static ButtonListBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_my_referrals, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
