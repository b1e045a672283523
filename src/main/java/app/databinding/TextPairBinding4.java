/*
 * Binds three string variables, title, subtitle and footer, to three text views. Each setter
 * stores its value, sets its own dirty bit (1, 2 or 4), notifies listeners and asks for a rebind;
 * setVariable routes ids 20, 69 and 57 to those setters. executeBindings takes and clears the
 * flags under the lock and rewrites only the views whose own bit, or the full-rebind bit 8, is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

public class TextPairBinding4 extends TextStackBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // One bit per text variable; 8 requests a full rebind.
    public long mDirtyFlags;

    static {
        // Only the plain View in slot 4 is found by id; slots 1 to 3 are the text views found
        // through their binding tags.
        sViewsWithIds.put(2131362952, 4);
    }

    public TextPairBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private TextPairBinding4(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The plain View in slot 4 comes first, then the three texts in slot order.
        super(bindingComponent, view, 0, (View) objArr[4], (TextView) objArr[1], (TextView) objArr[2], (TextView) objArr[3]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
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
    public boolean setVariable(int i, Object obj) {
        // Ids 20, 69 and 57 pick title, subtitle and footer, and any other id returns false; a
        // non-String value throws ClassCastException.
        if (20 == i) {
            setTitle((String) obj);
        } else if (69 == i) {
            setSubtitle((String) obj);
        } else if (57 != i) {
            return false;
        } else {
            setFooter((String) obj);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setTitle(String str) {
        // The value is stored before the bit is set, so the rebind that follows reads it.
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setFooter(String str) {
        this.footer = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Values are read after the flags are cleared; a setter that runs now sets its bit again,
        // and that change is handled on the next pass.
        String str = this.title;
        String str2 = this.subtitle;
        String str3 = this.footer;
        // Each mask pairs a variable's bit with bit 8: title 1|8 = 9, subtitle 2|8 = 10, footer
        // 4|8 = 12. Example: after setFooter alone j is 4, so only the footer text is rewritten.
        boolean z = (j & 9) != 0;
        boolean z2 = (j & 12) != 0;
        if ((j & 10) != 0) {
            TextBindingAdapter.setText(this.subtitleView, str2);
        }
        if (z) {
            TextBindingAdapter.setText(this.titleView, str);
        }
        if (z2) {
            TextBindingAdapter.setText(this.footerView, str3);
        }
    }
}
