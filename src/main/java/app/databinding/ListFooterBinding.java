/*
 * Typed holder for the fragment_no_scratch_and_win layout. It keeps a Button, two included-layout
 * bindings and a RecyclerView as public fields, filled once by the constructor. Two inflate
 * overloads build the binding, the shorter one without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFooterBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final Button actionButton;

  /**
   * Included-layout binding; its views are reached through this nested object.
   */
  public final CardTextBinding3 actionBar;

  public final ButtonPairBinding lytReferWin;

  public final RecyclerView recyclerView;

  /**
   * The emptyState parameter is stored as lytReferWin, and textView4 is not kept.
   */
  public ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, CardTextBinding3 actionBar, ButtonPairBinding emptyState,
      RecyclerView recyclerView, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionBar = actionBar;
    this.lytReferWin = emptyState;
    this.recyclerView = recyclerView;
  }

    public static ListFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_no_scratch_and_win using the default DataBindingComponent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_no_scratch_and_win, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListFooterBinding inflate(android.view.LayoutInflater inflater) {
        // No parent and attachToRoot false; the caller must attach the returned root.
        return inflate(inflater, null, false);
    }
}
