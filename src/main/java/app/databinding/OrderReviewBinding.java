/*
 * Abstract binding for an order review row that exposes the comment, date and rating views and a
 * public review slot this class never assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.models.reviews.OrderReview;

public abstract class OrderReviewBinding extends ViewDataBinding {
    public final TextView commentText;
    public final TextView dateText;
    public final RatingBar ratingBar;
    public OrderReview review;

    /**
     * Arguments arrive as comment, rating, then date, which differs from the field declaration
     * order.
     */
    public OrderReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commentText2, RatingBar ratingBar2, TextView dateText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentText = commentText2;
        this.ratingBar = ratingBar2;
        this.dateText = dateText2;
    }
}
