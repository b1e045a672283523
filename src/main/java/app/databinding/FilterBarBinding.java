/*
 * Typed holder for the fragment_paged_layout layout. It keeps a RecyclerView, a ScreenInfo widget
 * and a title text view as public fields. The constructor also receives a FrameLayout, three
 * AppSupportRadioButtons, a RadioGroup and a HorizontalScrollView, but only three views become
 * fields. Two inflate overloads create the binding, the shorter one without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.ui.widgets.AppSupportRadioButton;
import com.app.dravano.v2.widget.ScreenInfo;

public abstract class FilterBarBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final RecyclerView recyclerView;

  public final ScreenInfo screenInfo;

  /**
   * Filled from the titleText parameter, so the field and parameter names differ.
   */
  public final TextView title;

  /**
   * The frame, the three radio buttons, the radio group and the horizontal scroll view are not
   * kept; code that needs them cannot reach them through this binding.
   */
  public FilterBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout action, AppSupportRadioButton appSupportRadioButton2,
      AppSupportRadioButton appSupportRadioButton3, AppSupportRadioButton appSupportRadioButton4,
      RadioGroup radioGroup, HorizontalScrollView horizontalScrollView, RecyclerView recyclerView,
      ScreenInfo screenInfo, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.screenInfo = screenInfo;
    this.title = titleText;
  }

    public static FilterBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_paged_layout with the default DataBindingComponent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_paged_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FilterBarBinding inflate(android.view.LayoutInflater inflater) {
        // Shortcut with no parent and attachToRoot false; the caller attaches the returned root
        // view.
        return inflate(inflater, null, false);
    }
}
