/*
 * Binds a card layout with an animation view, two images, two texts, a plain view and a button,
 * none of them tied to data. The constructor finds eight views, hands seven to the base class and
 * clears the root's tag. invalidateAll sets bit 1 and requests a rebind, and executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

public class LottieCardBinding extends LottieTextBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // These seven views are found by id into slots 1 to 7. Slot 0, the root ConstraintLayout, is
      // found by tag.
      sViewsWithIds.put(2131364782, 1);
      sViewsWithIds.put(2131362309, 2);
      sViewsWithIds.put(2131362970, 3);
      sViewsWithIds.put(2131362984, 4);
      sViewsWithIds.put(2131364413, 5);
      sViewsWithIds.put(2131364284, 6);
      sViewsWithIds.put(2131362056, 7);
   }

   public LottieCardBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
   }

   // The views are mapped once and handed over here.
   private LottieCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // In the base class's order, slot 7 is the button, 2 the animation, 3 and 4 the images, 6
      // and 5 the texts, and 1 the plain view.
      super(bindingComponent, root, 0, (Button)bindings[7], (LottieAnimationView)bindings[2], (ImageView)bindings[3], (ImageView)bindings[4], (TextView)bindings[6], (TextView)bindings[5], (View)bindings[1]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }
}
