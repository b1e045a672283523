/*
 * Abstract binding for the annual contest fragment layout. It holds a list, a constraint group, a
 * screen info widget and a text view next to its nested bindings, and inflates
 * fragment_annual_contest through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

/**
 * Base binding that mixes plain views with three nested bindings: competitionBanner, iconGrid and
 * leaderboardEmpty.
 */
public abstract class ReferralContestBaseBinding extends ViewDataBinding {

    public final TextView fourthText;

    public final RecyclerView recyclerView;

    /**
     * A ConstraintLayout Group, so visibility set on it applies to every view it references.
     */
    public final Group group;

    public final IconGridBinding iconGrid;

    public final ScreenInfo screenInfo;

    public final TimerBinding4 competitionBanner;

    public final ContainerBinding2 leaderboardEmpty;

    public static final int layoutId = 0;

    /**
     * Views and nested bindings are positional: group comes first and the four text views last, in
     * the order firstText to fourthText.
     */
    public ReferralContestBaseBinding(Object bindingComponent, View view, int localFieldId, Group group, TimerBinding4 competitionBanner, IconGridBinding iconGrid, ContainerBinding2 leaderboardEmpty, Guideline verticalGuideline, RecyclerView recyclerView, ScreenInfo screenInfo, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {

        super(bindingComponent, view, localFieldId);
        this.group = group;
        this.competitionBanner = competitionBanner;
        this.iconGrid = iconGrid;
        this.leaderboardEmpty = leaderboardEmpty;
        this.recyclerView = recyclerView;
        this.screenInfo = screenInfo;
        this.fourthText = fourthText;
    }

    /**
     * Returns the concrete binding for fragment_annual_contest. With attachToRoot false, root only
     * supplies layout parameters and the caller attaches the view.
     */
    public static ReferralContestBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_annual_contest, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
