/*
 * Request body that carries only the id of a secure parcel.
 */
package com.app.dravano.lanberix.data.model

data class SecureParcelRequest(val parcelId:String)
