/*
 * Abstract binding for a card with an included header binding, two side icons, a thumbnail, three
 * labels and a container, exposing them under its own field names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public final IconTwoTextBinding searchLayout;

  public final ImageView backButton;

  public final TextView tvTitle;

  public final ImageView viewCartButtonGroup;

  public final TextView searchHeaderView;

  public final ImageView thumbnail;

  public final TextView quantityText;

  public ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTwoTextBinding header, ImageView leftIcon, ImageView rightIcon, ImageView thumbnail,
      TextView primaryLabel, TextView secondaryLabel, ConstraintLayout container, TextView
      footerLabel, ImageFilterView edit) {
    // Field names do not follow the parameters: header becomes searchLayout, leftIcon backButton,
    // rightIcon viewCartButtonGroup, primaryLabel tvTitle, secondaryLabel searchHeaderView,
    // container contentLayout and footerLabel quantityText; edit is not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = header;
    this.backButton = leftIcon;
    this.viewCartButtonGroup = rightIcon;
    this.thumbnail = thumbnail;
    this.tvTitle = primaryLabel;
    this.searchHeaderView = secondaryLabel;
    this.contentLayout = container;
    this.quantityText = footerLabel;
  }
}
