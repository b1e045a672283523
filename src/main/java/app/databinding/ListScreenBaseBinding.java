/*
 * Abstract binding base for a list screen with a back button, an icon, a title, several labels, a
 * footer and a RecyclerView. It stores the views for subclasses and holds a slot for a view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tiffin.TiffinProductViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListScreenBaseBinding extends ViewDataBinding {
   /**
    * The constructor does not set this field, so it stays null until something assigns it.
    */
   public TiffinProductViewModel viewModel;
   public final ImageButton backButton;
   public final LinearLayout footerLayout;
   public final ImageView iconView;
   public final RecyclerView listView;
   public final AppCompatTextView primaryLabel;
   public final AppCompatTextView quaternaryLabel;
   public final ConstraintLayout rootLayout;
   public final AppCompatTextView secondaryLabel;
   public final MaterialTextView tertiaryLabel;
   public final AppCompatTextView titleView;

   /**
    * Callers must follow this parameter order, which differs from the field order. For example,
    * listView is the fourth view argument, and primaryLabel and secondaryLabel are the tenth and
    * eleventh.
    */
   public ListScreenBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView iconView, ImageButton backButton, RecyclerView listView, AppCompatTextView headerLabel, MaterialTextView tertiaryLabel, LinearLayout footerLayout, AppCompatTextView titleView, AppCompatTextView quaternaryLabel, AppCompatTextView primaryLabel, AppCompatTextView secondaryLabel) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.iconView = iconView;
      this.backButton = backButton;
      this.listView = listView;
      this.tertiaryLabel = tertiaryLabel;
      this.footerLayout = footerLayout;
      this.titleView = titleView;
      this.quaternaryLabel = quaternaryLabel;
      this.primaryLabel = primaryLabel;
      this.secondaryLabel = secondaryLabel;
   }
}
