/*
 * Binds a screen made of a root ConstraintLayout, a RecyclerView and a screen-info widget, with no
 * variables or observed fields. The constructor maps three views, passes them to the base class
 * and tags the root with this binding. invalidateAll sets bit 1 and requests a rebind, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public class ScreenListBinding3 extends ScreenInfoListBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // These two views are found by id into slots 1 and 2. Slot 0, the root, is found by tag.
      sViewsWithIds.put(2131363779, 1);
      sViewsWithIds.put(2131363903, 2);
   }

   public ScreenListBinding3(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   // The views are mapped once and handed over here.
   private ScreenListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 becomes rootLayout, slot 1 the list and slot 2 the screen-info widget. The local
      // field count is zero because nothing is observed.
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (RecyclerView)bindings[1], (ScreenInfo)bindings[2]);
      this.dirtyFlags = -1L;
      this.rootLayout.setTag((Object)null);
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
