package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  /**
   * This is another binding object, not a view.
   */
  public final IconTwoTextBinding header;

  public final ImageView leftIcon;

  public final TextView primaryLabel;

  public final ImageView rightIcon;

  public final TextView secondaryLabel;

  public final ImageView thumbnail;

  public final TextView footerLabel;

  /**
   * Of the nine views, the edit view is the only one not stored. container is kept under the name
   * contentLayout.
   */
  public ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTwoTextBinding header, ImageView leftIcon, ImageView rightIcon, ImageView thumbnail,
      TextView primaryLabel, TextView secondaryLabel, ConstraintLayout container, TextView
      footerLabel, ImageFilterView edit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.thumbnail = thumbnail;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.contentLayout = container;
    this.footerLabel = footerLabel;
  }
}
