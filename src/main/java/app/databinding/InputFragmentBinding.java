/*
 * Holds a custom input view and a fragment container; it declares no inflate method, so a subclass
 * or DataBindingUtil creates it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.onboarding.widget.CustomInputView;

public abstract class InputFragmentBinding extends ViewDataBinding {
    public static final int sDefaultValue = 0;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final CustomInputView inputView;

    /**
     * The input view comes before the container in the argument list, even though its field is
     * declared second.
     */
    public InputFragmentBinding(Object obj, View view, int i, CustomInputView customInputView, FragmentContainerView fragmentContainerView) {
        super(obj, view, i);
        this.inputView = customInputView;
        this.fragmentContainer = fragmentContainerView;
    }
}
