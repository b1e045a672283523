/*
 * Holds theme settings read from JSON: a black theme flag, theme, primary text, secondary text and
 * border colours as strings, and an info URL, all nullable.
 */
package com.app.dravano.pelviren.data.model.response

import com.google.gson.annotations.SerializedName

data class ThemeConfig(
    @SerializedName("black_theme") val blackTheme: Boolean?,
    @SerializedName("theme_color") val themeColor: String?,
    @SerializedName("primary_text_color") val primaryTextColor: String?,
    @SerializedName("secondary_text_color") val secondaryTextColor: String?,
    @SerializedName("border_color") val borderColor: String?,
    @SerializedName("info_url") val infoUrl: String?
)
