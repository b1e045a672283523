/*
 * Holds thirteen views and seven nullable variables, and inflate creates it from
 * fragment_save_cart_detail. Subclasses implement the seven setters, while the getters here only
 * return the m-prefixed fields. A value read back is therefore whatever the setter implementation
 * stored, or null if no setter has run.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ReviewBinding extends ViewDataBinding {
  public static final int NONE;

  /**
   * Every variable is boxed, so each can be null and is null until its setter runs. Callers that
   * unbox the result of getVerified, getRating or getCount must check for null first.
   */
  public Boolean mVerified;

  public Boolean mExpanded;

  public String mTitle;

  public Integer mRating;

  public String mSubtitle;

  public Integer mCount;

  public Boolean mSelected;

  public final View rootView;

  public final Button submitButton;

  public final EditText commentInput;

  public final ImageView photoView;

  public final FlexboxLayout ratingChips;

  public final RatingBar ratingBar;

  public final TextView nameText;

  public final TextView dateText;

  public final TextView priceText;

  public final TextView quantityText;

  public final TextView ratingText;

  public final TextView countText;

  public final TextView tvEditRating;

  static {
    NONE = 0;
  }

  /**
   * Stored by position: the fifth argument, tagsLayout, goes into ratingChips, and the tenth,
   * labelText, goes into tvEditRating. Seven parameters are TextView, so a misordered call still
   * compiles.
   */
  public ReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, Button submitButton, EditText commentInput, ImageView photoView,
      FlexboxLayout tagsLayout, RatingBar ratingBar, TextView nameText, TextView dateText,
      TextView priceText, TextView labelText, TextView quantityText, TextView ratingText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.commentInput = commentInput;
    this.photoView = photoView;
    this.ratingChips = tagsLayout;
    this.ratingBar = ratingBar;
    this.nameText = nameText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.ratingText = ratingText;
    this.countText = countText;
    this.tvEditRating = labelText;
  }

  public static ReviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // A binding class that the library maps to this layout but that is not a ReviewBinding fails
    // at this return with ClassCastException.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_save_cart_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public abstract void setVerified(Boolean verified);

  public abstract void setTitle(String title);

  public abstract void setExpanded(Boolean expanded);

  public abstract void setSelected(Boolean selected);

  public abstract void setRating(Integer rating);

  public abstract void setSubtitle(String subtitle);

  public abstract void setCount(Integer count);

  /**
   * The getters read fields directly and do no null handling or defaulting.
   */
  public Boolean getVerified() { return mVerified; }

  public String getTitle() { return mTitle; }

  public Boolean getExpanded() { return mExpanded; }

  public Boolean getSelected() { return mSelected; }

  public Integer getRating() { return mRating; }

  public String getSubtitle() { return mSubtitle; }

  public Integer getCount() { return mCount; }
}
