/*
 * Binds the coin info dialog layout, holding the close button, an icon image, an arrow, a title, a
 * subtitle and a list. The static inflate creates it from that dialog layout using the default
 * binding component, and the static layoutResId is fixed at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SheetBinding extends ViewDataBinding {
    public final Button closeButton;
    public final ImageView iconView;

    /** The same image under the name the referral info dialog reads. */
    public final ImageView ivCoin;
    public final AppCompatImageView arrowView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView itemsList;
    public static final int layoutResId;

    static {
        layoutResId = 0;
    }

    /**
     * Of the five trailing TextViews, textView5 becomes the title and textView6 the subtitle; the
     * ImageView argument fills both iconView and ivCoin.
     */
    public SheetBinding(Object obj, View view, int i, Button button, View view2, TextView textView, RecyclerView recyclerView, Guideline guideline, ImageView imageView, AppCompatImageView appCompatImageView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.closeButton = button;
        this.itemsList = recyclerView;
        this.iconView = imageView;
        this.ivCoin = imageView;
        this.arrowView = appCompatImageView;
        this.titleView = textView5;
        this.subtitleView = textView6;
    }

    public static SheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result is cast to SheetBinding at the call site, so a layout bound to another
        // binding class throws ClassCastException.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_coin_info, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
