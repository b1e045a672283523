/*
 * Abstract binding with no fields. Its constructor passes the object, the root view and the field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
    public PlaceholderBinding(Object obj, View view, int localFieldCount, View view2, View view3) {
        super(obj, view, localFieldCount);
    }
}
