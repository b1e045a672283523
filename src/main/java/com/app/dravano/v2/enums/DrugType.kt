/*
 * Enum of drug classes, each with a string value used for lookup by name.
 */
package com.app.dravano.v2.enums

import java.util.Locale

enum class DrugType(val value: String) {
    OTC("OTC"),
    PRESCRIPTION("PRESCRIPTION"),
    NARCOTIC("NARCOTIC");

    /**
     * OTC always returns false; the other types return the flag passed in, which defaults to
     * false.
     */
    fun isDangerous(isDanger: Boolean = false): Boolean {
        return if(this == OTC) false else isDanger
    }

    fun isPrescriptionRequired(): Boolean {
        return this == PRESCRIPTION
    }

    companion object {

        fun getTypeByName(name: String?): DrugType {
            // Matching ignores case; null or unknown names fall back to OTC.
            return when (name?.uppercase(Locale.ENGLISH)) {
                OTC.value -> OTC
                PRESCRIPTION.value -> PRESCRIPTION
                NARCOTIC.value -> NARCOTIC
                else -> OTC
            }
        }
    }

}
