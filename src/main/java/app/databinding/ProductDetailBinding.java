package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dairy.skip.EditDeliveryViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Base for the product detail layout, including an included content binding. Subclasses implement
 * setProductViewModel.
 */
public abstract class ProductDetailBinding extends ViewDataBinding {
    public static final int layoutResId;
    public EditDeliveryViewModel viewModel;
    public final CardView cardView;
    public final TextView textView;
    public final ImageView imageView;
    public final MaterialButton materialButton;
    public final ContentIncludeBinding includedContent;
    public final AppCompatImageView appCompatImageView;
    public final TextView textView2;
    public final RecyclerView recyclerView;
    public final MaterialButton materialButton2;
    public final TextView textView3;
    public final TextView textView4;

    static {
        layoutResId = 0;
    }

    /**
     * The leading ConstraintLayout is not stored. The included content arrives as an already-built
     * binding.
     */
    public ProductDetailBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, CardView cardView, TextView textView, ImageView imageView, MaterialButton materialButton, ContentIncludeBinding contentIncludeBinding, AppCompatImageView appCompatImageView, TextView textView2, RecyclerView recyclerView, MaterialButton materialButton2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.cardView = cardView;
        this.textView = textView;
        this.imageView = imageView;
        this.materialButton = materialButton;
        this.includedContent = contentIncludeBinding;
        this.appCompatImageView = appCompatImageView;
        this.textView2 = textView2;
        this.recyclerView = recyclerView;
        this.materialButton2 = materialButton2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    public abstract void setProductViewModel(EditDeliveryViewModel editDeliveryViewModel);
}
