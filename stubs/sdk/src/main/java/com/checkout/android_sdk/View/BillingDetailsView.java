// Stand-in for Checkout.com Frames (com.checkout.android_sdk): the registry does not serve the library.
// The library's billing form view. The app never shows it; its click dispatcher
// (app/ramadan/widgets/BackClickListener) names the form's click handler, so it is here, and does
// nothing: this stand-in form has no controls.
package com.checkout.android_sdk.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BillingDetailsView extends LinearLayout {

    public BillingDetailsView(Context context) {
        super(context);
    }

    public BillingDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(BillingDetailsView view, View clicked) {
    }
}
