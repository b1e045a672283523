/*
 * Concrete binding for a screen rooted at a coordinator layout with a tab row, a pager, a cart
 * view, a recommendation view and text and image children. The constructor resolves nine views
 * through the id map and casts each slot to the type the superclass expects. It then clears the
 * root's tag and registers itself on the root. No variables are declared, so a rebind only clears
 * the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import com.app.dravano.ui.widgets.FloatingRecommendationView;
import com.app.dravano.v2.widget.CartView;
import com.google.android.material.tabs.TabLayout;

public class CartTabsBinding2 extends CartTabsBinding {

    /**
     * Eight child ids are mapped to slots 1 to 8, and the root takes slot 0, which gives the array
     * size of 9 used below.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(2131361978, 1);

        VIEW_IDS.put(2131363920, 2);

        VIEW_IDS.put(2131362162, 3);

        VIEW_IDS.put(2131362160, 4);

        VIEW_IDS.put(2131364059, 5);

        VIEW_IDS.put(2131362167, 6);

        VIEW_IDS.put(2131362745, 7);

        VIEW_IDS.put(2131362649, 8);

    }

    public long dirtyFlags = -1;

    public CartTabsBinding2(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 9, null, VIEW_IDS));
    }
    private CartTabsBinding2(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 1 (an
        // image) comes first while slot 2 (a text view) is passed seventh, so adding a view means
        // matching both the slot number and the parameter position.
        super(_bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Barrier) bindings[4]
            , (CartView) bindings[3]
            , (ViewPager2) bindings[6]
            , (FloatingRecommendationView) bindings[8]
            , (Guideline) bindings[7]
            , (TextView) bindings[2]
            , (TabLayout) bindings[5]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; with 0x1 as the only bit, the result is the same.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
