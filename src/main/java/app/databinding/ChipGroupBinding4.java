/*
 * Holds typed references to a chip, an icon, a chip group and three text views for subclasses of
 * this binding. Subclasses pass the views in at construction, and the fields are final, so they
 * never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding4 extends ViewDataBinding {
    public final Chip chip;
    public final ImageView icon;
    public final ChipGroup chipGroup;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * textView, textView2 and textView3 become titleView, subtitleView and valueView in that
     * order, and imageView becomes icon.
     */
    public ChipGroupBinding4(Object obj, View view, int i, Chip chip, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, ChipGroup chipGroup, HorizontalScrollView horizontalScrollView,  TextView textView3) {
        super(obj, view, i);
        this.chip = chip;
        this.icon = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.chipGroup = chipGroup;
        this.valueView = textView3;
    }
}
