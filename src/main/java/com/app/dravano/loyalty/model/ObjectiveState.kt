/*
 * Names objective progress states, each tied to a numeric status.
 */
package com.app.dravano.loyalty.model

enum class ObjectiveState(val status:Int = 0) {
    InComplete(1),
    Claimable(2),
    Claimed(3),

}
