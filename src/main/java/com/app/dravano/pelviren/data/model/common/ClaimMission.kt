/*
 * Holds a claim status flag and a title, with no Gson key annotations.
 */
package com.app.dravano.pelviren.data.model.common

data class ClaimMission(
    val status: Boolean,
    val title: String
)
