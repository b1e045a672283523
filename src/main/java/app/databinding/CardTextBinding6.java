/*
 * Binds a card layout of several TextViews and an ImageView, filling four of the TextViews from
 * four String variables. Each setter stores its value, sets its own dirty bit, notifies
 * property-change listeners and requests a rebind, and setVariable routes generic variable ids to
 * those setters. executeBindings snapshots and clears mDirtyFlags, then hands a string to
 * TextBindingAdapter.setText only when its view's bit or the full-rebind bit 32 is set. No
 * observable fields are tracked, so a view changes only when a setter or invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adapters.TextBindingAdapter;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class CardTextBinding6 extends ItemCardBinding2 {
    /**
     * Three view ids map to slots 5, 6 and 7; slots 0 to 4 are found by the binding tags the
     * layout places on those views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 32.
     */
    public long mDirtyFlags = -1;

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // The constructor passes 0 local fields, so there is nothing to observe and nothing is
        // ever marked dirty here.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364017, 5);
        sViewsWithIds.put(2131363179, 6);
        sViewsWithIds.put(2131363180, 7);
    }

    public CardTextBinding6(DataBindingComponent bindingComponent, View root) {
        // The layout's views are mapped once and handed to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CardTextBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eight slots are passed in the order of the superclass constructor's parameters; a
        // slot holding another view type makes the cast throw ClassCastException.
        super(bindingComponent, root, 0, (CardView) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3], (ImageView) bindings[5], (TextView) bindings[4]);
        // Clears the binding tags on the bound views once they have been mapped.
        this.card.setTag(null);
        this.description.setTag(null);
        this.title.setTag(null);
        this.price.setTag(null);
        this.statusText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setTitleText(String titleText) {
        // Stores into mTitleText and sets bit 2, which refreshes the description view. Property id 12
        // matches the id that x() routes here.
        this.mTitleText = titleText;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Informs callbacks added with addOnPropertyChangedCallback that property 12 changed.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setSubtitleText(String subtitleText) {
        // Stores into mSubtitleText and sets bit 8, which refreshes the price view.
        this.mSubtitleText = subtitleText;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Id 52 is also the id that setVariable routes to this setter.
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public void setPriceText(String priceText) {
        // Stores into mPriceText and sets bit 1, which refreshes the title view.
        this.mPriceText = priceText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Id 64 is also the id that setVariable routes to this setter.
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public void setButtonText(String buttonText) {
        // Stores into mButtonText and sets bit 16, which refreshes the priceText view.
        this.mButtonText = buttonText;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Id 68 is also the id that setVariable routes to this setter.
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String priceVal = this.mPriceText;
        String subtitleVal = this.mTitleText;
        String buttonTextVal = this.mSubtitleText;
        String textVal = this.mButtonText;
        // Bit 32 marks a full rebind; each text is only pushed when its own bit or bit 32 is set.
        long priceValDirty = 33 & dirtyFlags;
        // Example: after setSubtitleText alone, the flags are 8; 40 & 8 = 8, so price gets
        // mSubtitleText, while 33, 48 and 34 each AND to 0 and the other three views stay as they
        // are.
        long buttonTextValDirty = 40 & dirtyFlags;
        long textValDirty = 48 & dirtyFlags;
        // 34 is 32 | 2, the full-rebind bit plus setTitleText's bit.
        if ((34 & dirtyFlags) != 0) {
            TextBindingAdapter.setText(this.description, subtitleVal);
        }
        if (priceValDirty != 0) {
            TextBindingAdapter.setText(this.title, priceVal);
        }
        if (buttonTextValDirty != 0) {
            TextBindingAdapter.setText(this.price, buttonTextVal);
        }
        if (textValDirty != 0) {
            TextBindingAdapter.setText(this.statusText, textVal);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter call or invalidateAll until the next executeBindings clears the
            // flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is included in every mask in executeBindings, so the next pass pushes all four
            // strings, including null ones.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each String cast throws ClassCastException for a value of another type; null passes
        // through and is stored.
        boolean variableSet = true;
        if (64 == variableId) {
            setPriceText((String) variable);
        } else if (12 == variableId) {
            setTitleText((String) variable);
        } else if (56 == variableId) {
            // Accepted but not bound to any view.
            Integer value = (Integer) variable;
        } else if (52 == variableId) {
            setSubtitleText((String) variable);
        } else if (68 == variableId) {
            setButtonText((String) variable);
        } else {
            // Unknown ids return false, so the caller can tell this binding does not hold that
            // variable.
            variableSet = false;
        }
        if (variableSet) {
            return true;
        }
        return false;
    }
}
