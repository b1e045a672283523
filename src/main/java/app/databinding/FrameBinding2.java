/*
 * Abstract binding whose constructor accepts the dialogRoot FrameLayout but keeps no reference to
 * it, so this class exposes no views of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding2 extends ViewDataBinding {
  public static final int NONE;
  static {
    NONE = 0;
  }

  public FrameBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dialogRoot) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
