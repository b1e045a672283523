/*
 * Concrete binding for a form with an app bar that includes a toolbar layout, four input views and
 * a button. Construction maps eight slots, with the included toolbar's binding at slot 2, links
 * that binding as contained, tags the root and invalidates. invalidateAll, hasPendingBindings and
 * executeBindings each forward to the included binding too, so the toolbar is rebuilt and checked
 * together with this form. onFieldChange watches that binding as local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;
import com.app.dravano.onboarding.widget.CustomInputView;
import com.google.android.material.appbar.AppBarLayout;

public class ToolbarFormBinding extends OnboardingInputBinding3 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots; index 1, the app bar, includes the view_toolbar layout, whose binding goes in
    // slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, new String[] {"view_toolbar"}, new int[] {2}, new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textInput4, 3);
    sViewsWithIds.put(R.id.textInput5, 4);
    sViewsWithIds.put(R.id.textInput1, 5);
    sViewsWithIds.put(R.id.textInput2, 6);
    sViewsWithIds.put(R.id.textInput, 7);
  }

  public long mDirtyFlags = -1L;

  public ToolbarFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  // The views are mapped once; index 0 is the layout root, index 2 the included toolbar.
  private ToolbarFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves field 0 for watching the included toolbar binding, which
    // onFieldChange handles.
    super(bindingComponent, root, 1,
        (AppBarLayout) bindings[1]
        , (Button) bindings[7]
        , (CustomInputView) bindings[5]
        , (CustomInputView) bindings[6]
        , (CustomInputView) bindings[4]
        , (CustomInputView) bindings[3]
        , (ToolbarBaseBinding) bindings[2]
        );
    this.appBar.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Links the included toolbar binding back to this one.
    ViewDataBinding containedBinding = this.includedBinding;
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the included binding too keeps its pending state in step with this one.
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar counts as pending here, since executeBindings runs it.
    if (includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags under the lock lets invalidations that arrive during binding
    // set fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x2 is set by k(), so the toolbar text is bound after a full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdapters.setTextFromResource(getRoot(), 2131953173, includedBinding);
    }
    // Runs the included binding's pending work after this binding's own step.
    executeBindingsOn(includedBinding);
  }

  @Override
  public boolean setVariable(int index, Object value) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeParent((ToolbarBaseBinding) observable, fieldId);
    }
    return false;
  }

  private boolean onChangeParent(ToolbarBaseBinding toolbarBinding, int fieldId) {
    // Field id 0 means that every property of the included binding changed.
    if (fieldId == 0) {
      synchronized(this) {
        // Setting 0x1 makes hasPendingBindings report true, and returning true makes the library
        // request a rebind.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
