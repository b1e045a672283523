/*
 * Callback through which customer-info screens set a title and switch screens.
 */
package com.app.dravano.communication;

public interface CustomerInfoCallback {

    void onSetTitle(String strTitle);

    void onAddAddressScreen();

    void onInfoCheckingScreen();
}
