package chatevents

/**
 * A new message event of the in-app chat window, handed to the chat screen's listener with whether
 * the window was visible. The screen reads nothing from it.
 */
class ChatEventData
