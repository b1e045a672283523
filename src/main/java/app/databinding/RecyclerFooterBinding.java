/*
 * Concrete binding over a layout with an image, two texts, a list, a button and a
 * ConstraintLayout. The constructor maps six slots, passes the views to the superclass, tags the
 * root and marks the binding dirty. Binding passes only clear the flags, since no fields are
 * observed and no variables are kept.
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
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerFooterBinding extends ListBinding {

  /**
   * Maps view ids to slots 1 to 5; slot 0 is the ConstraintLayout.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(2131361978, 1);
    VIEW_IDS.put(2131364166, 2);
    VIEW_IDS.put(2131362529, 3);
    VIEW_IDS.put(2131363709, 4);
    VIEW_IDS.put(2131364745, 5);
  }

  /**
   * Starts at -1, all bits set; the constructor's invalidateAll replaces this with 1 before any
   * rebind.
   */
  public long mDirtyFlags = -1;

  public RecyclerFooterBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, VIEW_IDS));
  }

  // bindings holds the views of the layout, indexed by their binding slot
  private RecyclerFooterBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Slot 0 goes in as the ConstraintLayout argument; the others follow the superclass parameter
    // order, not slot order.
    super(component, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[2], (Button) bindings[5]);
    
    container.setTag(null);
    // Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    
    return variableSet;
  }
}
