/*
 * Binds a layout with an animation view, an image, a text and a button, none of them tied to data.
 * The constructor locates five views, passes four to the base class and clears the root's tag.
 * invalidateAll sets bit 1 and requests a rebind, and executeBindings only clears it.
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

public class LottieActionBinding extends LottieButtonBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // These four views are found by id into slots 1 to 4. Slot 0, the root ConstraintLayout, is
      // found by tag.
      sViewsWithIds.put(2131362825, 1);
      sViewsWithIds.put(2131362306, 2);
      sViewsWithIds.put(2131364503, 3);
      sViewsWithIds.put(2131362068, 4);
   }

   public LottieActionBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
   }

   // The views are mapped once and handed over here.
   private LottieActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // In the base class's order, slot 4 is the button, 2 the animation, 1 the image and 3 the
      // text.
      super(bindingComponent, root, 0, (Button)bindings[4], (LottieAnimationView)bindings[2], (ImageView)bindings[1], (TextView)bindings[3]);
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
