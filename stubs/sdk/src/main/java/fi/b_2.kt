// Stand-in for the LiveChat in-app chat SDK (not served by the registry): the new-message event under
// the minified name one caller uses (ErrandFragment), the same class as chatevents.ChatEventData.
package fi

typealias b_2 = chatevents.ChatEventData
