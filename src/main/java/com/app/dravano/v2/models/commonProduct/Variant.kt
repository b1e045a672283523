/*
 * Holds a variant key and name, treated as meeting requirements unless set otherwise.
 */
package com.app.dravano.v2.models.commonProduct

data class Variant(
    var key: String = "",
    var name: String = "",
    var isRequirementsMet: Boolean = true
)
