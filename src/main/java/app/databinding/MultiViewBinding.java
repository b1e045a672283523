/*
 * Abstract binding base with five Object fields and one TextView field, title, which are filled by
 * whichever of five constructors a layout uses. A field's runtime type is therefore fixed only by
 * that choice. icon, container and title are final, while action, control and detail stay
 * assignable. Callers must cast each Object field to the view type their constructor stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

// Shared base of several layouts; the views behind each field differ per constructor.
public abstract class MultiViewBinding extends ViewDataBinding {
  /**
   * Holds a Button in the first two constructors, a TextView in the third and a plain View in the
   * fourth; the three-view constructor leaves it null.
   */
  public Object action;

  /**
   * An ImageView in most constructors, but the three-view constructor stores a TextView here.
   */
  public final Object icon;

  /**
   * One of RadioGroup, ConstraintLayout, ImageView, RelativeLayout or plain View, depending on the
   * constructor.
   */
  public final Object container;

  /**
   * A TextInputLayout, AppCompatCheckBox, ProgressBar or TextView, or null from the three-view
   * constructor.
   */
  public Object control;

  /**
   * A TextInputEditText, ScrollView or TextView, or null from the three-view constructor.
   */
  public Object detail;

  public final TextView title;

  public MultiViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button
      action, ImageView icon, RadioGroup paymentMethods, TextView paymentMethodLabel, TextInputLayout
      paymentMethod_edit, TextInputEditText paymentMethod_edit_text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.icon = icon;
    this.container = paymentMethods;
    this.title = paymentMethodLabel;
    this.control = paymentMethod_edit;
    this.detail = paymentMethod_edit_text;
  }

  public MultiViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, ImageView itemIcon, AppCompatCheckBox itemRadio, ScrollView
      scrollView, Button submitButton, TextView typeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = item;
    this.icon = itemIcon;
    this.control = itemRadio;
    this.detail = scrollView;
    this.action = submitButton;
    this.title = typeTitle;
  }

  public MultiViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView scrollLeft, ImageView scrollRight, ProgressBar itemView, TextView reviewTitle,
      TextView productName, TextView moreReviews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = scrollLeft;
    this.container = scrollRight;
    this.control = itemView;
    this.title = reviewTitle;
    this.detail = productName;
    this.action = moreReviews;
  }

  public MultiViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView
      divisionTitle, RelativeLayout divider, AppCompatImageView emptySection, TextView
      fareDetails, TextView priceDetail, View fareFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = divisionTitle;
    this.container = divider;
    this.icon = emptySection;
    this.control = fareDetails;
    this.detail = priceDetail;
    this.action = fareFilter;
  }

  public MultiViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View
      emptyBase, TextView emptyTitle, TextView btnShypmentDetails) {
    // Assigns only container, title and icon; action, control and detail keep their default null,
    // and icon receives a TextView.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = emptyBase;
    this.title = emptyTitle;
    this.icon = btnShypmentDetails;
  }
}
