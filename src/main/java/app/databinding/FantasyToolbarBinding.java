/*
 * Binds an app bar layout that includes a second layout as a nested binding and has no variables
 * of its own. The constructor wires the included binding in as a child. invalidateAll,
 * hasPendingBindings and executeBindings each handle this object's single dirty bit and then
 * forward to that child, so a rebind of the parent also refreshes the included layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FantasyToolbarBinding extends AppBarToolbarBinding2 {

	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
	public static final SparseIntArray sViewsWithIds;
	static {
		// The view at slot 0 includes the content_fantasy layout, and mapBindings stores that
		// layout's binding at slot 1.
		INCLUDES.setIncludes(0, new String[]{"content_fantasy"}, new int[]{1}, new int[]{2131558526});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131361962, 2);
		sViewsWithIds.put(2131364195, 3);
	}
	// views
	public final EmptyLayoutBinding2 mboundView01;

	public FantasyToolbarBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
	}
	private FantasyToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.google.android.material.appbar.AppBarLayout) bindings[2]
			, (com.app.dravano.fantasy.presentation.views.FantasyToolBar) bindings[3]
			);
		this.mboundView01 = (EmptyLayoutBinding2) bindings[1];
		// Registers the included binding as a child, so the framework treats it as part of this
		// binding.
		setContainedBinding(this.mboundView01);
		((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		mboundView01.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included layout also counts as pending for this binding.
		if (mboundView01.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		return true;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		executeBindingsOn(mboundView01);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
