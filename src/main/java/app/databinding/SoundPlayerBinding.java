package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.pelviren.widget.SoundButton;

/**
 * Exposes the player views callers use directly. The barrier, guidelines and some icons reach the
 * constructor but are not kept.
 */
public abstract class SoundPlayerBinding extends ViewDataBinding {
  public final ImageView artworkView;

  public final TextView artistText;

  public final TextView albumText;

  public final Group controlsGroup;

  public final AppCompatImageView closeIcon;

  public final AppCompatImageView favoriteIcon;

  public final TextView genreText;

  public final AppCompatImageView nextIcon;

  public final ImageView pauseIcon;

  public final AppCompatImageView playIcon;

  public final ConstraintLayout playerLayout;

  public final ProgressBar progressBar;

  public final ImageView previousIcon;

  public final AppCompatImageView repeatIcon;

  public final ImageView shuffleIcon;

  public final SoundButton soundButton;

  public final TextView statusText;

  public final TextView timeText;

  public final CardView cardContainer;

  public final TextView durationText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final ImageView volumeIcon;

  /**
   * Every argument is positional and many share a type (ImageView, AppCompatImageView, TextView).
   * Inserting or reordering one still compiles but shifts each later view into the wrong field, so
   * the argument list and every call must change together.
   */
  public SoundPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier statusBarrier, SoundButton soundButton, Group controlsGroup, Guideline startGuideline,
      Guideline topGuideline, Guideline endGuideline, Guideline bottomGuideline,
      ImageView placeholderIcon, ImageView artworkView, AppCompatImageView menuIcon,
      AppCompatImageView playIcon, AppCompatImageView searchIcon, ImageView pauseIcon,
      AppCompatImageView nextIcon, ImageView previousIcon, AppCompatImageView repeatIcon,
      ImageView shuffleIcon, AppCompatImageView closeIcon, ImageView volumeIcon,
      AppCompatImageView favoriteIcon, ConstraintLayout playerLayout,
      ConstraintLayout contentLayout, ProgressBar progressBar, CardView cardContainer,
      TextView titleText, TextView headerText, TextView subtitleText, TextView timeText,
      TextView durationText, TextView artistText, TextView albumText, TextView genreText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only views with a field are stored; menuIcon, searchIcon, placeholderIcon, headerText and
    // contentLayout are dropped.
    this.soundButton = soundButton;
    this.controlsGroup = controlsGroup;
    this.artworkView = artworkView;
    this.playIcon = playIcon;
    this.pauseIcon = pauseIcon;
    this.nextIcon = nextIcon;
    this.previousIcon = previousIcon;
    this.repeatIcon = repeatIcon;
    this.shuffleIcon = shuffleIcon;
    this.closeIcon = closeIcon;
    this.volumeIcon = volumeIcon;
    this.favoriteIcon = favoriteIcon;
    this.playerLayout = playerLayout;
    this.progressBar = progressBar;
    this.cardContainer = cardContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.durationText = durationText;
    this.artistText = artistText;
    this.albumText = albumText;
    this.genreText = genreText;
    this.statusText = statusText;
    this.btnClaim = soundButton;
    this.groupLockedMissions = controlsGroup;
    this.icObjectiveCurrency = placeholderIcon;
    this.ivObjective1 = pauseIcon;
    this.ivObjective1Pointer = nextIcon;
    this.ivObjective2 = previousIcon;
    this.ivObjective2Pointer = repeatIcon;
    this.ivObjective3 = shuffleIcon;
    this.ivObjective3Pointer = closeIcon;
    this.ivObjective4 = volumeIcon;
    this.ivObjective4Pointer = favoriteIcon;
    this.tvClaimed = titleText;
    this.tvObjective1 = headerText;
    this.tvObjective2 = subtitleText;
    this.tvObjective3 = timeText;
    this.tvObjective4 = durationText;
    this.tvObjectiveDescription = artistText;
    this.tvRewardTitle = statusText;
  }

  public static final int DEFAULT_VARIANT = 0;

  // The same views under the names the referral milestone card reads; the constructor takes
  // them in the layout's id order.
  public final SoundButton btnClaim;
  public final Group groupLockedMissions;
  public final ImageView icObjectiveCurrency;
  public final ImageView ivObjective1;
  public final AppCompatImageView ivObjective1Pointer;
  public final ImageView ivObjective2;
  public final AppCompatImageView ivObjective2Pointer;
  public final ImageView ivObjective3;
  public final AppCompatImageView ivObjective3Pointer;
  public final ImageView ivObjective4;
  public final AppCompatImageView ivObjective4Pointer;
  public final TextView tvClaimed;
  public final TextView tvObjective1;
  public final TextView tvObjective2;
  public final TextView tvObjective3;
  public final TextView tvObjective4;
  public final TextView tvObjectiveDescription;
  public final TextView tvRewardTitle;
}
