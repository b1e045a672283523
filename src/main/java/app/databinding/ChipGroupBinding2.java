/*
 * Abstract binding that keeps only the chip group. The title text view passed to the constructor
 * is not stored, so it can't be reached through this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding2 extends ViewDataBinding {
    public final ChipGroup chipGroup;

    public ChipGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount, ChipGroup chipGroup2, TextView title2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup2;
    }
}
