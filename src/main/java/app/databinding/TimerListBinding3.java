/*
 * Holds the leaderboard layout's icons, layouts, timer container, list, ScreenInfo widget,
 * included progress binding and text views as final fields. The inflate method builds
 * fragment_leader_board through the data binding runtime. Several text fields receive arguments
 * with different names, so the constructor's assignments decide which view each field refers to.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.ui.widgets.TimerTextView;
import com.app.dravano.v2.widget.ScreenInfo;

public abstract class TimerListBinding3 extends ViewDataBinding {
    public final AppCompatImageView backIcon;

    public final AppCompatImageView shareIcon;

    public final AppCompatImageView closeIcon;

    public final AppCompatImageView infoIcon;

    /**
     * Holds the headerLayout argument.
     */
    public final ConstraintLayout leaderboardRoot;

    /**
     * Holds the bodyLayout argument.
     */
    public final ConstraintLayout lessThanFiftyUsers;

    public final RelativeLayout timerLayout;

    public final RecyclerView itemsList;

    public final ScreenInfo screenInfo;
    /**
     * An included layout, kept as its own binding rather than as separate views.
     */
    public final TimerLayoutBinding progressInclude;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    /**
     * Receives the footerSubtitle argument, not the priceText argument.
     */
    public final TextView priceText;
    /**
     * Receives the footerSave argument.
     */
    public final TextView totalText;
    public final TextView footerText;
    /**
     * The constructor's priceText argument ends up here. The constructor's totalText argument goes
     * to tvRank, and its footerTitle argument goes to tvScore.
     */
    public final TextView tvPlayersCount;
    public final TextView tvRank;
    public final TextView tvScore;
    public final TimerTextView timerText;

    public static final int sLayoutVersion = 0;

    /**
     * Only barrier is dropped. The text arguments from priceText through footerSave are rotated
     * among fields, so check the assignments below before changing a caller or the argument order.
     */
    public TimerListBinding3(Object bindingComponent, View root, int localFieldCount, Barrier barrier, AppCompatImageView backIcon, AppCompatImageView shareIcon, AppCompatImageView closeIcon, AppCompatImageView infoIcon, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, RelativeLayout timerLayout, RecyclerView itemsList, ScreenInfo screenInfo, TimerLayoutBinding progressInclude, TextView titleText, TextView subtitleText, TextView descriptionText, TextView priceText, TextView totalText, TextView footerTitle, TextView footerSubtitle, TextView footerSave, TextView footerText, TimerTextView timerText) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.closeIcon = closeIcon;
        this.infoIcon = infoIcon;
        this.leaderboardRoot = headerLayout;
        this.lessThanFiftyUsers = bodyLayout;
        this.timerLayout = timerLayout;
        this.itemsList = itemsList;
        this.screenInfo = screenInfo;
        this.progressInclude = progressInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.priceText = footerSubtitle;
        this.totalText = footerSave;
        this.footerText = footerText;
        this.tvPlayersCount = priceText;
        this.tvRank = totalText;
        this.tvScore = footerTitle;
        this.timerText = timerText;
    }

    public static TimerListBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_leader_board, adding it to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_leader_board, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
