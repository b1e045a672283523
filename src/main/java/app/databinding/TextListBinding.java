/*
 * Holds the title text, subtitle text and recycler view of a list layout for subclasses that bind
 * them; it offers no inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextListBinding extends ViewDataBinding {
  public final RecyclerView itemList;

  public final TextView subtitleText;

  public final TextView titleText;

  public TextListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, RecyclerView itemList) {
    // Each field takes the parameter of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemList = itemList;
  }
}
