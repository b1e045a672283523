/*
 * Binds a layout that includes a nested title-subtitle binding next to an image, an animation view
 * and a text. The constructor links the nested binding as a child and watches it as local field 0.
 * This binding's invalidate, pending check and execute calls are passed on to the child. The
 * layout has no variables, so executeBindings only clears its own bits and runs the child's
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public class TourInfoBinding2 extends ShapeImageBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;

   static {
      // Slot 0, the root, holds one include: the layout_tour_info layout goes into slot 1, with
      // its layout id.
      sIncludes.setIncludes(0, new String[]{"layout_tour_info"}, new int[]{1}, new int[]{2131559025});
      sViewsWithIds = new SparseIntArray();
      // These three views have no tags, so they are found by id into slots 2, 3 and 4.
      sViewsWithIds.put(2131364679, 2);
      sViewsWithIds.put(2131363290, 3);
      sViewsWithIds.put(2131363086, 4);
   }

   public TourInfoBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   // The views are mapped once and handed over here.
   private TourInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The local field count is 1 because the included binding in slot 1 is observed.
      super(bindingComponent, root, 1, (ShapeableImageView)bindings[4], (LottieAnimationView)bindings[3], (TitleSubtitleBinding)bindings[1], (TextView)bindings[2]);
      this.dirtyFlags = -1L;
      ViewDataBinding includedBinding = this.loadingBinding;
      if (includedBinding != null) {
         // Linking the included binding as a child ties its rebinds to this parent.
         setContainedBinding(includedBinding);
      }

      ((LinearLayout)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // The own-flag check runs under the lock, and the child is asked only after the lock is
      // released. Either one being dirty makes the result true.
      if (this.loadingBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      // Bit 2 marks a full invalidate, and the child is invalidated too so both refresh together.
      this.loadingBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only local field 0, the included binding, is watched, and only fieldId 0 marks bit 1.
      if (localFieldId != 0) {
         return false;
      }
      TitleSubtitleBinding binding = (TitleSubtitleBinding)object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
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

      // The child binding is executed as part of this pass, since this layout binds nothing
      // itself.
      executeBindingsOn(this.loadingBinding);
   }
}
