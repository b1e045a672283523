package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Abstract holder for a chip row's views. Every reference is final and set once by the
 * constructor, so subclasses can read these views but never replace them.
 */
public abstract class ChipGroupBinding4 extends ViewDataBinding {
    public final Chip deliveryTimeView;
    public final ImageView ivBranches;
    public final ChipGroup cuisineChips;
    public final TextView ratingsView;
    public final TextView restaurantName;
    public final TextView deliveryFeeView;

    public ChipGroupBinding4(Object obj, View view, int i, Chip chip, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, ChipGroup chipGroup, HorizontalScrollView horizontalScrollView,  TextView textView3) {
        super(obj, view, i);
        this.deliveryTimeView = chip;
        this.ivBranches = imageView;
        this.restaurantName = textView;
        this.ratingsView = textView2;
        this.cuisineChips = chipGroup;
        this.deliveryFeeView = textView3;
    }
}
