/*
 * Abstract binding for a panel with a Lottie animation, an item list and several text and image
 * views. A subclass constructor builds it, or inflate loads the dialog_goodie_bag layout with the
 * default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public abstract class OffersPanelBinding extends ViewDataBinding {

  public final LottieAnimationView confettiAnim;

  public final TextView footerText;

  public final TextView headerText;

  public final ImageView iconImage;

  public final RecyclerView itemList;

  public final TextView subtitleText;

  public final TextView valueText;

  /**
   * Fields are filled from these parameters by position in the body, not by matching names.
   * headerText comes from offersValue, iconImage from offersImage, valueText from offersCount and
   * subtitleText from titleBottomText, so trace a field through its parameter before changing the
   * layout.
   */
  public OffersPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView endIconImage, TextView bottomText, LottieAnimationView lottieAnimation,
      View middleContainer, View offersExpand, ImageView startIconImage, TextView titleText,
      RecyclerView pokOffersList, TextView offersText, Guideline endGuide, MaterialCardView ocOffersPanel,
      TextView offersCount, ImageView offersImage, TextView offersTitle, TextView offersValue,
      TextView title, TextView titleBottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confettiAnim = lottieAnimation;
    this.footerText = bottomText;
    this.headerText = offersValue;
    this.iconImage = offersImage;
    this.itemList = pokOffersList;
    this.subtitleText = titleBottomText;
    this.valueText = offersCount;
  }

  public static final int LAYOUT_VERSION = 0;

    public static OffersPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_goodie_bag, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
