/*
 * Declares the view fields of a chip-filter layout and creates a concrete binding for it by
 * inflating that layout through the data binding library. Subclasses pass in the views found in
 * the layout. The constructor stores the button, chip group, icon and description views in public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipFilterBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static initializer below rather than at the declaration.
     */
    public static final int DEFAULT_VALUE;

    public final Button applyButton;
    public final ChipGroup chipGroup;
    public final AppCompatImageView iconView;
    public final TextView labelView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ChipFilterBinding(Object bindingComponent, View root, int localFieldCount
        , Button button
        , ChipGroup chipGroup
        , AppCompatImageView appCompatImageView2
        , TextView description
        , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = button;
        this.chipGroup = chipGroup;
        this.iconView = appCompatImageView2;
        this.labelView = description;
    }

    /**
     * inflateInternal inflates competition_dates_dialog with the default DataBindingComponent and
     * returns the binding created for it. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    public static ChipFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.competition_dates_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
