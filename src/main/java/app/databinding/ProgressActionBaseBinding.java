/*
 * Abstract binding base that passes the component, the root and the local field count to
 * ViewDataBinding. It exposes an action button, an icon, a progress bar and three text views to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProgressActionBaseBinding extends ViewDataBinding {
   public final MaterialButton actionButton;
   public final AppCompatImageView iconView;
   public final MaterialTextView messageView;
   public final ProgressBar progressBar;
   public final MaterialTextView subtitleView;
   public final MaterialTextView titleView;

   /**
    * Callers pass the views in this order: button, message, icon, progress bar, title, then
    * subtitle.
    */
   public ProgressActionBaseBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton, MaterialTextView messageView, AppCompatImageView iconView, ProgressBar progressBar, MaterialTextView titleView, MaterialTextView subtitleView) {
      super(bindingComponent, root, localFieldCount);
      this.actionButton = actionButton;
      this.messageView = messageView;
      this.iconView = iconView;
      this.progressBar = progressBar;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
