// Stand-in for the maker's product-information server (POST /fmipalservice/networkAccessory/productInfo) and its
// asset downloads, which tests and tries cannot reach: a JDK HTTP server answering from
// a catalog file (stubs/productinfo/catalog.json) by the product id and firmware version in the request, and serving
// the catalog's image files (stubs/productinfo/assets/) under /assets/. Run it with main, or start it from a test,
// and put its address() into the app's "product_info_server" setting.
package productinfo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductInfoServer {
    private final HttpServer server;
    private final File folder;
    private final JSONArray catalog;

    private ProductInfoServer(File catalogFile, int port) throws IOException, JSONException {
        folder = catalogFile.getParentFile();
        catalog = new JSONObject(new String(Files.readAllBytes(catalogFile.toPath()), StandardCharsets.UTF_8)).getJSONArray("products");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/fmipalservice/networkAccessory/productInfo", this::answerProductInfo);
        server.createContext("/assets/", this::answerAsset);
        server.start();
    }

    /** Serves catalogFile (and the assets beside it) on a free port of the loopback address. */
    public static ProductInfoServer start(File catalogFile) throws IOException, JSONException {
        return new ProductInfoServer(catalogFile, 0);
    }

    /** The base address the app's setting takes, e.g. http://127.0.0.1:41234. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answerProductInfo(HttpExchange exchange) throws IOException {
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONArray("products").getJSONObject(0);
            String productId = request.getString("findmyProductId");
            String firmware = request.getJSONObject("firmwareData").getString("firmwareVersion");
            JSONObject answer = new JSONObject().put("findmyProductId", productId).put("status", 404);
            for (int i = 0; i < catalog.length(); i++) {
                JSONObject entry = catalog.getJSONObject(i);
                if (entry.getString("findmyProductId").equals(productId) && entry.getString("firmwareVersion").equals(firmware)) {
                    answer = new JSONObject(entry.getJSONObject("productInfo").toString()).put("findmyProductId", productId).put("status", 200);
                    JSONObject assets = answer.getJSONObject("assets");
                    for (Iterator<String> keys = assets.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        assets.put(key, address() + "/assets/" + assets.getString(key));
                    }
                }
            }
            send(exchange, 200, "application/json", new JSONObject().put("products", new JSONArray().put(answer)).toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            send(exchange, 400, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private void answerAsset(HttpExchange exchange) throws IOException {
        File file = new File(new File(folder, "assets"), new File(exchange.getRequestURI().getPath()).getName());
        if (file.isFile()) {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Serves stubs/productinfo/catalog.json (or the catalog file given) on the port given (default 8080). */
    public static void main(String[] args) throws Exception {
        File catalogFile = new File(args.length > 0 ? args[0] : "stubs/productinfo/catalog.json");
        ProductInfoServer server = new ProductInfoServer(catalogFile, args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Product information server at " + server.address());
    }
}
