/*
 * Abstract binding for a divider and three labels, with title, subtitle and footer strings as
 * binding variables whose setters subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextStackBinding extends ViewDataBinding {
  public final View dividerView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView footerView;

  public String title;

  public String subtitle;

  public String footer;

  /**
   * The divider is stored first, then the three labels in the order title, subtitle, footer.
   */
  public TextStackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, TextView titleView, TextView subtitleView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setFooter(String footer);
}
