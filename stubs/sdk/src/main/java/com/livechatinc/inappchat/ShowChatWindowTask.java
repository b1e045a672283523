// Stand-in for the LiveChat in-app chat SDK (com.livechatinc.inappchat): the registry does not serve it.
// The task the app posts to show a set-up chat window.
package com.livechatinc.inappchat;

public class ShowChatWindowTask implements Runnable {
    private final ChatWindowView view;

    public ShowChatWindowTask(ChatWindowView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.showChatWindow();
    }
}
