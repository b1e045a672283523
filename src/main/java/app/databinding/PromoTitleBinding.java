/*
 * Binds an AccountMenuViewModel to a title row. setItem marks the binding dirty, and
 * executeBindings reads the model's logged-in state and welcome text. It then passes the state to
 * the visibility adapter for the container view and the text to the title view. A list is located
 * by id but gets no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.account.menu.AccountMenuViewModel;
import app.binding.view.BindingAdaptersKt;
import adapters.TextBindingAdapter;

public class PromoTitleBinding extends RecyclerBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the list is found by id; the root, container and title at slots 0 to 2 come from their
    // layout tags.
    sViewsWithIds.put(2131363776, 3);
  }

  /**
   * Bit 0x1 marks a new item and 0x2 marks full invalidation; mask 0x3 in executeBindings accepts
   * either.
   */
  public long mDirtyFlags = -1L;

  public PromoTitleBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private PromoTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        );
    // Tags used by mapBindings to locate the container, root and title are cleared once those
    // views are resolved.
    this.container.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setItem(AccountMenuViewModel item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 70 is the id that setVariable routes to setItem.
    notifyPropertyChanged(70);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemBuildWelcomeText = null;
    boolean itemIsLoggedIn = false;
    AccountMenuViewModel item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null item, the container adapter gets false and the title gets null.
        if (item != null) {
          // read item.isLoggedIn()
          itemIsLoggedIn = item.isLoggedIn();
          // read item.buildWelcomeText()
          itemBuildWelcomeText = item.buildWelcomeText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Both adapters run together on either bit. For example, invalidateAll sets 0x2, and 0x2 &
        // 0x3 is 0x2, so both views are refreshed even if no item was set.
        BindingAdaptersKt.setViewVisibilityGone(this.container, itemIsLoggedIn);
        TextBindingAdapter.setText(this.titleView, itemBuildWelcomeText);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 70 is accepted; any other id returns false.
    if (70 == variableId) {
      setItem((AccountMenuViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
