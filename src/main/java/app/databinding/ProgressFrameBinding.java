/*
 * Abstract base binding that exposes the ProgressBar passed to its constructor as progressBar for
 * subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressFrameBinding extends ViewDataBinding {
    public static final int emptyLayoutId = 0;
    public final ProgressBar progressBar;

    public ProgressFrameBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout frameLayout, ProgressBar progressBar) {
        super(bindingComponent, view, localFieldCount);
        this.progressBar = progressBar;
    }
}
