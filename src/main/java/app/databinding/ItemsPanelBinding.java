/*
 * Abstract binding for a panel built from included layouts: four ImageTwoTextBinding2 items, an
 * ImageTextBinding7 and a ListRowBinding, each exposed as a nested binding. It inflates
 * layout_service_vertical_hexa through the library's default component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemsPanelBinding extends ViewDataBinding {
  public static final int NONE;
  static {
    NONE = 0;
  }

  public final ImageTwoTextBinding2 headerItem;

  public final ImageTextBinding7 headerLink;

  public final ImageTwoTextBinding2 bodyItem;

  public final ListRowBinding footerLink;

  public final ImageTwoTextBinding2 sideItem;

  public final ImageTwoTextBinding2 extraItem;

  /**
   * Nested bindings are stored as given, in this order: header item, header link, body item,
   * footer link, side item, extra item.
   */
  public ItemsPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTwoTextBinding2 headerItem, ImageTextBinding7 headerLink, ImageTwoTextBinding2 bodyItem,
      ListRowBinding footerLink, ImageTwoTextBinding2 sideItem, ImageTwoTextBinding2 extraItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerItem = headerItem;
    this.headerLink = headerLink;
    this.bodyItem = bodyItem;
    this.footerLink = footerLink;
    this.sideItem = sideItem;
    this.extraItem = extraItem;
  }

    public static ItemsPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.layout_service_vertical_hexa, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add binding.getRoot() to
     * a view hierarchy itself.
     */
    public static ItemsPanelBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
