package com.app.dravano.communication.models

import android.os.Parcel
import android.os.Parcelable
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.enums.PaymentChoice

data class PaymentMethod(
    val methodName: String = Payment.CASH_ON_DELIVERY.key,
    val choices: List<PaymentChoice> = emptyList(),
    var selectedChoice: String? = null,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them; changing either side alone misreads
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<PaymentChoice>(size).apply {
                repeat(size) {
                    // valueOf throws IllegalArgumentException for a name that matches no
                    // PaymentChoice constant.
                    add(PaymentChoice.valueOf(parcel.readString()!!))
                }
            }
        },
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(methodName)
        parcel.writeInt(choices.size)
        choices.forEach { parcel.writeString(it.name) }
        parcel.writeString(selectedChoice)
        // The Boolean is stored as 1 or 0 and read back as nonzero.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * Checks if the payment method or its selected choice has changed.
     * @param newMethodName The name of the new payment method.
     * @param newSelectedChoice The selected payment choice (if applicable).
     * @return True if the method or choice has changed or this method is not selected, otherwise false.
     */
    fun hasChanged(newMethodName: String?, newSelectedChoice: String?): Boolean {
        return methodName != newMethodName
            || selectedChoice != newSelectedChoice
            || !isSelected
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod = PaymentMethod(parcel)
        override fun newArray(size: Int): Array<PaymentMethod?> = arrayOfNulls(size)
    }
}
