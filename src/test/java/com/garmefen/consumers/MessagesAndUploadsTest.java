/*
 * Tests posting messages, rating conversations and uploading photos and files for a signed-up
 * customer. Messages go as JSON, ratings as a URL-encoded form through send, and uploads as a
 * multipart body built by hand with a fixed boundary around BYTES. savedHref checks a 202 answer,
 * turns its href into a local path and compares the stored bytes with BYTES, so every upload test
 * depends on the server writing files where the test process can read them. A conversation comes
 * into being for a customer once that customer posts a message with its id.
 */
package com.garmefen.consumers;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class MessagesAndUploadsTest extends ServiceTestBase {

  /**
   * Mixes a zero byte, 0xff, CRLF and dashes so the part must be stored as raw binary; the CRLF
   * followed by -- resembles delimiter syntax but does not match the boundary.
   */
  private static final byte[] BYTES = {0, 1, (byte) 0xff, '\r', '\n', '-', '-', 'x'};

  private static HttpResponse<String> message(String token, String json) throws Exception {
    return json("POST", "me/messages", token, json);
  }

  /**
   * Only the status code is returned, since the rating tests check nothing else.
   */
  private static int rate(String token, String conversation, String form) throws Exception {
    return send("POST", "me/conversations/" + conversation + "/rate", token, "application/x-www-form-urlencoded",
        HttpRequest.BodyPublishers.ofString(form)).statusCode();
  }

  /**
   * partName lets a test send the file under a name other than "file" to reach the refusal path.
   */
  private static HttpResponse<String> upload(String path, String token, String partName) throws Exception {
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    body.write(("--boundary\r\nContent-Disposition: form-data; name=\"" + partName + "\"; filename=\"a.bin\"\r\n"
        + "Content-Type: application/octet-stream\r\n\r\n").getBytes(UTF_8));
    body.write(BYTES);
    // The CRLF before the closing delimiter belongs to the delimiter, so the saved content must
    // equal BYTES exactly.
    body.write("\r\n--boundary--\r\n".getBytes(UTF_8));
    return send("POST", path, token, "multipart/form-data; boundary=boundary",
        HttpRequest.BodyPublishers.ofByteArray(body.toByteArray()));
  }

  /** Checks a 202 upload answer and returns its href after comparing the saved file's bytes. */
  private static String savedHref(HttpResponse<String> response) throws Exception {
    assertEquals(202, response.statusCode());
    String href = field(response.body(), "href");
    // Path.of(URI) needs a URI whose scheme has a local file system provider, so href must point
    // to a readable local file.
    assertArrayEquals(BYTES, Files.readAllBytes(Path.of(URI.create(href))));
    return href;
  }

  @Test
  public void messagesJoinAConversationAndIncompleteOnesAreRefused() throws Exception {
    String token = signup();
    assertEquals(201, message(token, "{\"conversation_id\":\"c1\",\"text\":\"Hello\"}").statusCode());
    // A second message in the same conversation is also accepted.
    assertEquals(201, message(token, "{\"conversation_id\":\"c1\",\"text\":\"Again\"}").statusCode());
    // One body lacks text and the other has a conversation id of a single space; each must be
    // refused with 400 and a message.
    for (String body : new String[] {"{\"conversation_id\":\"c1\"}", "{\"conversation_id\":\" \",\"text\":\"Hi\"}"}) {
      HttpResponse<String> refused = message(token, body);
      assertEquals(400, refused.statusCode());
      assertTrue(refused.body().contains("message"));
    }
    // Posting a message with an unknown token answers 404.
    HttpResponse<String> unknown = message("no-such-token", "{\"conversation_id\":\"c1\",\"text\":\"Hello\"}");
    assertEquals(404, unknown.statusCode());
    assertTrue(unknown.body().contains("message"));
  }

  @Test
  public void ratingNeedsOwnConversationAndOneToFive() throws Exception {
    String token = signup();
    message(token, "{\"conversation_id\":\"c1\",\"text\":\"Hello\"}");
    assertEquals(204, rate(token, "c1", "rating=4"));
    // Rating the same conversation again with a new value is accepted.
    assertEquals(204, rate(token, "c1", "rating=1"));
    // c2 has no message from this customer, and c1 belongs to another signed-up customer, so both
    // answer 404.
    assertEquals(404, rate(token, "c2", "rating=4"));
    assertEquals(404, rate(signup(), "c1", "rating=4"));
    assertEquals(404, rate("no-such-token", "c1", "rating=4"));
    // A rating of 9 lies outside one to five, and a form without a rating field is refused too.
    assertEquals(400, rate(token, "c1", "rating=9"));
    assertEquals(400, rate(token, "c1", "other=1"));
  }

  @Test
  public void photoIsSavedAndBecomesTheCustomersPhoto() throws Exception {
    String token = signup();
    String href = savedHref(upload("me/photos", token, "file"));
    // The href of the photo upload becomes the photo field of the customer record.
    assertEquals(href, field(json("GET", "me", token, null).body(), "photo"));
  }

  @Test
  public void eachFileIsSavedAsANewFileAndAFormWithoutFileIsRefused() throws Exception {
    String token = signup();
    // Two uploads of the same bytes must each get their own href.
    assertNotEquals(savedHref(upload("me/files", token, "file")), savedHref(upload("me/files", token, "file")));
    // A form whose only part is not named file is refused on both upload paths, and an unknown
    // token on files answers 401.
    assertEquals(400, upload("me/files", token, "other").statusCode());
    assertEquals(400, upload("me/photos", token, "other").statusCode());
    assertEquals(401, upload("me/files", "no-such-token", "file").statusCode());
  }
}
