/*
 * Holds final references to a ConstraintLayout Group, a list, a ScreenInfo widget and four
 * included layouts kept as their own bindings, for the fragment_referral_competition screen. The
 * constructor stores several arguments under other field names, and inflate builds the binding
 * from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class GroupGuidelineListBinding extends ViewDataBinding {
  public final Group activeStateGroup;

  /**
   * currentUserLyt, emptyState, ranksLyt and referNowCard are bindings of included layouts, not
   * views; reach their views through their own fields.
   */
  public final IconGridBinding currentUserLyt;

  public final ButtonCardBinding referNowCard;
  public final RecyclerView itemsList;

  public final ScreenInfo screenInfo;

  public final ContainerBinding2 emptyState;

  public final TimerCardBinding2 ranksLyt;

  /**
   * The group arrives as errorsGroup and is stored as activeStateGroup. Views are passed by position,
   * so keep the order of the includes and texts in step with the layout.
   */
  public GroupGuidelineListBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Group errorsGroup, IconGridBinding headerInclude,
      ContainerBinding2 summaryInclude, Guideline containerGuideline, TimerCardBinding2 footerCard,
      ButtonCardBinding footerInclude, RecyclerView itemsList, ScreenInfo screenInfo,
      TextView mainDetailText, TextView timeContainer, TextView containerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeStateGroup = errorsGroup;
    // headerInclude becomes currentUserLyt, summaryInclude emptyState, footerCard ranksLyt and
    // footerInclude referNowCard.
    this.currentUserLyt = headerInclude;
    this.emptyState = summaryInclude;
    this.ranksLyt = footerCard;
    this.referNowCard = footerInclude;
    this.itemsList = itemsList;
    this.screenInfo = screenInfo;
  }

  public static final int DEFAULT_ID = 0;

  /** Inflates the referral competition screen (fragment_referral_competition). */
  public static GroupGuidelineListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; the binding is returned
    // either way.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_referral_competition, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
