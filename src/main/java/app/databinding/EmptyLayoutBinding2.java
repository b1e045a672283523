/*
 * Abstract binding that only passes its arguments to ViewDataBinding and keeps no view references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding2 extends ViewDataBinding {
    public EmptyLayoutBinding2(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
