/*
 * Holds final references to a title, a radio group with its Group, a list, a location text, a
 * content layout and a bottom spacer of the fragment_addresses layout, and inflates that layout. A
 * subclass implements bindScreenPresenter to accept an AddressViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.address.AddressViewModel;
import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ScreenRadioBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public final View viewBottomSpace;

  public final Group groupSelectAreas;

  public final RadioGroup rgSelectArea;

  public final RecyclerView itemsList;

  public final TextView tvAddressLocation;

  public final AppCompatTextView titleText;

  /**
   * Several arguments are renamed when stored: title_text becomes titleText, options_group
   * groupSelectAreas, content_layout contentLayout, items_list itemsList and subtitle_text
   * tvAddressLocation. Keep the positional order in step with the subclass.
   */
  public ScreenRadioBinding(Object _bnrCopmt,
      View _decorView, int _localFieldCount, AppCompatTextView title_text, Group options_group, ImageView logoImage,
      ConstraintLayout content_layout, ProgressBar loadingGroup, RadioGroup rgSelectArea, RecyclerView items_list,
      ScreenInfo screenInfo, TextView subtitle_text, TextView footerText, View viewBottomSpace) {
    super(_bnrCopmt, _decorView, _localFieldCount);
    this.titleText = title_text;
    this.groupSelectAreas = options_group;
    this.contentLayout = content_layout;
    this.rgSelectArea = rgSelectArea;
    this.itemsList = items_list;
    this.tvAddressLocation = subtitle_text;
    this.viewBottomSpace = viewBottomSpace;
  }

  /**
   * Abstract; what it does with the view model is left to the subclass.
   */
  public abstract void bindScreenPresenter(AddressViewModel addressViewModel0);

  public static final int DEFAULT_ID = 0;

    public static ScreenRadioBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the caller must add the returned root view itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_addresses, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
