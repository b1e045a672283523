/*
 * Two-state result marker: a call either succeeded or failed.
 */
package com.app.dravano.milkVertical.data.network;

public enum ApiStatus {
    SUCCESS,
    ERROR
}
