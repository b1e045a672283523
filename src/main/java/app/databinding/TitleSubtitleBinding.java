/*
 * Abstract binding for a layout with a title and a subtitle TextView, both stored by the
 * constructor in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter order decides which view becomes title and which becomes subtitle.
    this.title = title;
    this.subtitle = subtitle;
  }
}
