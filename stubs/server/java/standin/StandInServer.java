// Stand-in for the app's backend, written for tests and local runs. It serves the account API under
// /rest/v1/, the box API under /tv/ and the TV API under /clarotv/, all on one loopback origin.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    interface Api { Http.Res handle(Http.Req r); }

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    State state;

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        reset();
        server.createContext("/", ex -> Http.send(ex, new Http.Res(404, Http.o("error", "not found"))));
        server.setExecutor(pool);
        server.start();
    }

    /** Puts the state back to the seed, for tests that change it; issued tokens stay valid. */
    public synchronized void reset() {
        State old = state;
        try {
            state = new State(Path.of(System.getProperty("standin.seed", "stubs/server/seed.json")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (old != null) state.tokens.putAll(old.tokens);
        state.baseUrl = url();
        mount("/rest/v1/", new AccountApi(state));
        mount("/tv/", new BoxApi(state));
        mount("/clarotv/", new TvApi(state));
    }

    private void mount(String prefix, Api api) {
        try {
            server.removeContext(prefix);
        } catch (IllegalArgumentException none) {
            // first mount
        }
        server.createContext(prefix, ex -> {
            Http.Res res;
            try {
                Http.Req req = new Http.Req(ex, prefix);
                synchronized (state) { res = api.handle(req); }
                if (res == null) res = new Http.Res(404, Http.o("error", "no such endpoint: " + req.method + " " + prefix + req.path));
            } catch (RuntimeException e) {
                State.log("error on " + ex.getRequestURI() + ": " + e);
                res = new Http.Res(400, Http.o("scf", false, "enf", Http.o("code", "BAD_REQUEST", "message", "Solicitud inválida"),
                        "errorMessage", "Solicitud inválida", "property", "request"));
            }
            Http.send(ex, res);
        });
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** e.g. "http://127.0.0.1:8080", without a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The failures and suggestions received so far, each with its fields, oldest first. */
    public java.util.List<java.util.Map<String, String>> feedback() {
        synchronized (state) { return new java.util.ArrayList<>(state.feedback); }

    }

    /** For tests: the channel number a box was last tuned to since the last call, else 0. */
    public int tunedChannel(String boxKey) {
        synchronized (state) {
            State.Box b = state.box(boxKey);
            int n = b == null ? 0 : b.tuned;
            if (b != null) b.tuned = 0;
            return n;
        }
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.url());
    }
}
