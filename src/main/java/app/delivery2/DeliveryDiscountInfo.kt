/*
 * Gson-mapped delivery discount text: a heading, a title and a list of description lines.
 */
package app.delivery2

import com.google.gson.annotations.SerializedName

data class DeliveryDiscountInfo(@SerializedName("heading") val heading: String,
                                @SerializedName("title") val title: String,
                                @SerializedName("description") val description: List<String>
)
