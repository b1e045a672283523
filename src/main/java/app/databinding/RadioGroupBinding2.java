/*
 * Binds a card holding a title text and a radio group with two custom radio buttons, handing them
 * to the parent class. The constructor fills a five-slot view array, tags the root and requests a
 * first pass; nothing is observed, so a pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.library.R;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

public class RadioGroupBinding2 extends RadioGroupBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364413, 1);
    sViewsWithIds.put(2131363753, 2);
    sViewsWithIds.put(2131363704, 3);
    sViewsWithIds.put(2131363701, 4);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  public RadioGroupBinding2(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private RadioGroupBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to the parent in reverse, 4 down to 1: the two radio buttons, then the group, then
    // the text.
    super(bindingComponent, root, 0, (AppSupportRadioButton) bindings[4]
        , (AppSupportRadioButton) bindings[3]
        , (RadioGroup) bindings[2]
        , (TextView) bindings[1]
        );
    ((CardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs last, after the field initializer has set every bit, so the flags end up at 0x1.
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
  public boolean setVariable(int variableId, Object variable)  {
    return true;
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
