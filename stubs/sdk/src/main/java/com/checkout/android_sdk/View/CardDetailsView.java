// Stand-in for Checkout.com Frames (com.checkout.android_sdk): the registry does not serve the library.
// The library's card form view. The app never shows it; its click dispatcher
// (app/dialog2/DispatchClickListener, app/ramadan/widgets/BackClickListener) names the form's two click
// handlers, so they are here, and do nothing: this stand-in form has no controls.
package com.checkout.android_sdk.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CardDetailsView extends LinearLayout {

    public CardDetailsView(Context context) {
        super(context);
    }

    public CardDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(CardDetailsView view, View clicked) {
    }

    public static void c(CardDetailsView view, View clicked) {
    }
}
