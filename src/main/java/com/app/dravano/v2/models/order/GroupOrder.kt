/*
 * Mutable, Serializable group order read from JSON: token, status, invite link, per-user amount
 * limit, basket and the initiator's name and user id. Ownership is recomputed on every read by
 * comparing userId with the session's logged-in user.
 */
package com.app.dravano.v2.models.order

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import app.dravano.requests.SessionManager as SessionRepository

class GroupOrder(
    @SerializedName("token") var token: String = "",
    @SerializedName("status") var status: String = "",
    @SerializedName("invite_link") var inviteLink: String = "",
    @SerializedName("per_user_amount_limit") var limit: Int = 0,
    @SerializedName("basket") var basket: Basket?,
    @SerializedName("first_name") var firstName: String = "",
    @SerializedName("last_name") var lastName: String = "",
    @SerializedName("user_id") var userId: Long = 0
) : Serializable {

    // True when the logged-in user started this group order
    val isOwner: Boolean
        get() {
            // Throws when the session singleton is not yet set up, so isOwner must not be read
            // before it exists.
            val repository = SessionRepository.instance
                ?: throw IllegalStateException("Session repository must be initialized on app start")
            val user = repository.user
            // With nobody logged in, this yields false rather than failing.
            return user != null && userId == user.userId
        }

    /**
     * Joins the names with one space, so blank names give " ".
     */
    val initiator: String
        get() = "$firstName $lastName"
}
