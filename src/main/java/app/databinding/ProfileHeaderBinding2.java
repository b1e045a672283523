/*
 * Abstract binding that keeps two image views and two text views, each taken from a fixed argument
 * position.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivTotalDonatedCurrency;

    @NonNull
    public final AppCompatImageView ivYouDonatedCurrency;

    @NonNull
    public final TextView tvYouDonated;

    @NonNull
    public final TextView tvTotalDonated;

    /**
     * Positions decide the fields. The first image becomes ivTotalDonatedCurrency and the second
     * becomes ivYouDonatedCurrency. The first TextView becomes tvTotalDonated and the third
     * becomes tvYouDonated.
     */
    public ProfileHeaderBinding2(Object obj, View view, int localFieldCount, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, localFieldCount);
        this.ivTotalDonatedCurrency = appCompatImageView;
        this.ivYouDonatedCurrency = appCompatImageView2;
        this.tvTotalDonated = textView;
        this.tvYouDonated = textView3;
    }
}
