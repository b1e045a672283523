// Stand-in for the LiveChat in-app chat SDK: its new-message event (the app names it
// chatevents.ChatEventData). The registry does not serve the SDK. The offline stand-in window never
// sends one; the app reads no member of it.
package chatevents;

public class ChatEventData {
}
