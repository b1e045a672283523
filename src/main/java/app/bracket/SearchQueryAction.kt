/*
 * Wraps each typed search string in a BracketEvent.SearchQuery and forwards it.
 */
package app.bracket

import app.event.BracketEvent

class SearchQueryAction(private val onValue: (BracketEvent) -> Unit) : (String) -> Unit{
    override fun invoke(value: String) {
        onValue(BracketEvent.SearchQuery(value))
    }
}
