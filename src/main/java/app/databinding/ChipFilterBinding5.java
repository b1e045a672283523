/*
 * Abstract binding for a horizontally scrolling row of six filter chips. It exposes each chip and
 * the scroll view as final fields, plus a view model field that concrete subclasses fill through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.filters.FilterChipsViewModel;

public abstract class ChipFilterBinding5 extends ViewDataBinding {
  public final Chip chipFifth;

  public final Chip chipFirst;

  public final Chip chipFourth;

  public final Chip chipSecond;

  public final Chip chipSixth;

  public final Chip chipThird;

  public final HorizontalScrollView scrollView;

  public FilterChipsViewModel mViewModel;

  public ChipFilterBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup bestSellers, HorizontalScrollView scrollView, Chip chipFirst, Chip chipSecond,
      Chip chipThird, Chip chipFourth, Chip chipFifth, Chip chipSixth) {
    // The chip group argument is accepted but not stored; callers reach the chips only through the
    // six chip fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.chipFirst = chipFirst;
    this.chipSecond = chipSecond;
    this.chipThird = chipThird;
    this.chipFourth = chipFourth;
    this.chipFifth = chipFifth;
    this.chipSixth = chipSixth;
  }

  public abstract void setViewModel(FilterChipsViewModel viewModel);
}
