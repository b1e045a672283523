package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding with no view fields of its own; only the base binding state is set up.
 */
public abstract class FrameLayoutBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout customContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
