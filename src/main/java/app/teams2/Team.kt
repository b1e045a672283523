/*
 * Team record whose fields map to snake_case JSON keys through Gson; id is nullable, and country
 * and images default to empty.
 */
package app.teams2

import com.google.gson.annotations.SerializedName

data class Team(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String,
    @SerializedName("country_name") val countryName: String = "",
    @SerializedName("round_image") val roundImage: String = "",
    @SerializedName("square_image") val squareImage: String = "",
)
