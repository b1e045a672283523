/*
 * Sends back presses on the address screen to the activity's own goBack handling.
 */
package com.app.dravano.v2.ui.address;

import androidx.activity.OnBackPressedCallback;

public final class UserAddressBackCallback extends OnBackPressedCallback {

    public final ActivityUserAddress activity;

    public UserAddressBackCallback(ActivityUserAddress activityUserAddress) {
        // Passing true registers the callback as enabled, so it intercepts back presses from the
        // start.
        super(true);
        this.activity = activityUserAddress;
    }

    @Override
    public void handleOnBackPressed() {
        activity.goBack();
    }
}
