/*
 * Binds one month group of dairy reports to a row that holds a title, an arrow button, a nested
 * list and two extra views that appear only while not loading. The setters for the group and the
 * loading flag set dirty bits and request a rebind. executeBindings then takes those bits and
 * updates only the views whose inputs changed. The group's expanded flag is an observable
 * registered as local field 0, so flipping it reaches onFieldChange, sets bit 1 and follows the
 * same rebind path.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import app.binding.view.BindingAdaptersKt;
import com.app.dravano.milkVertical.data.model.remote.common.response.DairyReportsMonthGroup;
import resources.DrawableLoader;

public class DairyReportGroupItemBinding extends DairyReportsMonthBinding {
   // Dirty bits: 1 = isExpanded observable, 2 = monthGroup, 4 = isLoading, 8 = invalidateAll.
   public long dirtyFlags = -1L;
   /**
    * These are the untitled views in slots 4 and 5. mboundView1 shows only when the group is
    * collapsed and not loading, and mboundView2 only when it is expanded and not loading.
    */
   public final View mboundView1;
   public final View mboundView2;

   public DairyReportGroupItemBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills six slots by tag: 0 is the root ConstraintLayout, 1 the title, 2 the
      // arrow button, 3 the nested list, and 4 and 5 the two extra views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
   }

   // The views are mapped once and handed over here.
   private DairyReportGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (ImageButton)bindings[2], (RecyclerView)bindings[3], (TextView)bindings[1]);
      this.button.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.mboundView1 = (View)bindings[4];
      this.mboundView1.setTag((Object)null);
      this.mboundView2 = (View)bindings[5];
      this.mboundView2.setTag((Object)null);
      this.recyclerView.setTag((Object)null);
      this.titleView.setTag((Object)null);
      // Storing this binding on the root under the dataBinding id lets a later lookup from the
      // root view return this instance.
      root.setTag(R.id.dataBinding, this);
      // This replaces the initial -1 with bit 8 alone, so the first pass refreshes every view.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirty;
      // Copying and zeroing the flags under the lock means any change made during this pass sets
      // fresh bits for the next one.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      DairyReportsMonthGroup group = this.mMonthGroup;
      Boolean loading = this.mLoading;
      // Mask 15 is 1|2|4|8, so a change to any input, even the loading flag alone, goes through
      // the branch that reads the group.
      long groupDirty = dirty & 15L;
      String title;
      boolean expanded;
      Drawable arrowDrawable;
      boolean collapsed;
      if (groupDirty != 0L) {
         // Mask 10 is 2|8, so the title is read only when the group was replaced or everything was
         // invalidated. A null group gives a null title.
         title = (dirty & 10L) != 0L && group != null ? group.getTitle() : null;

         ObservableBoolean expandedState;
         if (group != null) {
            expandedState = group.isExpanded();
         } else {
            expandedState = null;
         }

         // Registering on every pass keeps the change listener on the current group's flag. A null
         // group or null flag counts as not expanded.
         this.updateRegistration(0, expandedState);
         if (expandedState != null) {
            expanded = expandedState.get();
         } else {
            expanded = false;
         }

         if (groupDirty != 0L) {
            // Bits 16 and above only record which way each value went. Bit 32 means expanded and
            // bit 512 means collapsed, and the mask 544 below tests for either.
            dirty |= expanded ? 32L : 16L;
         }

         if ((dirty & 11L) != 0L) {
            dirty |= expanded ? 128L : 64L;
         }

         // Mask 11 is 1|2|8, so the arrow icon is reloaded when the flag, the group or everything
         // changed. Which of the two drawables is chosen depends only on expanded.
         arrowDrawable = (dirty & 11L) != 0L ? DrawableLoader.getDrawable(this.button.getContext(), expanded ? 2131231505 : 2131231593) : null;
         collapsed = !expanded;
         if ((dirty & 15L) != 0L) {
            dirty |= collapsed ? 512L : 256L;
         }
      } else {
         expanded = false;
         title = null;
         collapsed = false;
         arrowDrawable = null;
      }

      boolean notLoading;
      if ((dirty & 544L) != 0L) {
         // In this branch exactly one of bits 32 and 512 is set, so the loading flag is always
         // read. safeUnbox turns a null Boolean into false, so a null flag counts as not loading.
         notLoading = !ViewDataBinding.safeUnbox(loading);
      } else {
         notLoading = false;
      }

      long visibilityDirty = 15L & dirty;
      boolean showWhenExpanded;
      boolean showWhenCollapsed;
      if (visibilityDirty != 0L) {
         // For example, expanded with loading false gives showWhenExpanded true and
         // showWhenCollapsed false. With loading true, both are false and both extra views hide.
         showWhenExpanded = expanded ? notLoading : false;
         showWhenCollapsed = collapsed ? notLoading : false;
      } else {
         showWhenCollapsed = false;
         showWhenExpanded = false;
      }

      if ((11L & dirty) != 0L) {
         this.button.setImageDrawable(arrowDrawable);
         BindingAdaptersKt.setViewVisible(this.recyclerView, expanded);
      }

      if (visibilityDirty != 0L) {
         BindingAdaptersKt.setViewVisible(this.mboundView1, showWhenCollapsed);
         BindingAdaptersKt.setViewVisible(this.mboundView2, showWhenExpanded);
      }

      if ((dirty & 10L) != 0L) {
         TextBindingAdapter.setText(this.titleView, title);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only local field 0, the expanded observable, is watched, and only fieldId 0 marks bit 1.
      if (localFieldId != 0) {
         return false;
      }
      ObservableBoolean expandedState = (ObservableBoolean)object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Variable id 37 sets the month group and 27 sets the loading flag. Any other id returns
      // false.
      if (37 == variableId) {
         this.setMonthGroup((DairyReportsMonthGroup)variable);
      } else {
         if (27 != variableId) {
            return false;
         }

         this.setLoading((Boolean)variable);
      }

      return true;
   }

   @Override
   public void setLoading(Boolean loading) {
      this.mLoading = loading;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(27);
      this.requestRebind();
   }

   @Override
   public void setMonthGroup(DairyReportsMonthGroup group) {
      this.mMonthGroup = group;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(37);
      this.requestRebind();
   }
}
