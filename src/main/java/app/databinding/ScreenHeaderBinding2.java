/*
 * Abstract binding holder for a competition history screen with an empty-state child binding, a
 * Group for the non-empty views, a list, a ScreenInfo and a title. The views come from a subclass
 * or from inflate, and the constructor stores them in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ScreenHeaderBinding2 extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final LabelPairBaseBinding competitionHistoryEmptyState;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so toggling
     * nonEmptyViewGroup shows or hides the non-empty content as one unit.
     */
    public final Group nonEmptyViewGroup;
    public final RecyclerView recyclerView;
    public final ScreenInfo screenInfo;
    public final TextView titleText;

    public ScreenHeaderBinding2(
            final Object dataBindingComponent,
            final View root,
            final int localFieldCount,
            final LabelPairBaseBinding dataBindingComponentBinder,
            final Group componentBinder,
            final RecyclerView recyclerViewComponent,
            final ScreenInfo screenInfoComponent,
            final TextView textViewComponent
    ) {
        super(dataBindingComponent, root, localFieldCount);
        // competitionHistoryEmptyState holds a binding object, not a view; its views are reached through that
        // binding's own fields.
        competitionHistoryEmptyState = dataBindingComponentBinder;
        nonEmptyViewGroup = componentBinder;
        recyclerView = recyclerViewComponent;
        screenInfo = screenInfoComponent;
        titleText = textViewComponent;
    }

    /**
     * Inflates through ViewDataBinding.inflateInternal with the default component; with
     * attachToRoot false, root only provides layout parameters.
     */
    public static ScreenHeaderBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_competition_history, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
