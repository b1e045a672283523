/*
 * Optional hooks for results of saving a card or completing payment.
 */
package com.app.dravano.communication

import android.content.Intent

interface TransactionCallback {
    fun onCardSaved(requestCode: Int, data: Intent) {}
    fun onPaymentCompleted(success: Boolean, message: String?) {}
}
