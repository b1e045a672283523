/*
 * Holds the views of fragment_fantasy_leaderboard and inflates that layout. Most fields come
 * straight from constructor arguments, often under other names. toolbar becomes
 * competitionEmptyState, header becomes rlBottomBar, list becomes rvLeaderboard and footer becomes
 * topThreeRanksLayout. The last four text arguments become tvUserName, tvRank, tvScore and
 * tvPawPoints. Three more fields are looked up under _root after the parent constructor runs: the
 * loader, its text and the top-rewards include.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ComposeScreenBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Group emptyStateHiddenViewsGroup;
    @NonNull
    public final AppCompatImageView ivReward;
    @NonNull
    public final ComposeView inviteBannerView;
    @NonNull
    public final AppCompatImageView imgPawPoint;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RelativeLayout rlBottomBar;
    @NonNull
    public final RecyclerView rvLeaderboard;
    @NonNull
    public final ScreenInfo screenInfo;
    /**
     * The top-three include; like every included layout of this screen it is always present.
     */
    @NonNull
    public final TabHeaderBinding topThreeRanksLayout;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvPawPoints;
    /** The screen's own loader and its text; the layout has them outside the mapped slots. */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView txtLoading;
    /** The prizes of the top three ranks, an include of the screen bound on its own. */
    @NonNull
    public final FantasyTopRewardsBinding topRewardsLayout;

    public ComposeScreenBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ItemEmptyStateBinding toolbar, @NonNull Group group, @NonNull AppCompatImageView icon
        , @NonNull ComposeView composeView, @NonNull AppCompatImageView closeIcon
        , @NonNull ConstraintLayout container, @NonNull RelativeLayout header, @NonNull RecyclerView list
        , @NonNull ScreenInfo screenInfo, @Nullable TabHeaderBinding footer
        , @NonNull TextView cancelText, @NonNull TextView payButton, @NonNull TextView timerText
        , @NonNull TextView viewCode, @NonNull TextView titleText
        , @NonNull TextView subtitleText, @NonNull TextView detailText, @NonNull TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.competitionEmptyState = toolbar;
        this.emptyStateHiddenViewsGroup = group;
        this.ivReward = icon;
        this.inviteBannerView = composeView;
        this.imgPawPoint = closeIcon;
        this.container = container;
        this.rlBottomBar = header;
        this.rvLeaderboard = list;
        this.screenInfo = screenInfo;
        this.topThreeRanksLayout = footer;
        this.tvUserName = titleText;
        this.tvRank = subtitleText;
        this.tvScore = detailText;
        this.tvPawPoints = actionText;
        // findViewById searches _root and its descendants and returns null when no view has the
        // id, so these lookups depend on the inflated layout containing progress_bar and
        // txt_loading.
        this.progressBar = _root.findViewById(com.app.dravano.R.id.progress_bar);
        this.txtLoading = _root.findViewById(com.app.dravano.R.id.txt_loading);
        // Looks up top_rewards_layout the same way and wraps the found view in a
        // FantasyTopRewardsBinding through that class's bind method.
        this.topRewardsLayout = FantasyTopRewardsBinding.bind(_root.findViewById(com.app.dravano.R.id.top_rewards_layout));
    }

    @NonNull
    public final ItemEmptyStateBinding competitionEmptyState;
    public static final int defaultResId = 0;

    /**
     * Inflates fragment_fantasy_leaderboard with the default component; attachToRoot true adds the
     * inflated view to root.
     */
    public static ComposeScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_fantasy_leaderboard, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and false, so the view is not attached and, as with LayoutInflater, the
     * root's layout parameters from XML are not applied.
     */
    public static ComposeScreenBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
