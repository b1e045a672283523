package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipFilterBinding3 extends ViewDataBinding {

    @NonNull
    public final Chip chipAll;

    @NonNull
    public final Chip chipFilter;

    @NonNull
    public final ChipGroup daysChips;

    @NonNull
    public final ChipGroup chipGroupSecondary;

    @NonNull
    public final HorizontalScrollView lytDays;

    /**
     * Assignment is by position. The first two chips become chipAll and chipFilter, the two groups
     * become daysChips then chipGroupSecondary, and the first scroll view becomes lytDays.
     */
    public ChipFilterBinding3(Object obj, View view, int localFieldCount, Chip chip, Chip chip2, Chip chip3, Chip chip4, Chip chip5, Chip chip6, Chip chip7, Chip chip8, Chip chip9, ChipGroup chipGroup, ChipGroup chipGroup2, HorizontalScrollView horizontalScrollView, HorizontalScrollView horizontalScrollView2, TextView textView) {
        super(obj, view, localFieldCount);
        this.chipAll = chip;
        this.chipFilter = chip2;
        this.daysChips = chipGroup;
        this.chipGroupSecondary = chipGroup2;
        this.lytDays = horizontalScrollView;
    }
}
