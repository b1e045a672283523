// Stand-in for Checkout.com Frames (com.checkout.android_sdk): the registry does not serve the library.
// A payment service is not rebuilt here: generateToken checks the card data with CardUtils and makes a
// local token ("tok_" + random hex), which it reports to the listener asynchronously on the main thread;
// invalid card data is reported through onError with the failed checks' codes. No network call is made.
package com.checkout.android_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.checkout.android_sdk.Request.CardTokenisationRequest;
import com.checkout.android_sdk.Response.CardTokenisationFail;
import com.checkout.android_sdk.Response.CardTokenisationResponse;
import com.checkout.android_sdk.Utils.CardUtils;
import com.checkout.android_sdk.Utils.Environment;
import com.checkout.android_sdk.network.NetworkError;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CheckoutAPIClient {

    /** Results of generateToken, called on the main thread. */
    public interface OnTokenGenerated {
        void onTokenGenerated(CardTokenisationResponse response);

        void onError(CardTokenisationFail error);

        void onNetworkError(NetworkError error);
    }

    private final Context context;
    private final String publicKey;
    private final Environment environment;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ArrayDeque<CardTokenisationResponse> pendingTokens = new ArrayDeque<>();
    private final ArrayDeque<CardTokenisationFail> pendingFailures = new ArrayDeque<>();
    private OnTokenGenerated tokenListener;

    public CheckoutAPIClient(Context context, String publicKey, Environment environment) {
        this.context = context;
        this.publicKey = publicKey;
        this.environment = environment;
    }

    public void setTokenListener(OnTokenGenerated listener) {
        this.tokenListener = listener;
    }

    public void generateToken(CardTokenisationRequest request) {
        List<String> errorCodes = new ArrayList<>();
        String number = request.getNumber() == null ? "" : request.getNumber().replaceAll("\\s", "");
        if (!CardUtils.isValidCard(number)) errorCodes.add("card_number_invalid");
        String month = request.getExpiryMonth() == null ? "" : request.getExpiryMonth();
        String year = request.getExpiryYear() == null ? "" : request.getExpiryYear();
        if (!CardUtils.isValidDate(month, year)) errorCodes.add("card_expiry_date_invalid");
        if (!CardUtils.isValidCvv(request.getCvv(), CardUtils.getType(number))) errorCodes.add("cvv_invalid");
        synchronized (this) {
            if (errorCodes.isEmpty()) {
                // The token carries what the vault knows of the card (scheme, last four digits, expiry MMYY, holder's name) for the backend stand-in.
                pendingTokens.add(new CardTokenisationResponse("tok_" + CardUtils.getType(number).name().toLowerCase() + "_"
                        + number.substring(number.length() - 4) + "_" + String.format("%02d%02d", Integer.parseInt(month.trim()), Integer.parseInt(year.trim()) % 100)
                        + "_" + UUID.randomUUID().toString().replace("-", "")
                        + (request.getName() == null ? "" : "_" + java.net.URLEncoder.encode(request.getName(), java.nio.charset.StandardCharsets.UTF_8))));
            } else {
                pendingFailures.add(new CardTokenisationFail("request_invalid", errorCodes.toArray(new String[0])));
            }
        }
        if (errorCodes.isEmpty()) {
            mainHandler.post(() -> a(this));
        } else {
            mainHandler.post(() -> b(this));
        }
    }

    /** Main-thread step of generateToken: hands the oldest waiting token to the listener. */
    public static void a(CheckoutAPIClient client) {
        CardTokenisationResponse response;
        synchronized (client) {
            response = client.pendingTokens.poll();
        }
        if (response != null && client.tokenListener != null) client.tokenListener.onTokenGenerated(response);
    }

    /** Main-thread step of generateToken: hands the oldest waiting refusal to the listener. */
    public static void b(CheckoutAPIClient client) {
        CardTokenisationFail fail;
        synchronized (client) {
            fail = client.pendingFailures.poll();
        }
        if (fail != null && client.tokenListener != null) client.tokenListener.onError(fail);
    }
}
