/*
 * Abstract binding base for a relative-layout row with an icon, a label, a value and a detail
 * text. A static helper inflates the row's layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeHeaderBaseBinding extends ViewDataBinding {
   public static final int DEFAULT_STATE = 0;
   public final AppCompatImageView iconView;
   public final TextView labelView;
   public final RelativeLayout rootLayout;
   public final TextView valueView;
   public final TextView detailView;

   /**
    * The constructor takes a divider view but does not store it as a field.
    */
   public RelativeHeaderBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView labelView, RelativeLayout rootLayout, AppCompatImageView iconView, TextView valueView, TextView detailView, View divider) {
      super(bindingComponent, root, localFieldCount);
      this.labelView = labelView;
      this.rootLayout = rootLayout;
      this.iconView = iconView;
      this.valueView = valueView;
      this.detailView = detailView;
   }

    public static RelativeHeaderBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // This inflates the list_item_wallet_transaction layout through data binding, using
        // DataBindingUtil's default component. attachToRoot is passed through unchanged.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.list_item_wallet_transaction, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
