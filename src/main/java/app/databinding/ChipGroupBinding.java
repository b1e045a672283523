/*
 * Abstract holder that keeps the views of one dialog layout as final fields, with an inflate
 * helper that builds that layout through the data binding library's default component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final Button button;
    public final ChipGroup chipGroup;
    public final EditText inputField;
    public final ImageView iconView;
    public final TextView messageView;

    /**
     * Parameters arrive in the layout's binding order, not field order; for example the last
     * TextView becomes messageView and the EditText becomes inputField.
     */
    public ChipGroupBinding(Object obj, View view, int i, Button button2, TextView textView, View view2, EditText editText, ImageView imageView, ChipGroup chipGroup2, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.button = button2;
        this.inputField = editText;
        this.iconView = imageView;
        this.chipGroup = chipGroup2;
        this.messageView = textView3;
    }

    public static ChipGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_lanberix_return_parcel, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
