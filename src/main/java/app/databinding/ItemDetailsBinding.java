/*
 * Binds a SubscriptionAttribute to a row with two text views and an icon view. setItem or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then writes the item's
 * description into titleView and its title into subtitleView, and it hides titleView when the
 * description is empty. iconView shows only when the description is not empty and the item's icon
 * resource is positive. Nothing is observed, so onFieldChange reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;
import app.binding.view.BindingAdaptersKt;
import subscription.SubscriptionAttribute;

public class ItemDetailsBinding extends ItemSelectorBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Only the icon in slot 4 is found by view id; slots 1 to 3 are found through their
        // binding tags, which the constructor then clears.
        sViewsWithIds.put(2131363063, 4);
    }

    public ItemDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (AppCompatTextView) objects[3], (ImageView) objects[4], (ImageView) objects[2], (AppCompatTextView) objects[1]);
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.ItemSelectorBinding
    public void setItem(@Nullable SubscriptionAttribute item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 marks the item as changed and invalidateAll uses bit 2; executeBindings treats
            // either bit as a rebind of every view.
            this.mDirtyFlags |= 1;
        }
        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (37 != variableId) {
            return false;
        }
        setItem((SubscriptionAttribute) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SubscriptionAttribute item = this.item;
        long itemDirty = dirtyFlags & 3L;
        String title;
        String description;
        boolean descriptionVisible;
        boolean hasSubtitle;
        if (itemDirty != 0L) {
            String subtitle;
            if (item != null) {
                title = item.getTitle();
                description = item.getDescription();
                // The description is read twice, and both results go through the same emptiness
                // test below.
                subtitle = item.getDescription();
            } else {
                title = null;
                description = null;
                subtitle = null;
            }
            // A null description counts as non-empty, so a missing item or a missing description
            // leaves titleView visible.
            boolean descriptionEmpty = description != null ? description.isEmpty() : false;
            boolean subtitleEmpty = subtitle != null ? subtitle.isEmpty() : false;
            descriptionVisible = !descriptionEmpty;
            hasSubtitle = !subtitleEmpty;
            // Bit 8 records that the subtitle test passed and enables the icon check below; bit 4
            // records that it failed.
            if (itemDirty != 0L) {
                if (hasSubtitle) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            title = null;
            description = null;
            hasSubtitle = false;
            descriptionVisible = false;
        }
        // The icon resource is only read when the subtitle is present (flag 8).
        boolean hasIcon = (dirtyFlags & 8L) == 0L || safeUnbox(item != null ? item.getIconRes() : null) <= 0 ? false : true;
        long bindFlags = dirtyFlags & 3L;
        // safeUnbox turns a null icon resource into 0, so a missing item or icon keeps the icon
        // hidden. Example: description "Organic" with a positive icon resource gives iconVisible
        // true, while description "" hides both titleView and iconView regardless of the icon.
        boolean iconVisible = bindFlags != 0L ? hasSubtitle ? hasIcon : false : false;
        if (bindFlags != 0L) {
            // Only text and visibility are set here; iconView gets no image from this method.
            TextBindingAdapter.setText(this.titleView, description);
            BindingAdaptersKt.setViewVisible(this.titleView, descriptionVisible);
            BindingAdaptersKt.setViewVisible(this.iconView, iconVisible);
            TextBindingAdapter.setText(this.subtitleView, title);
        }
    }
}
