/*
 * Binds a frame layout holding a card with an image, a Lottie animation, an image view, a linear
 * layout, three text views and a timer text, all found by id. mapBindings fills a ten-slot array
 * from the id table, and the private constructor passes the views to the superclass in the
 * superclass's parameter order before scheduling a first rebind. There are no variables and no
 * observed fields, so the dirty flag only records that a rebind is pending, and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.ui.widgets.TimerTextView;
import com.google.android.material.card.MaterialCardView;

@Keep
public class OrderTrackingCardBinding extends LottieCardBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots 1 to 9 come from this table and slot 0 is the root frame layout, which gives the
        // ten slots asked of mapBindings.
        viewIds.put(2131362253, 1);
        viewIds.put(2131361984, 2);
        viewIds.put(2131362970, 3);
        viewIds.put(2131362275, 4);
        viewIds.put(2131364262, 5);
        viewIds.put(2131364247, 6);
        viewIds.put(2131363333, 7);
        viewIds.put(2131364702, 8);
        viewIds.put(2131364703, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // pending rebind flags, all set until the first rebind
    public long mDirtyFlags = -1L;

    public OrderTrackingCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includeBindings, viewIds));
    }
    @Keep
    private OrderTrackingCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 2 (the image) comes before
        // slot 1 (the card), and the text views come from slots 6, 5 and 8, so the table and this
        // list must change together.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (MaterialCardView) bindings[1]
            , (LottieAnimationView) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TimerTextView) bindings[9]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to place the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used; hasPendingBindings reports true until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        switch (localFieldId) {
        default :
            return false;
        }
    }

    @Override
    public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    }

}
