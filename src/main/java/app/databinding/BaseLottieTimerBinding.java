/*
 * Base binding for a layout with four icon rows, a Lottie animation, three included icon-text
 * bindings, several text views and a timer text. The constructor stores each view under a generic
 * name. It then points a second set of fields at the same instances, so callers can use either
 * vocabulary. Some arguments are reachable only through the second set of names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.ui.widgets.TimerTextView;

public abstract class BaseLottieTimerBinding extends ViewDataBinding {
    public final IconTextBinding10 headerInclude;
    public final AppCompatImageView iconOne;
    public final ImageView imageView;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final ConstraintLayout rowOne;
    public final ConstraintLayout rowTwo;
    public final ConstraintLayout rowThree;
    public final LottieAnimationView animationView;
    public final ConstraintLayout rowFour;
    public final IconTextBinding10 footerInclude;
    public final IconTextBinding10 badgeInclude;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView priceView;
    public final TextView detailView;
    public final TextView statusView;
    public final TextView noteView;
    public final TimerTextView timerView;

    // The same views under the names the competition screen's top three ranks read; the
    // constructor takes them in the layout's id order.
    public final AppCompatImageView closeButton;
    public final AppCompatImageView infoButton;
    public final ConstraintLayout layoutFirstRank;
    public final ConstraintLayout layoutSecondRank;
    public final ConstraintLayout layoutThirdRank;
    public final LottieAnimationView lottieAnim;
    public final TextView rankText;
    public final IconTextBinding10 firstAmountLayout;
    public final IconTextBinding10 secondAmountLayout;
    public final IconTextBinding10 thirdAmountLayout;
    public final AppCompatImageView imgFirstCurrency;
    public final ImageView imgFirstRankPp;
    public final AppCompatImageView imgSecondCurrency;
    public final AppCompatImageView imgThirdCurrency;
    public final TextView tvFirstName;
    public final TextView tvFirstPrize;
    public final TextView tvSecondName;
    public final TextView tvSecondPrize;
    public final TextView tvThirdName;
    public final TextView tvThirdPrize;

    /**
     * Constructor of {@link BaseLottieTimerBinding} class.
     *
     * @param bindingComponent Data binding component.
     */
    public BaseLottieTimerBinding(Object bindingComponent, View root, int localFieldCount
        , IconTextBinding10 headerInclude
        , AppCompatImageView iconOne
        , AppCompatImageView secondaryIconOne
        , ImageView imageView
        , AppCompatImageView secondaryImage
        , AppCompatImageView iconTwo
        , AppCompatImageView iconThree
        , AppCompatImageView secondaryIconThree
        , AppCompatImageView iconFour
        , AppCompatImageView secondaryIconFour
        , ConstraintLayout rowOne
        , ConstraintLayout rowTwo
        , ConstraintLayout rowThree
        , LottieAnimationView animationView
        , ConstraintLayout rowFour
        , IconTextBinding10 footerInclude
        , IconTextBinding10 badgeInclude
        , TextView titleView
        , TextView subtitleView
        , TextView labelView
        , TextView valueView
        , TextView priceView
        , TextView detailView
        , TextView statusView
        , TextView noteView
        , TimerTextView timerView
        ) {
        // The super call must come first, and every final field below must be assigned exactly
        // once before the constructor returns.
        super(bindingComponent, root, localFieldCount);
        this.headerInclude = headerInclude;
        this.iconOne = iconOne;
        this.imageView = imageView;
            this.iconTwo = iconTwo;
            this.iconThree = iconThree;
            this.iconFour = iconFour;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.animationView = animationView;
        this.rowFour = rowFour;
        this.footerInclude = footerInclude;
        this.badgeInclude = badgeInclude;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.priceView = priceView;
        this.detailView = detailView;
        this.statusView = statusView;
        this.noteView = noteView;
        this.timerView = timerView;
        // From here on each field is an alias and no new view is created. For example, closeButton
        // and iconOne are one AppCompatImageView, so a listener set through either name is set on
        // that single view.
        this.closeButton = iconOne;
        // infoButton is the only field holding secondaryIconFour; the generic fields have no name
        // for it.
        this.infoButton = secondaryIconFour;
        this.layoutFirstRank = rowOne;
        this.layoutSecondRank = rowTwo;
        this.layoutThirdRank = rowThree;
        this.lottieAnim = animationView;
        this.rankText = titleView;
        // The three amount layouts reuse the header, footer and badge includes in that order, so
        // firstAmountLayout is headerInclude.
        this.firstAmountLayout = headerInclude;
        this.secondAmountLayout = footerInclude;
        this.thirdAmountLayout = badgeInclude;
        // secondaryIconOne and secondaryImage are reachable only through these currency fields,
        // while imgThirdCurrency reuses iconThree.
        this.imgFirstCurrency = secondaryIconOne;
        this.imgFirstRankPp = imageView;
        this.imgSecondCurrency = secondaryImage;
        this.imgThirdCurrency = iconThree;
        // Names and prizes take the text views from subtitleView through statusView in pairs.
        // subtitleView and labelView serve the first rank, valueView and priceView the second, and
        // detailView and statusView the third. noteView and timerView get no alias.
        this.tvFirstName = subtitleView;
        this.tvFirstPrize = labelView;
        this.tvSecondName = valueView;
        this.tvSecondPrize = priceView;
        this.tvThirdName = detailView;
        this.tvThirdPrize = statusView;
    }
}
