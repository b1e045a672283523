package intents

import android.content.Intent
import java.io.Serializable

/**
 * Puts the navigation target [value] (an enum constant, for example) under [key], so the opened
 * screen can move on to it.
 */
fun Intent.addNavigationExtra(key: String, value: Serializable?): Intent = putExtra(key, value)
