/*
 * Collects the views of the fragment_charities_detail layout: an app bar with back and menu
 * buttons, a banner and a logo image, a slide-to-act control, several texts, and three included
 * layouts held as their own bindings. The constructor stores several arguments under field names
 * that differ from the parameter names, and inflate builds the whole binding from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.slideToActView.SlideToActView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CardAppBarBinding extends ViewDataBinding {
  public final AppBarLayout appBar;
  public final AppCompatImageButton backButton;

  public final ShapeableImageView ivBanner;

  public final ConstraintLayout contentLayout;
  public final AppCompatImageButton menuButton;
  public final SlideToActView slideAction;

  public final ImageView ivCharityLogo;

  /**
   * lytCharityAmount, lytDonationsSummary and toolbarContainer are bindings of included layouts,
   * not views; reach their views through their own fields.
   */
  public final IconTextBinding6 lytCharityAmount;
  public final ProfileHeaderBinding2 lytDonationsSummary;
  public final ToolbarBaseBinding toolbarContainer;
  public final TextView messageText;
  public final TextView subtitleText;
  public final TextView titleText;

  public final TextView priceText;

  /**
   * Arguments are positional, so their order must match what the subclass passes: avatarImage
   * becomes ivBanner, logoImage ivCharityLogo, headerInclude lytCharityAmount, infoInclude
   * lytDonationsSummary and toolbarInclude toolbarContainer.
   */
  public CardAppBarBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppBarLayout appBar, CardView cardView,
      ShapeableImageView avatarImage, ImageView logoImage, AppCompatImageButton backButton,
      AppCompatImageButton menuButton, IconTextBinding6 headerInclude, ProfileHeaderBinding2 infoInclude,
      ConstraintLayout contentLayout, SlideToActView slideAction, ToolbarBaseBinding toolbarInclude,
      TextView messageText, TextView subtitleText, TextView titleText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivBanner = avatarImage;
    this.ivCharityLogo = logoImage;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.lytCharityAmount = headerInclude;
    this.lytDonationsSummary = infoInclude;
    this.contentLayout = contentLayout;
    this.slideAction = slideAction;
    this.toolbarContainer = toolbarInclude;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.priceText = priceText;
  }

  public static final int DEFAULT_ID = 0;

    public static CardAppBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the binding the runtime creates for fragment_charities_detail, using the default
        // component.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_charities_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
