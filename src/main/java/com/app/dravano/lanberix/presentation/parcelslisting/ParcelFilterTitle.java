/*
 * Parcel filter labels with the same two names as ParcelFilter, each holding an Android string
 * resource id that getTitle returns.
 */
package com.app.dravano.lanberix.presentation.parcelslisting;

import com.app.dravano.R;

public enum ParcelFilterTitle {
    ALL(R.string.status_all_shipments),
    DELIVERED(R.string.status_delivered);

    private final int title;

    ParcelFilterTitle(int title) {
        this.title = title;
    }

    public final int getTitle() {
        return title;
    }
}
