/*
 * Abstract binding for a leaderboard list item. It holds three text views, a reward image and a
 * nested icon-label binding, and offers an inflate helper for the fantasy_leaderboard_list_item
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FourViewBinding extends ViewDataBinding {

    /**
     * This is a nested binding rather than a view; its own fields expose the image and text inside
     * this row.
     */
    public final IconLabelBinding4 currencyLyt;
    public final AppCompatImageView ivReward;
    public final TextView tvRank;
    public final TextView tvScore;
    public final TextView tvUserName;

    public static final int layoutId = 0;

    public FourViewBinding(Object bindingComponent, View view, int localFieldId, IconLabelBinding4 currencyLyt, AppCompatImageView ivReward, TextView tvRank, TextView tvScore, TextView tvUserName) {

        super(bindingComponent, view, localFieldId);
        this.currencyLyt = currencyLyt;
        this.ivReward = ivReward;
        this.tvRank = tvRank;
        this.tvScore = tvScore;
        this.tvUserName = tvUserName;
    }

    /**
     * Each call inflates a new view tree. With attachToRoot false, root only supplies layout
     * parameters.
     */
    public static FourViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fantasy_leaderboard_list_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
