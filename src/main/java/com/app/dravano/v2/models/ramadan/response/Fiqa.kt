/*
 * Converts between the two fiqa schools and their string keys, which match the JSON keys
 * FiqaTimings reads.
 */
package com.app.dravano.v2.models.ramadan.response

import kotlin.jvm.JvmStatic

enum class Fiqa(val key: String) {
    HANAFI("fiqa_hanafi"),
    JAFARI("fiqa_jafria");
    companion object {

       // Any key other than the Jafari one falls back to Hanafi
       @JvmStatic
       fun getFiqaByValue(key: String): Fiqa {
          return when (key) {
                JAFARI.key -> {
                    JAFARI
                }
                else -> {
                    HANAFI
                }
            }
        }

        /**
         * This is fiqa.key in effect, since the else branch only sees HANAFI, so
         * getFiqaByValue(getFiqaValue(x)) returns x for both constants.
         */
        fun getFiqaValue(fiqa: Fiqa): String {
            return when (fiqa) {
                JAFARI -> {
                    JAFARI.key
                }
                else -> {
                    HANAFI.key
                }
            }
        }

    }

}
