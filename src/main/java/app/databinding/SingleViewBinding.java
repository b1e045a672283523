/*
 * Abstract binding base that keeps a single bound object, given as an included LinearTextBinding2,
 * an ImageView or a TextView, with one constructor per type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {

    /**
     * Declared as Object so that each constructor can store its own type; callers must check the
     * runtime type and cast before use.
     */
    public final Object boundView;

    public SingleViewBinding(Object bindingComponent, View view, int localFieldCount, LinearTextBinding2 view0) {
        super(bindingComponent, view, localFieldCount);
        this.boundView = view0;
    }

    public SingleViewBinding(Object bindingComponent, View view, int localFieldCount, ImageView view0) {
        super(bindingComponent, view, localFieldCount);
        this.boundView = view0;
    }

    public SingleViewBinding(Object bindingComponent, View view, int localFieldCount, TextView view0) {
        super(bindingComponent, view, localFieldCount);
        this.boundView = view0;
    }
}
