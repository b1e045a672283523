/*
 * Binds a form card that has no variables and no observed fields. The constructor finds eight
 * views and hands them to the base class, and the binding cycle only manages its dirty bit.
 * invalidateAll sets bit 1 and requests a rebind, and executeBindings resets the flags to zero,
 * which is the only thing hasPendingBindings checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class EditFormBinding extends ButtonCardBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // These seven views have no binding tags, so they are looked up by id and placed in slots 1
      // to 7. Slot 0, the root, is found by tag.
      sViewsWithIds.put(2131362981, 1);
      sViewsWithIds.put(2131363306, 2);
      sViewsWithIds.put(2131363003, 3);
      sViewsWithIds.put(2131364807, 4);
      sViewsWithIds.put(2131362541, 5);
      sViewsWithIds.put(2131364266, 6);
      sViewsWithIds.put(2131362092, 7);
   }

   public EditFormBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
   }

   // The views are mapped once and handed over here.
   private EditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The local field count is zero because nothing here is observed. The slots are passed in
      // the base class's parameter order, not in slot order.
      super(bindingComponent, root, 0, (Button)bindings[7], (ConstraintLayout)bindings[0], (AppCompatEditText)bindings[5], (ImageView)bindings[1], (ImageView)bindings[3], (CardView)bindings[2], (TextView)bindings[6], (View)bindings[4]);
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
