/*
 * Holds final references to a button and a list from the fragment_game layout, and inflates that
 * layout through the data binding runtime with the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {
  public final Button actionButton;
  public final RecyclerView itemsList;

  /**
   * Both views come from the subclass that maps the inflated layout; this constructor only stores
   * them.
   */
  public ButtonRecyclerBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button actionButton, RecyclerView itemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.itemsList = itemsList;
  }

  public static final int DEFAULT_ID = 0;

    public static ButtonRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_game, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
