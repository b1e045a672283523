/*
 * Abstract binding for an input row that exposes its text field, image button and enclosing linear
 * layout as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBinding2 extends ViewDataBinding {

    public final ImageButton button;
    public final LinearLayout layout;
    public final EditText text;

    public static final int layoutId = 0;

    /**
     * Parameter order matches field order, so each argument lands in the field of the same name.
     */
    public SearchInputBinding2(Object bindingComponent, View view, int localFieldId, ImageButton button, LinearLayout layout, EditText text) {

        super(bindingComponent, view, localFieldId);
        this.button = button;
        this.layout = layout;
        this.text = text;
    }

}
