/*
 * Drives the account endpoints over HTTP against the service set up by ServiceTestBase, through
 * its json, send, field and signup helpers. The tests cover signup as create, as login and as
 * wrong password, and the 400 cases of the signup guard. They check the exact GET me body and PUT
 * me's partial update and email conflict, and show that logout ends only that token. Each status
 * asserted comes from a branch of CustomersResourceImpl.
 */
package com.garmefen.consumers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Test;

public class AccountTest extends ServiceTestBase {

  @Test
  public void signupCreatesThenLogsInAgainAndRefusesAnotherPassword() throws Exception {
    // The first signup for an email is 201, and a repeat with the same password is 200.
    HttpResponse<String> created = json("POST", "signup", null, "{\"email\":\"ann@example.com\",\"password\":\"pw\"}");
    assertEquals(201, created.statusCode());
    HttpResponse<String> again = json("POST", "signup", null, "{\"email\":\"ann@example.com\",\"password\":\"pw\"}");
    assertEquals(200, again.statusCode());
    // Same customer id on both calls, but each login mints its own token.
    assertEquals(field(created.body(), "id"), field(again.body(), "id"));
    assertNotEquals(field(created.body(), "token"), field(again.body(), "token"));
    // Another password for the same email is 403 and carries an Error body.
    HttpResponse<String> forbidden = json("POST", "signup", null, "{\"email\":\"ann@example.com\",\"password\":\"other\"}");
    assertEquals(403, forbidden.statusCode());
    assertTrue(forbidden.body().contains("message"));
  }

  @Test
  public void signupWithoutEmailOrPasswordOrBodyIsBadRequest() throws Exception {
    // Missing email, a whitespace-only password caught by isBlank, and no body at all each give
    // 400.
    for (String body : new String[] {"{\"password\":\"pw\"}", "{\"email\":\"x@example.com\",\"password\":\" \"}", null}) {
      HttpResponse<String> response = json("POST", "signup", null, body);
      assertEquals(400, response.statusCode());
      assertTrue(response.body().contains("message"));
    }
  }

  @Test
  public void getMeAnswersTheCustomerAndRefusesUnknownOrMissingToken() throws Exception {
    HttpResponse<String> signup = json("POST", "signup", null,
        "{\"email\":\"bo@example.com\",\"password\":\"pw\",\"first_name\":\"Bo\",\"last_name\":\"Ek\"}");
    HttpResponse<String> me = send("GET", "me", field(signup.body(), "token"), null, HttpRequest.BodyPublishers.noBody());
    assertEquals(200, me.statusCode());
    // Exact match: NON_NULL leaves photo out because none was uploaded, and the order follows
    // User's property order.
    assertEquals("{\"id\":" + field(signup.body(), "id") + ",\"email\":\"bo@example.com\",\"first_name\":\"Bo\",\"last_name\":\"Ek\"}",
        me.body());
    HttpResponse<String> unknown = send("GET", "me", "no-such-token", null, HttpRequest.BodyPublishers.noBody());
    // An unknown token is 404 here, because getCustomers answers not-found instead of throwing.
    assertEquals(404, unknown.statusCode());
    assertTrue(unknown.body().contains("message"));
    assertEquals(400, send("GET", "me", null, null, HttpRequest.BodyPublishers.noBody()).statusCode());
  }

  @Test
  public void putMeReplacesGivenFieldsAndRefusesAnEmailInUse() throws Exception {
    String token = signup();
    json("POST", "signup", null, "{\"email\":\"taken@example.com\",\"password\":\"pw\"}");
    // Email and first name change, while last name, being absent, stays as it was.
    assertEquals(204, json("PUT", "me", token, "{\"email\":\"new@example.com\",\"first_name\":\"Cy\"}").statusCode());
    // A PUT with only last_name keeps the earlier changes.
    assertEquals(204, json("PUT", "me", token, "{\"last_name\":\"Do\"}").statusCode());
    String me = send("GET", "me", token, null, HttpRequest.BodyPublishers.noBody()).body();
    assertEquals("new@example.com", field(me, "email"));
    assertEquals("Cy", field(me, "first_name"));
    assertEquals("Do", field(me, "last_name"));
    HttpResponse<String> conflict = json("PUT", "me", token, "{\"email\":\"taken@example.com\"}");
    assertEquals(409, conflict.statusCode());
    assertTrue(conflict.body().contains("message"));
    // A 200 rather than 201 shows the renamed customer is now found under its new email.
    assertEquals(200, json("POST", "signup", null, "{\"email\":\"new@example.com\",\"password\":\"secret\"}").statusCode());
  }

  @Test
  public void logoutEndsTheTokenAndRefusesAnUnknownOne() throws Exception {
    String token = signup();
    assertEquals(204, send("POST", "me/logout", token, null, HttpRequest.BodyPublishers.noBody()).statusCode());
    // The logged-out token is gone, so GET me falls to its 404 branch, and a second logout of it
    // hits logout's 401 branch.
    assertEquals(404, send("GET", "me", token, null, HttpRequest.BodyPublishers.noBody()).statusCode());
    HttpResponse<String> unknown = send("POST", "me/logout", token, null, HttpRequest.BodyPublishers.noBody());
    assertEquals(401, unknown.statusCode());
    assertTrue(unknown.body().contains("message"));
  }
}
