// Stand-in for the LiveChat in-app chat SDK (com.livechatinc.inappchat): the registry does not serve it.
// The task the app posts to show a set-up chat window, under its minified name.
package com.livechatinc.inappchat;

public class d_2 implements Runnable {
    private final ChatWindowView view;

    public d_2(ChatWindowView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.showChatWindow();
    }
}
