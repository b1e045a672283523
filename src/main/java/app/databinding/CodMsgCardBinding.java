/*
 * Binds a CodMsg value onto messageView. setCodMsg stores the value, sets a dirty bit and requests
 * a rebind, which later runs executeBindings. executeBindings reads and clears the dirty bits
 * under the instance lock, then passes the view and the value to
 * OrderBindingsKt.setLanberixDeliverText. The constructor maps the inflated views into an array,
 * gives four of them to CodMsgBinding, tags the root with this binding, and calls invalidateAll so
 * the first pass binds the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.callback.OrderBindingsKt;
import com.app.dravano.milkVertical.data.model.remote.invoice.response.CodMsg;

public class CodMsgCardBinding extends CodMsgBinding {
    /**
     * Maps view ids to the slots that mapBindings fills. Slots 0 and 1, the root card and the
     * message view, have no entry here, so they are found through their binding tags, which the
     * constructor then clears.
     */
    public static final SparseIntArray sViewIds;

    /**
     * Bit field of pending work. Bit 0x1 comes from setCodMsg and bit 0x2 from invalidateAll. The
     * starting value -1 has every bit set until the constructor's invalidateAll replaces it.
     */
    public long dirtyFlags = -1;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363045, 2);
        sViewIds.put(2131364263, 3);
        sViewIds.put(2131362826, 4);
    }

    public CodMsgCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root into a 5-slot array with no included layouts, and that array
        // goes to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private CodMsgCardBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0,
                (ImageView) views[4], (ImageView) views[2], (TextView) views[3], (TextView) views[1]);
        ((CardView) views[0]).setTag(null);
        // These tags only served mapBindings in finding the views, so they are cleared once the
        // views are held in fields.
        this.messageView.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding return this instance
        // for the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock. A setCodMsg call that arrives
            // during this pass therefore sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CodMsg codMsg = this.codMsg;
        // Mask 0x3 covers both the setCodMsg bit and the invalidateAll bit. Right after
        // construction the flags are 2, and 2 & 3 = 2, so the view is bound with whatever codMsg
        // holds at that point, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
            OrderBindingsKt.setLanberixDeliverText(this.messageView, codMsg);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is replaced. The 0x2 bit alone
            // still passes the 0x3 test in executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the only id this binding accepts. Any other id leaves the state
        // unchanged and returns false.
        if (8 == variableId) {
            setCodMsg((CodMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCodMsg(@Nullable CodMsg codMsg) {
        this.codMsg = codMsg;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property id 8 changed, the same id that
        // setVariable accepts.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no change marks this binding
        // dirty.
        return false;
    }
}
