/*
 * Holds the views of one layout in typed fields filled by position, and inflates that layout with
 * the default binding component. The layout includes three nested bindings, bodyBinding,
 * costOptions and topThreeRanksLayout, whose own views are reached through their fields. It also
 * has a list, a bottom bar and six text views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ProductDetailBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TimerBinding2 bodyBinding;
    public final LabelPairBaseBinding costOptions;
    public final Group dataGroup;
    public final AppCompatImageView imgEarning;
    public final BaseLottieTimerBinding topThreeRanksLayout;
    public final ConstraintLayout leaderboardRoot;
    public final RecyclerView itemList;
    public final ScreenInfo screenInfo;
    public final RelativeLayout rlBottomBar;
    public final TextView textView24Hr;
    /**
     * This field holds the second TextView argument, not the fourth.
     */
    public final TextView textView4;
    public final TextView textViewTimeRemaining;
    public final TextView tvPoints;
    public final TextView tvRank;
    public final TextView tvUserName;

    /**
     * TextView arguments map to textView24Hr, textView4 and textViewTimeRemaining, then from the
     * fifth onward to tvPoints, tvRank and tvUserName. The LabelPairBaseBinding argument comes
     * before the TimerBinding2 argument, although the fields are declared in the other order.
     */
    public ProductDetailBinding3(Object bindingComponent, View view, int localFieldCount, Barrier barrier, LabelPairBaseBinding labelPairBaseBinding, TimerBinding2 timerBinding2, Group group, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, RelativeLayout relativeLayout, RecyclerView recyclerView, ScreenInfo screenInfo, BaseLottieTimerBinding baseLottieTimerBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(bindingComponent, view, localFieldCount);
        this.costOptions = labelPairBaseBinding;
        this.bodyBinding = timerBinding2;
        this.dataGroup = group;
        this.imgEarning = appCompatImageView;
        this.leaderboardRoot = constraintLayout;
        this.rlBottomBar = relativeLayout;
        this.itemList = recyclerView;
        this.screenInfo = screenInfo;
        this.topThreeRanksLayout = baseLottieTimerBinding;
        this.textView24Hr = textView;
        this.textView4 = textView2;
        this.textViewTimeRemaining = textView3;
        this.tvPoints = textView5;
        this.tvRank = textView6;
        this.tvUserName = textView7;
    }

    /** The competition ranking screen (its layout's binding in the mapper is CompetitionLeaderboardBinding). */
    public static ProductDetailBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The inflated result is cast to this type, so the layout must resolve to a subclass of it
        // or a ClassCastException follows at the call site.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_paw_points_leader_board, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
