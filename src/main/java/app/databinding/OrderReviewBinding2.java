/*
 * Shows an OrderReview in a card. setVariable with id 58 stores the review, ORs in dirty bit 0x1
 * and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock, reads the date, food rating and partner name, and sends them to
 * BindingAdaptersKt.setCreatedOnDate, the RatingBar and TextBindingAdapter.setText.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.app.dravano.v2.models.reviews.OrderReview;

import adapters.TextBindingAdapter;
import app.binding.view.BindingAdaptersKt;

public class OrderReviewBinding2 extends OrderReviewBinding {
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, and either bit
   * satisfies the 0x3 mask in executeBindings.
   */
  public long mDirtyFlags = -1L;

  public OrderReviewBinding2(DataBindingComponent bindingComponent, View root) {
    // No id table is passed, so all four slots come from layout binding tags: 0 is the CardView
    // root, and 1 to 3 go to the superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  private OrderReviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (RatingBar) bindings[3], (TextView) bindings[1]);
    this.commentText.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    this.ratingBar.setTag(null);
    this.dateText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderReview review = this.review;

    // With a null review these defaults are still pushed to the views: date 0, rating 0 and a null
    // name.
    double reviewDate = 0;
    int reviewFood_rating = 0;
    String reviewPartnerName = null;
    if ((dirtyFlags & 0x3L) != 0) {
        if (review != null) {
          // read review.date
          reviewDate = review.getDate();
          // read review.food_rating
          reviewFood_rating = review.getFoodRating();
          // read review.partnerName
          reviewPartnerName = review.getPartnerName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdaptersKt.setCreatedOnDate(this.commentText, reviewDate);
        RatingBar bar = this.ratingBar;
        // The int rating widens to float for the comparison, so 4 becomes 4.0f.
        float rating = reviewFood_rating;
        // Only touch the bar when the rating actually changed.
        if (bar.getRating() != rating) {
          bar.setRating(rating);
        }
        TextBindingAdapter.setText(this.dateText, reviewPartnerName);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (58 == variableId) {
      this.review = (OrderReview) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(58);
      requestRebind();
    }
    else {
      // Any other id leaves the flags untouched and reports false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
