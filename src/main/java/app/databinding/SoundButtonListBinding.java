/*
 * Holds final references to a list, an image, a SoundButton and a price text, set once by the
 * constructor that a subclass calls with the mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.pelviren.widget.SoundButton;

public abstract class SoundButtonListBinding extends ViewDataBinding {
  public final RecyclerView itemsList;

  public final ImageView ivDollar;

  public final SoundButton btnClaim;

  public final TextView tvPrice;

  /**
   * Arguments are renamed when stored: soundButton becomes btnClaim, imageView ivDollar and
   * titleText tvPrice; the order is positional.
   */
  public SoundButtonListBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SoundButton soundButton, ImageView imageView, RecyclerView itemsList,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClaim = soundButton;
    this.ivDollar = imageView;
    this.itemsList = itemsList;
    this.tvPrice = titleText;
  }

  public static final int DEFAULT_ID = 0;
}
