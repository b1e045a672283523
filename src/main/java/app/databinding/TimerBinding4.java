package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.TimerTextView;

/**
 * Header with a label, four icons, a chip container, three texts and a timer. Fields follow the
 * argument order: logo, crown, chat and headset become ivCompetitionPrize, ivMedal, iconThree and iconFour.
 */
public abstract class TimerBinding4 extends ViewDataBinding {
  /** The names the annual contest screen reads for its header views (back, history, info, subtitle). */
  public final AppCompatImageView btnBack;
  public final AppCompatImageView btnHistory;
  public final AppCompatImageView btnInfo;
  public final TextView tvSubtitle;

  public TimerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemCount, Guideline itemCount1, TextView cartTitle, AppCompatImageView logo,
      AppCompatImageView crown, AppCompatImageView chat, AppCompatImageView headset,
      ConstraintLayout chip, TextView updatedTime, TextView waitTime, TextView deliveryTime,
      TimerTextView timerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = cartTitle;
    this.ivCompetitionPrize = logo;
    this.ivMedal = crown;
    this.iconThree = chat;
    this.iconFour = headset;
    // The same views under the names the annual contest screen reads.
    this.btnBack = itemCount;
    this.btnHistory = chat;
    this.btnInfo = headset;
    this.tvSubtitle = deliveryTime;
    this.container = chip;
    // updatedTime, waitTime and deliveryTime become tvPrizeDesc, tvTargetDesc and textThree, in that order.
    this.tvPrizeDesc = updatedTime;
    this.tvTargetDesc = waitTime;
    this.textThree = deliveryTime;
    this.tvTimer = timerTextView;
  }

  public final TextView btnAction;

  public final AppCompatImageView ivCompetitionPrize;

  public final AppCompatImageView ivMedal;

  public final AppCompatImageView iconThree;

  public final AppCompatImageView iconFour;

  public final ConstraintLayout container;

  public final TextView tvPrizeDesc;

  public final TextView tvTargetDesc;

  public final TextView textThree;

  public final TimerTextView tvTimer;

}
