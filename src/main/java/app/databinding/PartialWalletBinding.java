/*
 * Binds a partial wallet to a card with a switch and two text views. setWallet stores the wallet,
 * sets bit 1 and schedules a rebind, and executeBindings reads the partial-payment flag and the
 * message's title and text and pushes them into the views. invalidateAll sets bit 2, and mask 3
 * means either bit triggers the full update.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.binding.view.BindingAdaptersKt;
import com.app.dravano.milkVertical.data.model.remote.invoice.response.PartialMsg;
import com.app.dravano.milkVertical.data.model.remote.invoice.response.PartialWallet;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class PartialWalletBinding extends WalletSwitchBinding {
    public final CardView cardView;

    public long mDirtyFlags = -1L;

    public PartialWalletBinding(DataBindingComponent bindingComponent, View root) {
        // No include table or id table is given, so mapBindings fills all four slots from views
        // that carry binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PartialWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SwitchMaterial) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // The root card is slot 0 and is kept here; the parent constructor receives only the
        // switch (1), the balance text (3) and the title text (2).
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.walletSwitch.setTag(null);
        this.balanceText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 45 is the wallet's variable id; any other id returns false, and a value of another type
        // fails the cast.
        if (45 == variableId) {
            setWallet((PartialWallet) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWallet(PartialWallet Wallet) {
        this.wallet = Wallet;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PartialWallet wallet = this.wallet;
        String walletMsgTitle = null;
        String walletMsgMessage = null;
        boolean walletIsPartialPayment = false;
        boolean walletMsgMessageNotNull = false;
        if ((dirtyFlags & 3) != 0) {
            PartialMsg walletMsg = null;
            if (wallet != null) {
                walletIsPartialPayment = wallet.isPartialPayment();
                walletMsg = wallet.getPartialMsg();
            }
            // The message is read only when both the wallet and its partial message exist;
            // otherwise the title and text stay null.
            if (walletMsg != null) {
                walletMsgMessage = walletMsg.getMessage();
                walletMsgTitle = walletMsg.getTitle();
            }
            walletMsgMessageNotNull = walletMsgMessage != null;
        }
        // The same partial-payment flag drives both the card's visibility adapter and the switch's
        // checked state. Example: a wallet with isPartialPayment true and a message that has a
        // title but no text checks the switch, passes false to the balance text's visibility and
        // clears that text.
        if ((dirtyFlags & 3) != 0) {
            BindingAdaptersKt.setViewVisibilityGone(this.cardView, walletIsPartialPayment);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.walletSwitch, walletIsPartialPayment);
            BindingAdaptersKt.setViewVisible(this.balanceText, walletMsgMessageNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, walletMsgMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, walletMsgTitle);
        }
    }
}
