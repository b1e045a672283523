/*
 * Concrete binding for a linear layout holding a section title, a spacer and a RecyclerView. The
 * private constructor reads slots in reverse, 3, 2 and 1, so the superclass receives slot 3 as the
 * RecyclerView, slot 2 as the Space and slot 1 as the TextView. It keeps only a dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.R;

public class RecyclerSectionBinding extends RecyclerSpaceBinding {
  /**
   * recyclerSection maps to slot 1, listSpace to 2 and sectionTitle to 3; the constructor below
   * reads them in reverse.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerSection, 1);
    sViewsWithIds.put(R.id.listSpace, 2);
    sViewsWithIds.put(R.id.sectionTitle, 3);
  }

  public long mDirtyFlags = -1L;

  public RecyclerSectionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // The views are mapped once; index 0 is the layout root.
  private RecyclerSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[3]
        , (Space) bindings[2]
        , (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last so the first rebind is scheduled only after the root is tagged.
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
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean setVariable(int index, Object value) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }
}
