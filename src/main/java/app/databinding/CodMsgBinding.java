/*
 * Holds the message text view of a layout and a CodMsg variable field; subclasses must implement
 * setCodMsg to accept the message object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.milkVertical.data.model.remote.invoice.response.CodMsg;

public abstract class CodMsgBinding extends ViewDataBinding {

    // variables
    public CodMsg codMsg;
    // views
    public final TextView messageView;

    public CodMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img
        , ImageView warningIcon1
        , TextView titleView
        , TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Callers reach the message text through messageView.
        this.messageView = messageView;
    }

    public abstract void setCodMsg(CodMsg CodMsg);

}
