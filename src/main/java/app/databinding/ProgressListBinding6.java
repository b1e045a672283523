/*
 * Abstract binding for a goodie bag progress view: it holds images, a divider, text views, a
 * LinearProgressIndicator, a RecyclerView and a container view. inflate builds it from the goodie
 * bag layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProgressListBinding6 extends ViewDataBinding {

    public static final int sNoId = 0;

    public final ImageView achievedGoodiBagIV;

    public final View divider;

    public final ImageView checkIV;

    public final TextView currentGoodiBagAchievementMessageTV;

    public final LinearProgressIndicator progress;

    public final RecyclerView listView;

    public final TextView nextGoodiBagTargetTV;

    public final ImageView nextGoodieBagIV;

    public final View nextGoodieBagContainer;

    public ProgressListBinding6(final Object bindingComponent, final View root,
            final int localFieldCount, final ImageView action, final View divider,
            final ImageView icon, final TextView count, final TextView subtitle,
            final LinearProgressIndicator progress, final RecyclerView listView,
            final TextView title, final ImageView trailingIcon, final View bottomView) {
        // Fields take the arguments by position, not by name: action goes to achievedGoodiBagIV,
        // icon to checkIV, count to currentGoodiBagAchievementMessageTV, title to
        // nextGoodiBagTargetTV, trailingIcon to nextGoodieBagIV and bottomView to
        // nextGoodieBagContainer.
        super(bindingComponent, root, localFieldCount);
        this.achievedGoodiBagIV = action;
        this.divider = divider;
        this.checkIV = icon;
        this.currentGoodiBagAchievementMessageTV = count;
        this.progress = progress;
        this.listView = listView;
        this.nextGoodiBagTargetTV = title;
        this.nextGoodieBagIV = trailingIcon;
        this.nextGoodieBagContainer = bottomView;
    }

    /**
     * With attachToRoot false, the view is returned detached and root is used only for layout
     * parameters.
     */
    public static ProgressListBinding6 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.layout_goodie_bag_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
