/*
 * Pairs an option path with the value ON.
 */
package com.app.dravano.communication.models

import java.util.Locale

open class OptionModel(option_id: Int) {

    /**
     * Id 5 gives /oscarapi/options/5/.
     */
    @JvmField
    var option: String = String.format(Locale.ENGLISH,"%s%d/","/oscarapi/options/", option_id)
    @JvmField
    var value: String = "ON"
}
