/*
 * Concrete binding for a layout whose root ConstraintLayout includes one item_lyt_currency layout;
 * that binding goes to the superclass and is read back as boundView. The constructor maps the
 * views, registers the include, tags the root and marks everything dirty. After that,
 * invalidation, pending checks and binding passes are also forwarded to the included binding, so
 * both stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class CurrencyBinding extends SingleViewBinding {

  /**
   * Two slots: 0 for the root and 1 for the include registered in the static block.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);
  
  static {
    INCLUDES.setIncludes(0, new String[]{"item_lyt_currency"}, new int[]{1}, new int[]{2131558898});
  }

  public CurrencyBinding(DataBindingComponent component, View root) {
    // mapBindings fills a two-element array from the view tree using INCLUDES.
    this(component, root, ViewDataBinding.mapBindings(component, root, 2, INCLUDES, null));
  }

  // bindings holds the views of the layout, indexed by their binding slot
  private CurrencyBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 1
        , (LinearTextBinding2) bindings[1]
        );
    // the included layout forwards its rebind requests to this binding
    ViewDataBinding binding = (LinearTextBinding2) boundView;
    if (binding != null) {
      setContainedBinding(binding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Field initializers run after super(), so mDirtyFlags is -1 here; this call replaces it with
    // 0x2 before the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means full invalidation; bit 0x1 is kept for changes reported by the included
      // binding.
      mDirtyFlags = 0x2L;
    }
    ((LinearTextBinding2) boundView).invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (((LinearTextBinding2) boundView).hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: 
        return onChangeItemView(((LinearTextBinding2) object), fieldId);
      default: 
        return false;
      }
  }
  private boolean onChangeItemView(LinearTextBinding2 changedItemView, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // For example, flags 0x2 become 0x3; returning true tells the runtime the change needs a
          // rebind.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending work in this same pass.
    executeBindingsOn(((LinearTextBinding2) boundView));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
