/*
 * Binds a scrolling contact-details form, passing twelve id-tagged views to FormInputBinding4, and
 * holds no data variables. Construction maps the views into 13 slots, clears the ScrollView root's
 * binding tag, registers the binding on the root and marks it dirty with invalidateAll.
 * executeBindings only clears the flag, so a rebind changes no view. hasPendingBindings is true
 * only between an invalidation and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.dravano.R;
import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FormBinding2 extends FormInputBinding4 {

    /**
     * Slot numbers follow the id order here, while the super call takes them in another order; for
     * example, slot 11, primary_phone_country_code, is the first view argument and is cast to
     * Button.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_binding, 1);
        sViewsWithIds.put(R.id.contact_description, 2);
        sViewsWithIds.put(R.id.first_name_input_container, 3);
        sViewsWithIds.put(R.id.first_name, 4);
        sViewsWithIds.put(R.id.last_name, 5);
        sViewsWithIds.put(R.id.last_name_input_container, 6);
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.email_input_container, 8);
        sViewsWithIds.put(R.id.primary_phone, 9);
        sViewsWithIds.put(R.id.primary_phone_input_container, 10);
        sViewsWithIds.put(R.id.primary_phone_country_code, 11);
        sViewsWithIds.put(R.id.screen_info, 12);
    }

    public long dirtyFlags = -1L;

    public FormBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 after root is the number of observable local fields; none is tracked, which is why
        // onFieldChange ignores every call.
        super(bindingComponent, root, 0, (Button) bindings[11], (TextInputLayout) bindings[6], (TextInputEditText) bindings[7], (TextView) bindings[5], (TextInputLayout) bindings[3], (TextInputEditText) bindings[4], (TextInputEditText) bindings[10], (TextInputLayout) bindings[9], (TextView) bindings[8], (ScreenInfo) bindings[12], (TextView) bindings[2], (TextView) bindings[1]);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind lets hasPendingBindings report true until the
            // scheduled pass clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;

    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
