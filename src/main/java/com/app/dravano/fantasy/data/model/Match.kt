/*
 * Holds one bracket entry read from JSON by Gson: its bracket code, maximum points, the answer
 * given, and the result, score, statement and deep link, which may be absent. The nested enum maps
 * lowercase JSON codes to constants and can pass through a Parcel by constant name.
 */
package com.app.dravano.fantasy.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Match(
    @SerializedName("bracket_code") val bracketCode: BracketCodeEnum,
    @SerializedName("max_points") val maxPoints: Int,
    @SerializedName("user_answer") val userAnswer: String?,
    val result: String?,
    val score: Int?,
    val statement: String?,
    @SerializedName("currency_deep_link") val currencyDeepLink: String?
) {
    enum class BracketCodeEnum : Parcelable {
        @SerializedName("sm1")
        SM1,
        @SerializedName("sm2")
        SM2,
        @SerializedName("sm3")
        SM3,
        @SerializedName("sm4")
        SM4,
        @SerializedName("f1")
        F1,
        @SerializedName("f2")
        F2,
        @SerializedName("w")
        W,
        @SerializedName("tb")
        TB;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes the constant name, not the JSON code, so createFromParcel can restore it with
            // valueOf.
            out.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<BracketCodeEnum> {
            override fun createFromParcel(parcel: Parcel): BracketCodeEnum {
                // Reads back the name written by writeToParcel; a null or unknown name throws.
                return BracketCodeEnum.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BracketCodeEnum?> {
                return arrayOfNulls(size)
            }
        }
    }
}
