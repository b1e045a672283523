/*
 * Binds a layout that has more than one root view. It maps five views by tag across all the roots,
 * clears those tags and marks every root. No variables or observables are bound, so invalidateAll
 * only sets bit 1 and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemGroupBinding extends GroupTextBinding2 {
   public long dirtyFlags;

   public ItemGroupBinding(DataBindingComponent bindingComponent, View[] roots) {
      this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, null, null));
   }

   // The views are mapped once and handed over here.
   private ItemGroupBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
      // roots[0] becomes the binding's root view, with zero local fields. The remaining slots go
      // to the title, icon, group, badge and subtitle.
      super(bindingComponent, roots[0], 0, (TextView)bindings[2], (ImageView)bindings[1], (Group)bindings[4], (ImageView)bindings[0], (TextView)bindings[3]);
      this.dirtyFlags = -1L;
      this.titleView.setTag((Object)null);
      this.iconView.setTag((Object)null);
      this.groupView.setTag((Object)null);
      this.badgeIcon.setTag((Object)null);
      this.subtitleView.setTag((Object)null);
      // Every root is tagged, not just the first, so the binding can be found from any of them.
      this.setRootTag(roots);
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
