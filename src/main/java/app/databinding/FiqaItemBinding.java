/*
 * Declares the views and the two Fiqa values of one fiqa row. Subclasses decide how a Fiqa is
 * stored (setFiqa) and how it is shown (bindFiqa).
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.models.ramadan.response.Fiqa;

public abstract class FiqaItemBinding extends ViewDataBinding {

  /**
   * Plain public fields with no dirty tracking; nothing here requests a rebind when they change.
   */
  public Fiqa item;
  public Fiqa secondaryItem;
  // views
  public final ImageView imageView;
  public final ConstraintLayout rootLayout;
  public final TextView subtitleText;
  public final TextView titleText;

  /**
   * Stores the four views; localFieldCount goes to ViewDataBinding unchanged.
   */
  public FiqaItemBinding(Object bindingComponent, View root, int localFieldCount
      , ImageView imageView, ConstraintLayout rootLayout, TextView subtitleText, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * FiqaPanelBinding calls this on each full invalidation with a fixed value for each row, before
   * its bindFiqa call.
   */
  public abstract void setFiqa(Fiqa Fiqa);

  /**
   * FiqaPanelBinding calls this with its current Fiqa whenever that value was set or everything
   * was invalidated.
   */
  public abstract void bindFiqa(Fiqa Fiqa);

}
