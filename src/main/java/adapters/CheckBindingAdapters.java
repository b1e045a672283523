package adapters;

import android.widget.CompoundButton;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * The data-binding checked-state setter as the binding classes call it: sets checked only when it
 * changes, so no listener fires on an unchanged rebind.
 */
public final class CheckBindingAdapters {

    private CheckBindingAdapters() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    public static void setViewChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    public static void setCheckBoxChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }
}
