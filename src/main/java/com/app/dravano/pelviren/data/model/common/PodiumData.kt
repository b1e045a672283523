/*
 * Plain podium state: status, description and an optional timer value.
 */
package com.app.dravano.pelviren.data.model.common

data class PodiumData(
    val status: String,
    val description: String,
    val timer : Long? = null
)
