/*
 * Binds an onboarding input screen that includes a toolbar layout. The toolbar's own binding is
 * nested in this one: it is observed as local field 0, invalidated along with this binding and
 * executed after it. On a full invalidation (bit 0x2), executeBindings calls setTextFromResource
 * with the root, a resource id and the toolbar, and on every pass it then lets the toolbar run its
 * pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;
import com.app.dravano.onboarding.widget.CustomInputView;
import com.google.android.material.appbar.AppBarLayout;

public class OnboardingInputBinding2 extends OnboardingInputBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Ten slots; the include entry puts the toolbar layout, which sits inside the view at slot 1,
    // into slot 2 as its own binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
      new String[] {"view_toolbar"},
      new int[] {2},
      new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_button, 3);
    sViewsWithIds.put(R.id.emailPhoneInputView, 4);
    sViewsWithIds.put(R.id.marketingCheckBox, 5);
    sViewsWithIds.put(R.id.marketingOptTextView, 6);
    sViewsWithIds.put(R.id.ageConfirmCheckBox, 7);
    sViewsWithIds.put(R.id.ageConfirmOptTextView, 8);
    sViewsWithIds.put(R.id.checkboxContainer, 9);
  }

  public OnboardingInputBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private OnboardingInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 1 reserves observer slot 0 for the toolbar binding, which is why
      // onFieldChange routes id 0 to onChangeToolbar.
      super(bindingComponent, root, 1
      , (AppBarLayout) bindings[1]
      , (CustomInputView) bindings[4]
      , (TextView) bindings[3]
      , (ToolbarBaseBinding) bindings[2]
      , (Button) bindings[9]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      , (TextView) bindings[8]
      , (TextView) bindings[7]
      );
    this.appBar.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // the included toolbar binding is contained in this one
    ViewDataBinding binding = this.toolbar;
    if (binding != null) {
        setContainedBinding(binding);
    }
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The nested toolbar is invalidated too, so a full rebind refreshes both layouts.
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts as pending work for this screen.
    if (this.toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBaseBinding toolbarBinding, int fieldId) {
    // field id 0 stands for a change of all fields
    if (fieldId == 0) {
      synchronized(this) {
          // A change to the whole toolbar sets bit 0x1 and returns true, so the framework
          // schedules a rebind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        BindingAdapters.setTextFromResource(this.getRoot(), 2131953291, this.toolbar);
    }
    // Runs the toolbar's bindings after this binding's own, on every pass, whatever the flags are.
    executeBindingsOn(this.toolbar);
  }
}
