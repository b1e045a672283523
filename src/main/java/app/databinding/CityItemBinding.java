/*
 * Binding for a city list item with an image, a title and an arrow icon. It accepts a City under
 * variable id 7 but pushes nothing into the views, so each rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.app.dravano.R;
import com.app.dravano.v2.models.address.City;

public class CityItemBinding extends IconTextBinding5 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardImage, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.arrow, 3);
  }

  public long mDirtyFlags = -1L;

  public CityItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private CityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are passed in the parent's parameter order: card image (1), arrow (3), then title
      // (2).
      super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (ImageView) bindings[3]
      , (TextView) bindings[2]
      );
    ((CardView) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation; executeBindings here ignores which bit is set.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Other ids return false; a value that is not a City throws ClassCastException from the
      // cast.
      if (7 == variableId) {
          // the city is accepted but not bound to any view
          City city = (City) variable;
      } else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
