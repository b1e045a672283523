/*
 * Abstract binding made of three nested bindings: a header, a body and a footer. Static inflates
 * build the layout_service_vertical_tri layout, and the one-argument form delegates to the
 * three-argument form.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeSectionBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    // Assigned in the static block, so it is not inlined as a compile-time constant.
    DEFAULT_VALUE = 0;
  }

  /**
   * Each argument is the binding of an included layout; headerView, bodyView and footerView become
   * headerSection, bodySection and footerSection.
   */
  public ThreeSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding7 headerView, ListRowBinding bodyView, ImageTwoTextBinding2 footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSection = headerView;
    this.bodySection = bodyView;
    this.footerSection = footerView;
  }

  public final ImageTextBinding7 headerSection;

  public final ListRowBinding bodySection;

  public final ImageTwoTextBinding2 footerSection;

    public static ThreeSectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.layout_service_vertical_tri, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the three-argument inflate with no parent and no attach.
     */
    public static ThreeSectionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
