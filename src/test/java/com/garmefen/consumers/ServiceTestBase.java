package com.garmefen.consumers;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.UUID;

import org.glassfish.grizzly.http.server.HttpServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Starts the real service through Main on a free port and sends it requests. */
public abstract class ServiceTestBase {

  protected static HttpServer server;
  protected static String base;
  private static final HttpClient CLIENT = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

  @BeforeClass
  public static void startServer() {
    server = Main.start(0);
    base = "http://localhost:" + server.getListener("grizzly").getPort() + "/v1/customers/";
  }

  @AfterClass
  public static void stopServer() {
    server.shutdownNow();
  }

  /** Sends a request; token and contentType are left out when null. */
  protected static HttpResponse<String> send(String method, String path, String token, String contentType,
      HttpRequest.BodyPublisher body) throws Exception {
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(base + path)).method(method, body);
    if (token != null) {
      request.header("X-GARMEFEN-AUTH", token);
    }
    if (contentType != null) {
      request.header("Content-Type", contentType);
    }
    return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
  }

  /** Sends a JSON body, or none when json is null. */
  protected static HttpResponse<String> json(String method, String path, String token, String json) throws Exception {
    return send(method, path, token, "application/json",
        json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
  }

  /** Signs up a new customer with a fresh email and returns its token. */
  protected static String signup() throws Exception {
    String body = json("POST", "signup", null,
        "{\"email\":\"" + UUID.randomUUID() + "@example.com\",\"password\":\"secret\"}").body();
    return field(body, "token");
  }

  /** The string or number value of a top-level key of a flat JSON object. */
  protected static String field(String json, String key) {
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"" + key + "\":\"?([^\",}]*)").matcher(json);
    return m.find() ? m.group(1) : null;
  }
}
