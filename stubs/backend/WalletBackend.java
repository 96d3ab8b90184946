// Stand-in for the wallet's REST backend and the market price stream, written from the app's own
// code. Runs as its own program (main) or in-process for tests:
//   WalletBackend b = WalletBackend.start(0);   // 0 = free ports
//   b.apiUrl()    -> "http://127.0.0.1:PORT/api/"  (replaces APIClient.BASE_URL)
//   b.streamUrl() -> "ws://127.0.0.1:PORT2/ws/"    (replaces "wss://stream.binance.com:9443/ws/" in MarketFragment)
//   b.stop();
// Both servers bind to 127.0.0.1 only; state is in memory and lives while the server runs.
package backend;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WalletBackend {
    public static final int DEFAULT_API_PORT = 8080, DEFAULT_STREAM_PORT = 8081;

    private final HttpServer http;
    private final ExecutorService pool;
    private final PriceStream stream;

    private WalletBackend(HttpServer http, ExecutorService pool, PriceStream stream) {
        this.http = http; this.pool = pool; this.stream = stream;
    }

    /** REST server on port (0 = a free port) and price stream on port + 1 (or a free port when port is 0). */
    public static WalletBackend start(int port) throws IOException {
        return start(port, port == 0 ? 0 : port + 1);
    }

    public static WalletBackend start(int apiPort, int streamPort) throws IOException {
        PriceStream stream = new PriceStream(streamPort);
        HttpServer http;
        try {
            stream.begin();
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", apiPort), 0);
        } catch (IOException e) {
            stream.end();
            throw e;
        }
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "wallet-backend-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/api/", new Api());
        http.start();
        return new WalletBackend(http, pool, stream);
    }

    public String apiUrl() { return "http://127.0.0.1:" + apiPort() + "/api/"; }

    public String streamUrl() { return "ws://127.0.0.1:" + streamPort() + "/ws/"; }

    public int apiPort() { return http.getAddress().getPort(); }

    public int streamPort() { return stream.getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        stream.end();
    }

    /** Args: [apiPort [streamPort]], defaults 8080 and apiPort + 1 (8081). */
    public static void main(String[] args) throws Exception {
        int api = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_API_PORT;
        int ws = args.length > 1 ? Integer.parseInt(args[1]) : api == 0 ? 0 : api + 1;
        WalletBackend b = start(api, ws);
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
        System.out.println("REST API:     " + b.apiUrl());
        System.out.println("Price stream: " + b.streamUrl());
        new CountDownLatch(1).await();
    }
}
