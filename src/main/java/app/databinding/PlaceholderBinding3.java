/*
 * Abstract binding whose constructor only forwards to ViewDataBinding; it exposes no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding3 extends ViewDataBinding {
  public PlaceholderBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View message, View title) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
