/*
 * Holds a SoundButton and three TextViews as final fields, and offers a static inflate that builds
 * the binding from the item_referral_streak_earning layout using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.pelviren.widget.SoundButton;

public abstract class SoundButtonBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final SoundButton mSoundButton;

  @NonNull
  public final TextView mSubtitleView;

  @NonNull
  public final TextView mTitleView;

  /**
   * titleView goes to mTitleView, subtitleView to mSubtitleView and priceView to mPriceView.
   * mPriceView is declared after the constructor but is still set here.
   */
  public SoundButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SoundButton soundButton, TextView titleView, TextView subtitleView,
      TextView priceView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSoundButton = soundButton;
    this.mTitleView = titleView;
    this.mSubtitleView = subtitleView;
    this.mPriceView = priceView;
  }

  @NonNull
  public final TextView mPriceView;

  /** Inflates one streak earning row (item_referral_streak_earning). */
  public static SoundButtonBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for that layout.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_referral_streak_earning, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
