package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ImageView imgCheckPrimary;
    public final TextView txtAddressAdd;
    public final TextView txtAddressTitle;

    /**
     * Arguments bind by position: the first TextView goes to txtAddressAdd and the second to
     * txtAddressTitle.
     */
    public IconTitleBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TextView textView, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.imgCheckPrimary = imageView;
        this.txtAddressAdd = textView;
        this.txtAddressTitle = textView2;
    }
}
