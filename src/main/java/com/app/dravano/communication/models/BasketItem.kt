package com.app.dravano.communication.models

import java.io.Serializable

/**
 * One partner's line of a basket summary, as Gson reads it from partner_detail_lines of [Food].
 * Nothing in the app reads its fields, so it declares none; Gson skips the line's JSON fields.
 */
class BasketItem : Serializable
