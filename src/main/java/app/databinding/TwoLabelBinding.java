/*
 * Binds a layout of two text views under a root ConstraintLayout, with no variables or observed
 * fields. The constructor maps three views, hands the two texts to the base class and tags the
 * root with this binding. invalidateAll sets bit 1 and requests a rebind, and executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class TwoLabelBinding extends TwoTextBinding3 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // These two text views are found by id into slots 1 and 2. Slot 0, the root, is found by
      // tag.
      sViewsWithIds.put(2131364382, 1);
      sViewsWithIds.put(2131364383, 2);
   }

   public TwoLabelBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   // The views are mapped once and handed over here.
   private TwoLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The local field count is zero, and slots 1 and 2 are passed in order as the first and
      // second text.
      super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2]);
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
