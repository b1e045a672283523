/*
 * Binds one brand to a list item: the brand's logo URL goes to an image view and its name to a
 * text view. setVariable stores the brand in the inherited extraView field and sets bit 1.
 * executeBindings reads and clears the flags under the lock, then takes both values from the brand
 * and hands them to the binding adapters. A full invalidation uses bit 2, and either bit triggers
 * the update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.view.BindingAdaptersKt;
import adapters.TextBindingAdapter;

import com.app.dravano.v2.models.homeScreen.PopularBrand;

public class PopularBrandItemBinding extends BaseFormBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Only the card is found by id (slot 3); slots 1 and 2 are found through their binding
        // tags, which the constructor then clears.
        sViewsWithIds.put(2131361795, 3);
    }

    public PopularBrandItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private PopularBrandItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The card, logo image, root layout and name text are stored in generic superclass fields,
        // so later code casts them back to their view types.
        super(bindingComponent, view, 0, (CardView) objArr[3], (ImageView) objArr[1], (ConstraintLayout) objArr[0], (TextView) objArr[2]);
        this.mDirtyFlags = -1;
        ((ImageView) this.secondaryView).setTag(null);
        ((ConstraintLayout) this.tertiaryView).setTag(null);
        ((TextView) this.quaternaryView).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; bit 1 marks a new brand.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        String str;
        // str2 starts null, so with a null brand the image is set from null.
        String str2 = null;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PopularBrand homePopularBrand = (PopularBrand) this.extraView;
        // Mask 3 covers both bits: after setVariable j is 1 and after invalidateAll j is 2, and
        // either gives j2 != 0.
        long j2 = j & 3;
        if (j2 != 0) {
            // A null brand leaves both values null, and both are still passed to the views.
            if (homePopularBrand != null) {
                str2 = homePopularBrand.getLogo();
                str = homePopularBrand.getName();
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        if (j2 != 0) {
            // Both views are refreshed together, whichever bit triggered the rebind.
            BindingAdaptersKt.setImageUrl((ImageView) this.secondaryView, str2);
            TextBindingAdapter.setText((TextView) this.quaternaryView, str);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 6 is the brand; any other id is rejected with false.
        if (6 != i) {
            return false;
        }
        // A value that is not a PopularBrand throws ClassCastException here, before any flag is
        // set.
        this.extraView = (PopularBrand) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners for property 6 are notified before the rebind is scheduled.
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }
}
