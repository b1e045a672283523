// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): the registry serves only a
// release that breaks the app's other Firebase parts. No traces are recorded: execute runs the call.
package com.google.firebase.perf.network;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {}

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
