/*
 * Abstract binding exposing a logo image, a root constraint layout and a result list, taken by the
 * constructor from views a subclass has already located; inflate builds one from a fixed dialog
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConstraintCardBinding extends ViewDataBinding {

  public final AppCompatImageView logoImage;

  public final ConstraintLayout rootLayout;

  public final RecyclerView resultList;

  /**
   * Fields are filled from these parameters by position in this body, so resultList comes from
   * tplResultList and a subclass must pass views in exactly this parameter order.
   */
  public ConstraintCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView logoImage, RecyclerView tplResultList,
      TextView tplStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.resultList = tplResultList;
  }

  public static final int LAYOUT_VERSION = 0;

    /**
     * Uses the data binding library's default component, so any custom binding adapters come from
     * whatever component is globally set.
     */
    public static ConstraintCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_profile_avatar, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
