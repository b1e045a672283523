/*
 * Exposes the included label layout's binding and a title text of the fragment_order_detail
 * layout, and inflates that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentTitleBinding extends ViewDataBinding {
  public final LabelBinding2 headerInclude;

  public final TextView titleText;

  /**
   * headerInclude and titleText are the arguments stored here; keep the argument order in step
   * with the subclass that calls this.
   */
  public FragmentTitleBinding(Object _dataBindingComponent,
      View _root, int _localFieldCount, LabelBinding2 headerInclude, FragmentContainerView fragmentContainer,
      TextView titleText, TextView subtitleText) {
    super(_dataBindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.titleText = titleText;
  }

  public static final int DEFAULT_ID = 0;

    public static FragmentTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Builds the binding for fragment_order_detail with the default component.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_order_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
