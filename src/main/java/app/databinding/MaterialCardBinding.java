/*
 * Keeps the views of a card layout in public final fields, which the constructor sets after
 * ViewDataBinding gets the component, root and field count. Several fields are named differently
 * from their arguments: container is kept as cvTreats, firstRecyclerView as rvCharges,
 * secondRecyclerView as rvTreats and actionView as tvTotalValue. cardView and imageView keep their
 * names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardBinding extends ViewDataBinding {
    // views
    @NonNull
    public final MaterialCardView cardView;

    public MaterialCardBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull MaterialCardView cardView, @NonNull View container
        , @NonNull AppCompatImageView edit, @NonNull AppCompatImageView delete
        , @NonNull ImageView imageView, @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView
        , @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView infoView
        , @NonNull TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.cvTreats = container;
        this.rvCharges = firstRecyclerView;
        this.rvTreats = secondRecyclerView;
        this.tvTotalValue = actionView;
    }

    @NonNull
    public final ImageView imageView;
    /**
     * Typed as a plain View, so callers that need card methods must cast it.
     */
    @NonNull
    public final View cvTreats;
    @NonNull
    public final RecyclerView rvCharges;
    @NonNull
    public final RecyclerView rvTreats;
    @NonNull
    public final TextView tvTotalValue;
    public static final int defaultResId = 0;
}
