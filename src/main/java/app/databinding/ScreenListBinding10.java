/*
 * Holds a title, a nested two-text header binding, a RecyclerView and a ScreenInfo widget, plus a
 * NutrientReportsViewModel variable. The constructor passes its first three arguments to
 * ViewDataBinding and stores the views by position. Subclasses implement setViewModel, which is
 * expected to hold the model in viewModel. inflate builds an instance from the fixed
 * fragment_dairy_nutrients layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

import app.dairy.nutrition.NutrientReportsViewModel;

/**
 * Title + RecyclerView + ScreenInfo screen wrapper.
 */
public abstract class ScreenListBinding10 extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final TextView title;

    @NonNull
    public final TwoTextBinding4 headerModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScreenInfo screenInfo;

    /**
     * Set through setViewModel in a subclass; it may be null, since the setter accepts null.
     */
    public NutrientReportsViewModel viewModel;

    static {
        NONE = 0;
    }

    /**
     * footerText becomes title, iconTextModel becomes headerModel, list becomes recyclerView and
     * info becomes screenInfo; keep this argument order.
     */
    public ScreenListBinding10(Object _bindingComponent, View _root, int _localFieldCount,
            TextView footerText, TwoTextBinding4 iconTextModel, RecyclerView list,
            ScreenInfo info) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = footerText;
        this.headerModel = iconTextModel;
        this.recyclerView = list;
        this.screenInfo = info;
    }

    public abstract void setViewModel(@Nullable NutrientReportsViewModel viewModel);

    /**
     * With attachToRoot true the inflated view is added to root; otherwise the caller must add it.
     */
    public static ScreenListBinding10 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_dairy_nutrients, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
