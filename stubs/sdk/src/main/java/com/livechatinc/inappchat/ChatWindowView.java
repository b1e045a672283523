// Stand-in for the LiveChat in-app chat SDK (com.livechatinc.inappchat): the registry does not serve it.
// The chat window: here it shows a plain "chat is unavailable offline" text and makes no network call.
// The app's code reads some of its members directly: config is the configuration given to setUpWindow,
// mUriUploadCallback and mUriArrayUploadCallback are the waiting file-pick callbacks, initialized tells
// whether initialize() has run, resetAllUploadCallbacks() answers a cancelled file pick. As the SDK's window
// does, its attach control asks the listener to start a file picker (onStartFilePickerActivity, request 21354)
// and waits for the file in mUriArrayUploadCallback; its minimize control hides the window and tells the
// listener (onChatWindowVisibilityChanged(false)).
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

    /** Chat window events: a link was tapped (true if handled); start a file picker for a result;
     *  the window was shown (true) or closed (false); a new chat message arrived. */
    public interface ChatWindowEventsListener {
        boolean handleUri(Uri uri);

        void onStartFilePickerActivity(Intent intent, int requestCode);

        void onChatWindowVisibilityChanged(boolean visible);

        void onNewMessage(chatevents.ChatEventData data, boolean windowVisible);
    }

    public ChatWindowConfiguration config;
    public ValueCallback<Uri> mUriUploadCallback;
    public ValueCallback<Uri[]> mUriArrayUploadCallback;
    public boolean initialized;
    private ChatWindowEventsListener mListener;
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

    public void setUpWindow(ChatWindowConfiguration configuration) {
        config = configuration;
    }

    public void setUpListener(ChatWindowEventsListener listener) {
        mListener = listener;
    }

    /** Initialises the window: puts its offline text in place. */
    public void initialize() {
        if (initialized) return;
        initialized = true;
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
            if (mListener != null) mListener.onChatWindowVisibilityChanged(false);
        });
        column.addView(minimize);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Asks the listener to start a file picker; the picked file (or null) comes back through mUriArrayUploadCallback. */
    private void pickFile() {
        mUriArrayUploadCallback = uris -> {
            if (uris == null) return;
            for (Uri uri : uris) if (uri != null) sentFiles.add(uri);
            if (!sentFiles.isEmpty()) mMessage.setText("Sent " + sentFiles.get(sentFiles.size() - 1).getLastPathSegment());
        };
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        if (mListener != null) mListener.onStartFilePickerActivity(Intent.createChooser(pick, "File Chooser"), REQUEST_CODE_FILE_UPLOAD);
    }

    public void showChatWindow() {
        if (!initialized) initialize();
        setVisibility(View.VISIBLE);
        if (mListener != null) mListener.onChatWindowVisibilityChanged(true);
    }

    /** A file pick ended without a file: the waiting callbacks get null. */
    public void resetAllUploadCallbacks() {
        if (mUriArrayUploadCallback != null) {
            mUriArrayUploadCallback.onReceiveValue(null);
            mUriArrayUploadCallback = null;
        }
        if (mUriUploadCallback != null) {
            mUriUploadCallback.onReceiveValue(null);
            mUriUploadCallback = null;
        }
    }
}
