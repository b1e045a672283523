/*
 * Shows one FestivalCategory in a card. setCategory stores the category, marks it dirty and
 * requests a rebind; executeBindings later copies its image URL, description and name into the
 * image and two text views. The dirty-flag word, guarded by this object's lock, is the only state
 * shared by the setter, invalidateAll and executeBindings. setVariable routes the category's
 * variable id to setCategory.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.festival.model.response.FestivalCategory;
import com.google.android.material.card.MaterialCardView;
import app.binding.view.BindingAdaptersKt;
import adapters.TextBindingAdapter;

public class FestivalCategoryBinding extends FestivalCategoryItemBinding {

    /**
     * Only the views in slots 4 and 5 are found by id. Slots 1 to 3 are not listed here, so
     * mapBindings fills them from the views' binding tags. With slot 0 as the root, the array has
     * 6 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362318, 4);
        sparseIntArray.put(2131363066, 5);
    }

    public FestivalCategoryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    @Override // app.databinding.FestivalCategoryItemBinding
    public void setCategory(FestivalCategory festivalCategory) {
        this.mCategory = festivalCategory;
        synchronized (this) {
            // Bit 1 marks a changed category.
            this.dirtyFlags |= 1;
        }
        // Notifies observers of property id 44, the id setVariable accepts, before the rebind is
        // scheduled.
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FestivalCategory festivalCategory = this.mCategory;
        String imageUrl = null;
        // Keeps the two bits this binding uses: 1 from setCategory and 2 from invalidateAll. For
        // example, flags of 2 give a changed value of 2, so the views are rebound even if no
        // category was ever set.
        long changed = flags & 3;
        String description = null;
        String name = null;
        // With a null category the three values stay null and are still pushed below, so
        // loadImageGlide and setText receive null.
        if (changed != 0 && festivalCategory != null) {
            imageUrl = festivalCategory.getImage();
            description = festivalCategory.getDescription();
            name = festivalCategory.getName();
        }
        if (changed != 0) {
            // The image URL goes to image, the description to title and the name to subtitle.
            BindingAdaptersKt.loadImageGlide(this.image, imageUrl);
            TextBindingAdapter.setText(this.title, description);
            TextBindingAdapter.setText(this.subtitle, name);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone, which also clears a pending bit 1. executeBindings still rebinds
            // because its mask covers both bits.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 44 is the binding variable id of the category
        if (44 != variableId) {
            return false;
        }
        setCategory((FestivalCategory) variable);
        return true;
    }

    private FestivalCategoryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes slots 4, 5, 1, 3 and 2 in that order, each cast to its declared
        // view type.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[4], (ImageView) bindings[5], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        // The binding tags on these views were only needed for mapBindings, so they are reset to
        // null once the views are mapped.
        this.image.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
