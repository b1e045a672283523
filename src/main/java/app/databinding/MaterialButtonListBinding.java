/*
 * Gives typed access to a button, an image, a list and two texts of the dialog_vip_claim_response
 * layout, and inflates that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonListBinding extends ViewDataBinding {
  public final MaterialButton actionButton;
  public final ImageView imageView;

  /** The same image under the name the VIP claim dialog reads. */
  public final ImageView ivShield;
  public final RecyclerView itemsList;
  public final TextView subtitleText;
  public final TextView titleText;

  /**
   * Arguments are positional; keep their order, including titleText before subtitleText, in step
   * with the subclass.
   */
  public MaterialButtonListBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialButton actionButton, ImageView imageView,
      LottieAnimationView animationView, RecyclerView itemsList, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.imageView = imageView;
    // imageView and ivShield hold one object, so setting an image through either changes the same
    // view.
    this.ivShield = imageView;
    this.itemsList = itemsList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static final int DEFAULT_ID = 0;

    public static MaterialButtonListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Builds the binding for dialog_vip_claim_response with the default component;
        // attachToRoot decides whether the view joins root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_vip_claim_response, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
