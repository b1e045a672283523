package bracket

import com.google.gson.annotations.SerializedName

/**
 * A tournament team as the bracket shows it: semi-final rows use the small flag, the others the
 * full flag.
 */
data class Team(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String,
    @SerializedName("flag_url") val flagUrl: String? = null,
    @SerializedName("small_flag_url") val smallFlagUrl: String? = null
)
