/*
 * Binds one Account tab menu row to an AccountTabMenuModel. The abstract class holds the row's
 * views and the model. Impl finds those views by id, accepts the model through setVariable or
 * setModel, marks a dirty bit, and lets the library call executeBindings, which copies each model
 * property into text, colour, drawables and visibility. Dirty bits are read and written under the
 * binding's own lock, and view content is set only in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import account.tab.ui.AccountTabMenuModel;

/**
 * Base binding for a menu row with two dividers, two icons, a layout and three labels, plus a
 * mModel.
 */
public abstract class DividerRowBinding extends ViewDataBinding {
  public final View leftIconSpacer;

  public final View sectionDivider;

  public final ImageView ivIconRight;

  public final ImageView ivIconLeft;

  public final ConstraintLayout rootLayout;

  public final TextView tvTitle;

  public final TextView tvPopCount;

  public final TextView tvSubtitle;

  /**
   * Read by executeBindings and getModel. Assign it through setModel so that a rebind is
   * scheduled; writing the field directly marks nothing dirty.
   */
  public AccountTabMenuModel mModel;

  /**
   * The Barrier is the second argument, so sectionDivider arrives third.
   */
  public DividerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View leftIconSpacer, Barrier bar, View sectionDivider, ImageView ivIconRight, ImageView ivIconLeft,
      ConstraintLayout rootLayout, TextView tvTitle, TextView tvPopCount, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIconSpacer = leftIconSpacer;
    this.sectionDivider = sectionDivider;
    this.ivIconRight = ivIconRight;
    this.ivIconLeft = ivIconLeft;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.tvPopCount = tvPopCount;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setModel(AccountTabMenuModel mModel);

  public AccountTabMenuModel getModel() {
    return mModel;
  }

  /**
   * The binding of layout divider_row (a row of the Account tab's menu): shows the model's icons,
   * title (in its colour), subtitle, pop count and section divider. Nested here because the
   * compile list names this file.
   */
  public static class Impl extends DividerRowBinding {
        /**
         * These fill slots 1 to 7 of the bindings array. Slot 0 is the root layout, so mapBindings
         * is asked for eight slots.
         */
        public static final SparseIntArray sViewsWithIds;

        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(com.app.dravano.R.id.iv_icon_left, 1);
            sViewsWithIds.put(com.app.dravano.R.id.left_icon_spacer, 2);
            sViewsWithIds.put(com.app.dravano.R.id.tv_title, 3);
            sViewsWithIds.put(com.app.dravano.R.id.tv_subtitle, 4);
            sViewsWithIds.put(com.app.dravano.R.id.tv_pop_count, 5);
            sViewsWithIds.put(com.app.dravano.R.id.iv_icon_right, 6);
            sViewsWithIds.put(com.app.dravano.R.id.section_divider, 7);
        }

        /**
         * Bit 0x1 marks a new model and bit 0x2 marks a full invalidation. executeBindings rebinds
         * everything either way, so the bits only decide whether a rebind is pending.
         */
        private long mDirtyFlags = -1L;

        public Impl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
        }

        private Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Passes null for the Barrier, whose id is not in the id map. The other slots are fed
            // in the superclass order, so slot 2, the spacer, goes first.
            super(bindingComponent, root, 0, (View) bindings[2], null, (View) bindings[7], (ImageView) bindings[6],
                    (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[3],
                    (TextView) bindings[5], (TextView) bindings[4]);
            rootLayout.setTag(null);
            // Registers this binding on root under the library's dataBinding tag, so the library
            // can find it again from the view.
            root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                return mDirtyFlags != 0;
            }
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            // Only the model variable is accepted. Any other id returns false, so the caller knows
            // the variable was not taken.
            if (com.app.dravano.BR.model == variableId) {
                setModel((AccountTabMenuModel) variable);
                return true;
            }
            return false;
        }

        @Override
        public void setModel(AccountTabMenuModel model) {
            this.mModel = model;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Observers of this binding hear about the change before the rebind is scheduled.
            notifyPropertyChanged(com.app.dravano.BR.model);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
            synchronized (this) {
                mDirtyFlags = 0;
            }
            AccountTabMenuModel model = mModel;
            // With no model, the views keep whatever they showed before. The flags are already
            // cleared, so nothing retries until setModel or invalidateAll is called.
            if (model == null) return;
            tvTitle.setText(model.getTitle());
            // Only a non-null colour is applied; otherwise the title keeps its current colour.
            if (model.getTitleColor() != null) tvTitle.setTextColor(model.getTitleColor());
            tvSubtitle.setText(model.getSubtitle());
            // An empty subtitle hides the view: "" gives GONE and "New" gives VISIBLE.
            tvSubtitle.setVisibility(model.getSubtitle().isEmpty() ? View.GONE : View.VISIBLE);
            tvPopCount.setText(String.valueOf(model.getPopCount()));
            // The count text is always written but is visible only above zero: 3 shows "3", while
            // 0 sets "0" and hides it.
            tvPopCount.setVisibility(model.getPopCount() > 0 ? View.VISIBLE : View.GONE);
            ivIconLeft.setImageDrawable(model.getIconLeft());
            ivIconLeft.setVisibility(model.getIconLeft() == null ? View.GONE : View.VISIBLE);
            // The spacer uses the same test as the left icon, so both collapse together when there
            // is no left icon.
            leftIconSpacer.setVisibility(model.getIconLeft() == null ? View.GONE : View.VISIBLE);
            ivIconRight.setImageDrawable(model.getIconRight());
            ivIconRight.setVisibility(model.getIconRight() == null ? View.GONE : View.VISIBLE);
            sectionDivider.setVisibility(model.getShowSectionDivider() ? View.VISIBLE : View.GONE);
        }
  }
}
