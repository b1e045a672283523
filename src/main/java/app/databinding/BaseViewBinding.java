package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Holds no views of its own and forwards everything to ViewDataBinding.
     */
    public BaseViewBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
