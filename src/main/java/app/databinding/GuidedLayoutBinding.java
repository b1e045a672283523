/*
 * Holds three included layout bindings, one each of TwoViewBinding, PlaceholderBinding3 and
 * PlaceholderBinding, as final fields so callers can reach the included views. The guideline
 * passed to the constructor is not stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TwoViewBinding firstInclude;

  @NonNull
  public final PlaceholderBinding3 secondInclude;

  @NonNull
  public final PlaceholderBinding thirdInclude;

  public GuidedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TwoViewBinding firstInclude, PlaceholderBinding3 secondInclude,
      PlaceholderBinding thirdInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInclude = firstInclude;
    this.secondInclude = secondInclude;
    this.thirdInclude = thirdInclude;
  }
}
