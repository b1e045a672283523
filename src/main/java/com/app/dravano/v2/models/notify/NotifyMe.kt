/*
 * Gson-mapped record linking a OneSignal id and an optional vertical to a user id, which is the
 * only mutable field.
 */
package com.app.dravano.v2.models.notify

import com.google.gson.annotations.SerializedName

data class NotifyMe (

	@SerializedName("id"			  ) val id          : Int				= 0,
	@SerializedName("one_signal_id"	  ) val oneSignalId : String		= "",
	@SerializedName("vertical"		  ) val vertical    : String?		= "",
	@SerializedName("user"	  		  ) var userId      : Long			= 0,
)
