// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
package com.app.dravano.stub;

import com.app.dravano.stub.parts.Address;
import com.app.dravano.stub.parts.AppShell;
import com.app.dravano.stub.parts.CartAndCheckout;
import com.app.dravano.stub.parts.Dairy;
import com.app.dravano.stub.parts.Discovery;
import com.app.dravano.stub.parts.Fantasy;
import com.app.dravano.stub.parts.Festival;
import com.app.dravano.stub.parts.Games;
import com.app.dravano.stub.parts.Gifts;
import com.app.dravano.stub.parts.LoyaltyAndRewardsHub;
import com.app.dravano.stub.parts.Orders;
import com.app.dravano.stub.parts.Parcels;
import com.app.dravano.stub.parts.PaymentsAndWallet;
import com.app.dravano.stub.parts.Prescriptions;
import com.app.dravano.stub.parts.Ramadan;
import com.app.dravano.stub.parts.Restaurant;
import com.app.dravano.stub.parts.SignInAndAccount;
import com.app.dravano.stub.parts.Store;
import com.app.dravano.stub.parts.Tiffin;
import com.app.dravano.stub.parts.Xoom;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend stand-in: an HTTP server on 127.0.0.1 that answers the app's REST calls from state
 * kept in memory, seeded from resources seed/*.json. Start it with {@link #start(int)} (0 picks a
 * free port) and point the app's base URL at {@link #url()}.
 */
public final class BackendServer {

    private static final Set<String> UNSAFE = Set.of("POST", "PUT", "PATCH", "DELETE");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Router router = new Router();
    private final State state = new State();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private BackendServer(int port) throws IOException {
        for (Part part : List.of(new AppShell(), new SignInAndAccount(), new Address(), new Discovery(),
                new Restaurant(), new Store(), new Prescriptions(), new CartAndCheckout(),
                new PaymentsAndWallet(), new Orders(), new LoyaltyAndRewardsHub(), new Games(),
                new Fantasy(), new Dairy(), new Parcels(), new Gifts(), new Festival(), new Ramadan(),
                new Xoom(), new Tiffin())) {
            part.register(router, state);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
        state.url = url();
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free one. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("Backend stand-in could not start on port " + port, e);
        }
    }

    /**
     * Sets the key that checks the "signature" header of the send-OTP call (Base64 HMAC-SHA256 of
     * the JSON body). The app keeps its key hidden in its code, and the stand-in does not decode
     * it: with no key set here the check is skipped.
     */
    public BackendServer otpSigningKey(String key) {
        synchronized (state) {
            state.otpSigningKey = key;
        }
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL, ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Lines of the server's log so far (one per request, and the OTP "SMS" lines). */
    public List<String> logLines() {
        return state.logLines();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getRawPath();
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        Request req = new Request(method, java.net.URLDecoder.decode(path, StandardCharsets.UTF_8),
                ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body);
        synchronized (state) {
            req.state = state;
            Session session = state.sessions.get(req.cookie("sessionid"));
            boolean fresh = session == null;
            if (fresh) session = state.newSession();
            req.session = session;
            reply = dispatch(req);
            if (fresh && state.sessions.containsKey(session.id)
                    && reply.setCookies.stream().noneMatch(c -> c.startsWith("sessionid="))) {
                reply.cookie("sessionid=" + session.id + "; Path=/; HttpOnly");
                reply.cookie("csrftoken=" + session.csrf + "; Path=/");
            }
            state.log(method + " " + path + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery())
                    + " -> " + reply.code);
        }
        byte[] out = reply.bytes != null ? reply.bytes
                : (reply.contentType != null ? reply.body.getAsString() : gson.toJson(reply.body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", reply.contentType != null ? reply.contentType : "application/json; charset=utf-8");
        for (String c : reply.setCookies) ex.getResponseHeaders().add("Set-Cookie", c);
        ex.sendResponseHeaders(reply.code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply dispatch(Request req) {
        boolean[] otherVerb = {false};
        Router.Match m = router.find(req.method, req.path, otherVerb);
        if (m == null) {
            return otherVerb[0] ? Reply.fail(405, "Method \"" + req.method + "\" not allowed.")
                    : Reply.fail(404, "Not found.");
        }
        req.pathParams = m.params;
        Session s = req.session;
        if (s.signedIn() && UNSAFE.contains(req.method) && !s.csrf.equals(req.header("X-CSRFTOKEN"))) {
            return Reply.fail(403, "CSRF Failed: CSRF token missing or incorrect.");
        }
        try {
            Reply r = m.handler.handle(req);
            return r == null ? Reply.message("OK") : r;
        } catch (HttpError e) {
            return Reply.fail(e.code, e.getMessage());
        } catch (Exception e) {
            state.log("Handler error on " + req.method + " " + req.path + ": " + e);
            e.printStackTrace();
            return Reply.fail(500, "Server error: " + e);
        }
    }

    /** Runs the stand-in: args [port] [--otp-key=KEY] (or env BACKEND_OTP_KEY); port 0 or none takes a free one. */
    public static void main(String[] args) {
        int port = 0;
        String key = System.getenv("BACKEND_OTP_KEY");
        for (String a : args) {
            if (a.startsWith("--otp-key=")) key = a.substring("--otp-key=".length());
            else port = Integer.parseInt(a);
        }
        BackendServer server = start(port).otpSigningKey(key);
        System.out.println("Backend stand-in listening on " + server.url()
                + (key == null ? " (OTP signature check off: no key set)" : ""));
    }
}
