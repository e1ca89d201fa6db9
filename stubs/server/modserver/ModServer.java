/*
 * Serves JSON and raw files from a local folder over HTTP for the app's add-on requests. start
 * binds the /mods/ and /files/ prefixes to serve, which maps the last path segment to a file in
 * the matching subfolder and records each request path in paths. A miss under /files/ gets 404,
 * while a miss under /mods/ gets an empty JSON array.
 */
package modserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Local stand-in for the add-on's web server: serves data/mods/<id>.json and data/files/<name>.
 * Start it from the project folder with: java stubs/server/modserver/ModServer.java
 */
public final class ModServer {
  public static final int PORT = 18467;
  /** Paths of the requests served, in order. */
  public final List<String> paths = new CopyOnWriteArrayList<>();
  private final HttpServer server;
  private final File dataDir;

  private ModServer(HttpServer server, File dataDir) {
    this.server = server;
    this.dataDir = dataDir;
  }

  /** Starts a server on 127.0.0.1:port (0 picks a free port) serving dataDir. */
  public static ModServer start(int port, File dataDir) throws IOException {
    HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    ModServer mods = new ModServer(http, dataDir);
    http.createContext("/mods/", exchange -> mods.serve(exchange, "mods", ".json"));
    http.createContext("/files/", exchange -> mods.serve(exchange, "files", ""));
    http.start();
    return mods;
  }

  public int port() {
    return server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  private void serve(HttpExchange exchange, String folder, String suffix) throws IOException {
    String path = exchange.getRequestURI().getPath();
    paths.add(path);
    // Drops the leading slash, the folder and the trailing slash. For /mods/abc, 4 + 2 = 6
    // characters go, leaving abc, which is then read from mods/abc.json.
    String name = path.substring(folder.length() + 2);
    File file = new File(new File(dataDir, folder), name + suffix);
    byte[] body;
    int status = 200;
    // Rejects empty names and names containing .. or / so that only plain files directly inside
    // the folder are read.
    if (!name.isEmpty() && !name.contains("..") && !name.contains("/") && file.isFile()) {
      body = Files.readAllBytes(file.toPath());
      String type = URLConnection.guessContentTypeFromName(name);
      exchange.getResponseHeaders().set("Content-Type", suffix.isEmpty()
          ? (type != null ? type : "application/octet-stream") : "application/json; charset=utf-8");
    } else if (suffix.isEmpty()) {
      body = new byte[0];
      status = 404;
    } else {
      body = "[]".getBytes();
      exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    }
    // A length of -1 tells HttpServer there is no body, since 0 would mean a chunked body of
    // unknown length.
    exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  public static void main(String[] args) throws IOException {
    File dataDir = new File(args.length > 0 ? args[0] : "stubs/server/data");
    System.out.println("Serving " + dataDir + " on http://127.0.0.1:" + start(PORT, dataDir).port() + "/");
  }
}
