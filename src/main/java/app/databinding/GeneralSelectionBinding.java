/*
 * Holds two GeneralSelectionView instances and provides an inflate helper that loads
 * fragment_checkout_vertical_specific through the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.checkout.presentation.ui.view.widget.GeneralSelectionView;

public abstract class GeneralSelectionBinding extends ViewDataBinding {
  public static final int NONE;

  public final GeneralSelectionView preferenceOptions;

  public final GeneralSelectionView prescriptionOptions;

  static {
    NONE = 0;
  }

  /**
   * Arguments are stored by position: firstSelection becomes preferenceOptions and secondSelection
   * becomes prescriptionOptions. Both have the same type, so swapping them in a call compiles and
   * silently swaps the fields.
   */
  public GeneralSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralSelectionView firstSelection, GeneralSelectionView secondSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preferenceOptions = firstSelection;
    this.prescriptionOptions = secondSelection;
  }

    public static GeneralSelectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result type is inferred from this method's return type. If the binding the library
        // creates for this layout does not extend this class, the call fails with
        // ClassCastException.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_checkout_vertical_specific, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
