/*
 * Abstract binding base that passes the component, the root and the local field count to
 * ViewDataBinding. It exposes two nested icon-text bindings placed around a FrameLayout container.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DualViewBaseBinding extends ViewDataBinding {
   public final AbstractIconTextBinding2 startView;
   public final FrameLayout container;
   public final AbstractIconTextBinding2 endView;

   /**
    * Subclasses pass the views in layout order: the line image, the start binding, the container,
    * then the end binding.
    */
   public DualViewBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView lineView, AbstractIconTextBinding2 startView, FrameLayout container, AbstractIconTextBinding2 endView) {
      super(bindingComponent, root, localFieldCount);
      this.startView = startView;
      this.container = container;
      this.endView = endView;
   }
}
