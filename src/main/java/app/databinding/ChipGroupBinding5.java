/*
 * Abstract binding that keeps a ChipGroup from its constructor and declares setItem, which passes
 * a DairyDetailViewModel to the concrete binding class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import dravora.DairyDetailViewModel;

public abstract class ChipGroupBinding5 extends ViewDataBinding {
  public ChipGroupBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, TextView spanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
  }

  public final ChipGroup chipGroup;

  public abstract void setItem(DairyDetailViewModel item);
}
