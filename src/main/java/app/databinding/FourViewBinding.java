package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FourViewBinding extends ViewDataBinding {

    /**
     * A nested binding object, not a view.
     */
    public final IconLabelBinding4 iconLabel;
    public final AppCompatImageView icon;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    public static final int layoutId = 0;

    /**
     * Three TextView arguments in a row; swapping any pair still compiles and stores text views in
     * the wrong fields.
     */
    public FourViewBinding(Object bindingComponent, View view, int localFieldId, IconLabelBinding4 iconLabel, AppCompatImageView icon, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {

        super(bindingComponent, view, localFieldId);
        this.iconLabel = iconLabel;
        this.icon = icon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public static FourViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fantasy_leaderboard_list_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
