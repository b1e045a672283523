/*
 * Response for the rewards bazaar listing, which pairs the API success flag and message with a
 * list of RewardsBazaar items.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.RewardsBazaar

class RewardsBazaarListingResponse(success: Boolean,
                                   message: String? ,
                                   val data : List<RewardsBazaar>
) : APIResponse(success , message)
