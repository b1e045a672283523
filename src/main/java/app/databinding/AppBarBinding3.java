/*
 * Holds typed references to the views of one screen layout, several of them nested bindings for
 * included layouts, plus a slot for a DairySubscriptionViewModel. A concrete subclass supplies
 * every view to the constructor and implements setViewModel. Callers then read the public fields
 * directly instead of looking views up by id.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import app.dairy.subscription.DairySubscriptionViewModel;

public abstract class AppBarBinding3 extends ViewDataBinding {
    // views
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.FrameLayout frame;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * header, filterBar, banner, summary, bottomSheet and both action fields hold bindings, not
     * views, so the views inside them are reached through the fields of those binding types.
     */
    public final app.databinding.StatsBinding header;
    public final app.databinding.NutrientsBinding filterBar;
    public final app.databinding.ButtonItemBinding banner;
    public final app.databinding.TextValueBinding summary;
    public final app.databinding.ToolbarBaseBinding bottomSheet;
    public final app.databinding.IconTitleBinding2 primaryAction;
    public final app.databinding.IconTitleBinding2 secondaryAction;
    public final com.app.dravano.v2.widget.ScreenInfo screenInfo;
    // variables
    public DairySubscriptionViewModel mViewModel;

    /**
     * Each argument is stored in the field of the same name, so arguments are matched only by
     * position; the two IconTitleBinding2 arguments sit side by side, and swapping them still
     * compiles.
     */
    public AppBarBinding3(Object _bindingComponent, android.view.View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, androidx.cardview.widget.CardView cardView, android.widget.FrameLayout frame, androidx.constraintlayout.widget.ConstraintLayout root, app.databinding.StatsBinding header, app.databinding.NutrientsBinding filterBar, app.databinding.ButtonItemBinding banner, app.databinding.TextValueBinding summary, app.databinding.ToolbarBaseBinding bottomSheet, app.databinding.IconTitleBinding2 primaryAction, app.databinding.IconTitleBinding2 secondaryAction, com.app.dravano.v2.widget.ScreenInfo screenInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.cardView = cardView;
        this.frame = frame;
        this.root = root;
        this.header = header;
        this.filterBar = filterBar;
        this.banner = banner;
        this.summary = summary;
        this.bottomSheet = bottomSheet;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.screenInfo = screenInfo;
    }

    /**
     * How the model is stored and applied is left to subclasses; mViewModel stays null until an
     * implementation assigns it.
     */
    public abstract void setViewModel(DairySubscriptionViewModel viewModel);
}
