// Stand-in for the market price stream, written from the app's own code (ui/market/MarketFragment.kt,
// ui/home/MarketAdapter.kt). The app opens <streamUrl><s1>/<s2>/... with each stream
// "<token><quote>@miniTicker" and reads raw (unwrapped) mini-ticker objects, using only "s" and "c".
// Each socket gets one message per known market at once, then again every TICK_MS while it is open,
// priced from the backend's token data. Unknown markets are not sent.
package backend;

import backend.Data.Token;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

final class PriceStream extends WebSocketServer {
    static final long TICK_MS = 1500;
    /** Quote suffixes the market tabs add; usdt, busd and alts are priced in USD. */
    private static final List<String> QUOTES = Arrays.asList("usdt", "busd", "alts", "bnb", "btc");

    private final CountDownLatch bound = new CountDownLatch(1);
    private volatile Exception bindError;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "price-stream-ticker");
        t.setDaemon(true);
        return t;
    });

    PriceStream(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    /** Starts the server and waits until its socket is bound. */
    void begin() throws IOException {
        start();
        try {
            if (!bound.await(10, TimeUnit.SECONDS)) throw new IOException("price stream did not start");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        if (bindError != null) throw new IOException("price stream: " + bindError, bindError);
    }

    void end() {
        timer.shutdownNow();
        try { stop(1000); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    /** (token, quote) pairs named in a path like /ws/bnbbusd@miniTicker/trxusdt@miniTicker?x=y. */
    static List<Object[]> markets(String resource) {
        List<Object[]> out = new ArrayList<>();
        String path = resource == null ? "" : resource.replaceFirst("\\?.*$", "");
        if (!path.startsWith("/ws")) return out;
        for (String seg : path.substring(3).split("/")) {
            String st = URLDecoder.decode(seg, StandardCharsets.UTF_8).trim().toLowerCase();
            if (!st.endsWith("@miniticker")) continue;
            String name = st.substring(0, st.length() - "@miniticker".length());
            for (Token t : Data.TOKENS) {
                String n = t.name.toLowerCase();
                if (name.startsWith(n) && QUOTES.contains(name.substring(n.length()))) {
                    out.add(new Object[]{t, name.substring(n.length())});
                    break;
                }
            }
        }
        return out;
    }

    /** One Binance-style 24h mini ticker for a market, priced from the token data. */
    static String ticker(Token t, String quote) {
        Token q = quote.equals("bnb") || quote.equals("btc") ? Api.token(quote) : null;
        double c = t.price / (q == null ? 1 : q.price);
        double o = c / (1 + t.change24h / 100);
        double v = Math.round(2_500_000 / t.price);
        return Api.GSON.toJson(Api.obj("e", "24hrMiniTicker", "E", System.currentTimeMillis(),
            "s", (t.name + quote).toUpperCase(), "c", Api.plain(c), "o", Api.plain(o),
            "h", Api.plain(Math.max(o, c) * 1.01), "l", Api.plain(Math.min(o, c) * 0.99),
            "v", Api.plain(v), "q", Api.plain(v * c)));
    }

    private static void send(WebSocket conn) {
        List<Object[]> markets = conn.getAttachment();
        if (markets == null || !conn.isOpen()) return;
        for (Object[] m : markets) conn.send(ticker((Token) m[0], (String) m[1]));
    }

    @Override
    public void onStart() {
        timer.scheduleAtFixedRate(() -> {
            for (WebSocket conn : getConnections()) {
                try { send(conn); } catch (RuntimeException ignored) { /* closed meanwhile */ }
            }
        }, TICK_MS, TICK_MS, TimeUnit.MILLISECONDS);
        bound.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        conn.setAttachment(markets(handshake.getResourceDescriptor()));
        send(conn);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) { }

    @Override
    public void onMessage(WebSocket conn, String message) { }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {   // the server socket itself failed (e.g. port in use)
            bindError = ex;
            bound.countDown();
        }
    }
}
