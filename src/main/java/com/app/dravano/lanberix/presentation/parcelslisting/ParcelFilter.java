/*
 * Parcel list filter choices, ALL and DELIVERED, with no extra data.
 */
package com.app.dravano.lanberix.presentation.parcelslisting;

public enum ParcelFilter {
    ALL,
    DELIVERED
}
