/*
 * Abstract binding for a switch with a title text and a balance text. It also has a nullable
 * PartialWallet field that starts null and is given through the abstract setWallet.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.milkVertical.data.model.remote.invoice.response.PartialWallet;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class WalletSwitchBinding extends ViewDataBinding {

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView titleText;

    @Nullable
    public PartialWallet wallet;

    @NonNull
    public final SwitchMaterial walletSwitch;

    /**
     * The switch argument comes first, then the TextView arguments become titleText and
     * balanceText in that order.
     */
    public WalletSwitchBinding(Object obj, View view, int localFieldCount, SwitchMaterial switchMaterial, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.walletSwitch = switchMaterial;
        this.titleText = textView;
        this.balanceText = textView2;
    }

    public abstract void setWallet(@Nullable PartialWallet partialWallet);
}
