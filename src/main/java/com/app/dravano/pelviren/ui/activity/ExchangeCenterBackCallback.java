/*
 * Back-press handler for ExchangeCenterActivity that closes the screen, reporting a refresh
 * request to the caller when the view model records a claim.
 */
package com.app.dravano.pelviren.ui.activity;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

public final class ExchangeCenterBackCallback extends OnBackPressedCallback {

    public final ExchangeCenterActivity activity;

    public ExchangeCenterBackCallback(ExchangeCenterActivity activity) {
        // true enables the callback at once, so it handles back presses from registration onward.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.getViewModel().getClaimed()) {
            activity.setResult(-1, new Intent().putExtra("REFRESH_PELVIREN_DATA", activity.getViewModel().getClaimed()));
            activity.finish();
        } else {
            activity.finish();
        }
    }
}
