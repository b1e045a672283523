/*
 * Forwards the binding component, root view and observed-field count unchanged to ViewDataBinding
 * and adds no views of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseScreenBinding extends ViewDataBinding {
  public BaseScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
