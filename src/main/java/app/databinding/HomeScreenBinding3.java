/*
 * Abstract binding holding the views of a screen with image headers, three repeated row
 * sub-bindings, a summary sub-binding, two lists and several text views. A concrete subclass
 * supplies every view to the constructor, which copies them into public final fields that callers
 * use directly. Several parameters are stored under field names that differ from the parameter
 * names, and logoImage is accepted but kept nowhere. The static inflate method creates the
 * concrete binding from a layout inflater.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class HomeScreenBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ImageView backImage;

    public final ConstraintLayout lytFriendsReferAmount;

    public final ImageLabelBinding4 lytPawPoints;

    public final ImageTextBinding16 lytReferFriendOne;

    public final ImageTextBinding16 lytReferFriendThree;

    public final ConstraintLayout lytReferralsSpendingAmount;
    public final ConstraintLayout footerLayout;
    public final ImageTextBinding16 lytReferFriendTwo;
    public final RecyclerView itemList;
    public final RecyclerView secondList;
    public final ScreenInfo screenInfo;
    public final TextView tvCalculatorDescription;
    public final TextView actionText;
    public final TextView footerText;
    public final TextView subtitleText;
    public final ImageView ivBulb;
    public final TextView tvLabelEarnUpTo;
    public final TextView tvOhWow;

    public HomeScreenBinding3(Object _bindingComponent, View _root, int localFieldCount, ImageView backImage, ImageView image, ImageView logoImage, ConstraintLayout headerLayout, ImageLabelBinding4 summaryBar, ImageTextBinding16 rowFirst, ImageTextBinding16 rowSecond, ImageTextBinding16 rowThird, ConstraintLayout footerLayout, ConstraintLayout layout, RecyclerView secondList, RecyclerView itemList, ScreenInfo screenInfo, TextView titleText, TextView text, TextView actionText, TextView footerText, TextView subtitleText, TextView text2) {
        super(_bindingComponent, _root, localFieldCount);
        this.backImage = backImage;
        // Parameter and field names cross over here. image becomes ivBulb, headerLayout becomes
        // lytFriendsReferAmount and the footerLayout parameter becomes lytReferralsSpendingAmount,
        // while the layout parameter fills the footerLayout field.
        this.ivBulb = image;
        this.lytFriendsReferAmount = headerLayout;
        this.lytPawPoints = summaryBar;
        this.lytReferFriendOne = rowFirst;
        // The second row goes into lytReferFriendThree and the third into lytReferFriendTwo, so a
        // field's number does not match its argument position.
        this.lytReferFriendThree = rowSecond;
        this.lytReferFriendTwo = rowThird;
        this.lytReferralsSpendingAmount = footerLayout;
        this.footerLayout = layout;
        this.secondList = secondList;
        this.itemList = itemList;
        this.screenInfo = screenInfo;
        this.tvCalculatorDescription = titleText;
        this.actionText = actionText;
        this.footerText = footerText;
        // text fills tvLabelEarnUpTo, text2 fills tvOhWow, and titleText (above) fills
        // tvCalculatorDescription.
        this.tvLabelEarnUpTo = text;
        this.tvOhWow = text2;
        this.subtitleText = subtitleText;
    }

  /** Inflates the referral calculator screen (fragment_referral_calculator). */
  public static HomeScreenBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // inflateInternal returns the binding type for the layout and attaches it to root only when
    // attachToRoot is true.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_referral_calculator, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
