/*
 * Holds six included item layouts under a ConstraintLayout root and binds nothing itself; all its
 * work is coordinating those child bindings. The constructor maps seven slots with INCLUDES,
 * registers each child through setContainedBinding, tags the root and invalidates.
 * executeBindings, hasPendingBindings and invalidateAll each fan out to all six children.
 * onFieldChange turns a change reported on local field 0 to 5 into bits 1 to 32 of dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ServiceListBinding extends ItemsPanelBinding {
    /**
     * Slot 0 includes one item_service_vertical, one item_service_vertical_medium and four
     * item_service_vertical_small layouts, in slots 1 to 6. The last four share one layout id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"item_service_vertical", "item_service_vertical_medium", "item_service_vertical_small", "item_service_vertical_small", "item_service_vertical_small", "item_service_vertical_small"}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{2131558943, 2131558944, 2131558945, 2131558945, 2131558945, 2131558945});
    }

    public ServiceListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // There is no VIEW_IDS table, because every slot past the root is an included binding.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, null));
    }

    private ServiceListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 6 is the local field count, one per child. Slots follow the ItemsPanelBinding
        // constructor's parameter order rather than slot order, so slot 5 comes first and slot 3
        // last.
        super(bindingComponent, view, 6, (ImageTwoTextBinding2) bindings[5], (ImageTextBinding7) bindings[1], (ImageTwoTextBinding2) bindings[4], (ListRowBinding) bindings[2], (ImageTwoTextBinding2) bindings[6], (ImageTwoTextBinding2) bindings[3]);
        ViewDataBinding headerItemBinding = this.headerItem;
        // Each child is tied to this binding so its changes come back through onFieldChange. A
        // null field is skipped.
        if (headerItemBinding != null) {
            setContainedBinding(headerItemBinding);
        }
        ViewDataBinding headerLinkBinding = this.headerLink;
        if (headerLinkBinding != null) {
            setContainedBinding(headerLinkBinding);
        }
        ViewDataBinding bodyItemBinding = this.bodyItem;
        if (bodyItemBinding != null) {
            setContainedBinding(bodyItemBinding);
        }
        ViewDataBinding footerLinkBinding = this.footerLink;
        if (footerLinkBinding != null) {
            setContainedBinding(footerLinkBinding);
        }
        ViewDataBinding sideItemBinding = this.sideItem;
        if (sideItemBinding != null) {
            setContainedBinding(sideItemBinding);
        }
        ViewDataBinding extraItemBinding = this.extraItem;
        if (extraItemBinding != null) {
            setContainedBinding(extraItemBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 64 and invalidates every child, so the first pass binds the whole
        // panel.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing here reads dirtyFlags, so bits 1 to 64 only feed hasPendingBindings. Flushing
        // the six children is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.headerLink);
        executeBindingsOn(this.footerLink);
        executeBindingsOn(this.extraItem);
        executeBindingsOn(this.bodyItem);
        executeBindingsOn(this.headerItem);
        executeBindingsOn(this.sideItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A child with pending work keeps this binding pending, so flushing this binding also
        // reaches that child.
        if (this.headerLink.hasPendingBindings()) {
            return true;
        }
        if (this.footerLink.hasPendingBindings()) {
            return true;
        }
        if (this.extraItem.hasPendingBindings()) {
            return true;
        }
        if (this.bodyItem.hasPendingBindings()) {
            return true;
        }
        if (this.headerItem.hasPendingBindings()) {
            return true;
        }
        if (this.sideItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is the bit just above the six child bits 1 to 32. Every child is invalidated as
            // well, so the whole panel redraws.
            this.dirtyFlags = 64;
        }
        this.headerLink.invalidateAll();
        this.footerLink.invalidateAll();
        this.extraItem.invalidateAll();
        this.bodyItem.invalidateAll();
        this.headerItem.invalidateAll();
        this.sideItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        boolean localFieldId = false;
        // Local field n maps to bit 1 << n, so 0 gives 1, 3 gives 8 and 5 gives 32. Only a fieldId
        // of 0 from the child sets the bit and returns true; local ids above 5 return false.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                return false;
                            }
                            // The cast fixes each child's type: fields 0, 1, 3 and 5 must be
                            // ImageTwoTextBinding2, field 2 an ImageTextBinding7, and field 4 a
                            // ListRowBinding.
                            ImageTwoTextBinding2 footerSectionView = (ImageTwoTextBinding2) obj;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 32;
                                    localFieldId = true;
                                }
                            }
                            return localFieldId;
                        }
                        ListRowBinding bodySectionView = (ListRowBinding) obj;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 16;
                                localFieldId = true;
                            }
                        }
                        return localFieldId;
                    }
                    ImageTwoTextBinding2 footerSectionView = (ImageTwoTextBinding2) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                            localFieldId = true;
                        }
                    }
                    return localFieldId;
                }
                ImageTextBinding7 headerSectionView = (ImageTextBinding7) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        localFieldId = true;
                    }
                }
                return localFieldId;
            }
            ImageTwoTextBinding2 footerSectionView = (ImageTwoTextBinding2) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    localFieldId = true;
                }
            }
            return localFieldId;
        }
        ImageTwoTextBinding2 footerSectionView = (ImageTwoTextBinding2) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                localFieldId = true;
            }
        }
        return localFieldId;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
