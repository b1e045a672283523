package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import chatevents.ChatEventData;
import com.checkout.android_sdk.CheckoutAPIClient;
import com.checkout.android_sdk.Request.CardTokenisationRequest;
import com.checkout.android_sdk.Response.CardTokenisationFail;
import com.checkout.android_sdk.Response.CardTokenisationResponse;
import com.checkout.android_sdk.Utils.Environment;
import com.checkout.android_sdk.network.NetworkError;
import com.livechatinc.inappchat.ChatWindowView;
import com.livechatinc.inappchat.a_2;
import com.livechatinc.inappchat.d_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkStandInsTest {

    private static class Results implements CheckoutAPIClient.OnTokenGenerated {
        final List<Object> got = new ArrayList<>();

        @Override public void onTokenGenerated(CardTokenisationResponse response) { got.add(response); }

        @Override public void onError(CardTokenisationFail error) { got.add(error); }

        @Override public void onNetworkError(NetworkError error) { got.add(error); }
    }

    @Test
    public void tokenIsReportedLaterOnTheMainThread() {
        CheckoutAPIClient client = new CheckoutAPIClient(RuntimeEnvironment.getApplication(), "pk", Environment.SANDBOX);
        Results results = new Results();
        client.setTokenListener(results);
        client.generateToken(new CardTokenisationRequest("4111 1111 1111 1111", "A B", "12", "2099", "123", null, null));
        client.generateToken(new CardTokenisationRequest("4111111111111112", "A B", "13", "2099", "12", null, null));
        assertTrue(results.got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, results.got.size());
        assertTrue(((CardTokenisationResponse) results.got.get(0)).getToken().startsWith("tok_"));
        assertEquals(3, ((CardTokenisationFail) results.got.get(1)).getErrorCodes().length);
    }

    @Test
    public void chatWindowShowsOfflineText() {
        ChatWindowView view = new ChatWindowView(RuntimeEnvironment.getApplication());
        List<Boolean> shown = new ArrayList<>();
        view.setUpWindow(new a_2("1", null, "name", "mail", null));
        view.c();
        view.setUpListener(new ChatWindowView.b_2() {
            @Override public boolean Y(Uri uri) { return false; }

            @Override public void V(Intent intent, int requestCode) {}

            @Override public void a0(boolean visible) { shown.add(visible); }

            @Override public void p(ChatEventData data, boolean windowVisible) {}
        });
        new d_2(view).run();
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(List.of(true), shown);
        assertTrue(((TextView) view.getChildAt(0)).getText().toString().contains("unavailable"));
        view.d();
        assertNull(view.s);
    }
    // CalendarView is a RecyclerView, which needs the library R classes that only the app's aapt step
    // makes, so its test belongs in the app module.
}
