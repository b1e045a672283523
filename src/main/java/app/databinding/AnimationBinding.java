/*
 * Binds a layout holding a Lottie animation view, an image, a text and a linear layout, handing
 * those views to the parent class. The constructor fills a five-slot view array, tags the root
 * with this binding and requests a first pass. With no variables or observed fields, a pass only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

public class AnimationBinding extends LottieBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // mapBindings matches each key to a view in the inflated tree and puts that view in the slot
    // given by the value; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363327, 1);
    sViewsWithIds.put(2131363019, 2);
    sViewsWithIds.put(2131364413, 3);
    sViewsWithIds.put(2131363282, 4);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public AnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2]
        , (LottieAnimationView) bindings[4]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
