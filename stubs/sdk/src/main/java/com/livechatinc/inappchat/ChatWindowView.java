// Stand-in for the LiveChat in-app chat SDK (com.livechatinc.inappchat): the registry does not serve it.
// The chat window: here it shows a plain "chat is unavailable offline" text and makes no network call.
// Members keep the minified names the app's code uses: c() initialises the window, d() answers a
// cancelled file pick, q is the configuration given to setUpWindow, r and s are the waiting file-pick
// callbacks, u tells whether c() has run; b_2 is the listener. As the SDK's window does, its attach control asks the
// listener to start a file picker (V, request 21354) and waits for the file in s; its minimize control hides the window
// and tells the listener (a0(false)).
package com.livechatinc.inappchat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ChatWindowView extends FrameLayout {

    /** Chat window events. Y: a link was tapped (true if handled); V: start a file picker for a result;
     *  a0: the window was shown (true) or closed (false); p: a new chat message arrived. */
    public interface b_2 {
        boolean Y(Uri uri);

        void V(Intent intent, int requestCode);

        void a0(boolean visible);

        void p(chatevents.ChatEventData data, boolean windowVisible);
    }

    public a_2 q;
    public ValueCallback<Uri> r;
    public ValueCallback<Uri[]> s;
    public boolean u;
    private b_2 mListener;
    private TextView mMessage;

    /** The SDK's request code for its file picker. */
    public static final int REQUEST_CODE_FILE_UPLOAD = 21354;

    /** Files sent in the chat (picked through the listener's file picker). */
    public final List<Uri> sentFiles = new ArrayList<>();

    public ChatWindowView(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public ChatWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public void setUpWindow(a_2 configuration) {
        q = configuration;
    }

    public void setUpListener(b_2 listener) {
        mListener = listener;
    }

    /** Initialises the window: puts its offline text in place. */
    public void c() {
        if (u) return;
        u = true;
        mMessage = new TextView(getContext());
        mMessage.setText("Chat is unavailable offline.");
        mMessage.setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        mMessage.setPadding(pad, pad, pad, pad);
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(mMessage);
        Button attach = new Button(getContext());
        attach.setText("Attach a file");
        attach.setOnClickListener(v -> pickFile());
        column.addView(attach);
        Button minimize = new Button(getContext());
        minimize.setText("Minimize");
        minimize.setOnClickListener(v -> {
            setVisibility(View.GONE);
            if (mListener != null) mListener.a0(false);
        });
        column.addView(minimize);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Asks the listener to start a file picker; the picked file (or null) comes back through s. */
    private void pickFile() {
        s = uris -> {
            if (uris == null) return;
            for (Uri uri : uris) if (uri != null) sentFiles.add(uri);
            if (!sentFiles.isEmpty()) mMessage.setText("Sent " + sentFiles.get(sentFiles.size() - 1).getLastPathSegment());
        };
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        if (mListener != null) mListener.V(Intent.createChooser(pick, "File Chooser"), REQUEST_CODE_FILE_UPLOAD);
    }

    public void showChatWindow() {
        if (!u) c();
        setVisibility(View.VISIBLE);
        if (mListener != null) mListener.a0(true);
    }

    /** A file pick ended without a file: the waiting callbacks get null. */
    public void d() {
        if (s != null) {
            s.onReceiveValue(null);
            s = null;
        }
        if (r != null) {
            r.onReceiveValue(null);
            r = null;
        }
    }
}
