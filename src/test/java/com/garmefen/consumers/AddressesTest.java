/*
 * Exercises the customer address endpoints end to end over HTTP against the server that
 * ServiceTestBase starts, sending JSON bodies and reading answers with its flat-JSON field lookup.
 * Each test signs up fresh customers, so tokens and address ids from one test never clash with
 * another's. The add helper creates one address and returns its id, and later GET, PUT, DELETE and
 * mark-as-default calls build their paths from that id. Because field returns the first match of a
 * key, assertions on lists use string positions instead.
 */
package com.garmefen.consumers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;

import org.junit.Test;

public class AddressesTest extends ServiceTestBase {

  /**
   * Asserts 201 before reading the id, so a caller never gets an id from a failed create; field
   * picks the first "id" key in the body.
   */
  private static String add(String token, String street) throws Exception {
    HttpResponse<String> created = json("POST", "me/addresses", token,
        "{\"street\":\"" + street + "\",\"city\":\"Oslo\",\"postal_code\":\"0150\",\"country\":\"NO\"}");
    assertEquals(201, created.statusCode());
    return field(created.body(), "id");
  }

  @Test
  public void addStoresAddressWithNewIdAndRefusesMissingStreetOrCity() throws Exception {
    String token = signup();
    // Only street and city are sent, which shows postal code and country are optional and that a
    // new address does not start as the default.
    HttpResponse<String> created = json("POST", "me/addresses", token, "{\"street\":\"Main 1\",\"city\":\"Oslo\"}");
    assertEquals(201, created.statusCode());
    assertEquals("false", field(created.body(), "is_default"));
    assertEquals("Main 1", field(created.body(), "street"));
    // A second add for the same customer must get a different id from the first.
    assertNotEquals(field(created.body(), "id"), add(token, "Side 2"));
    // The first body has no street and the second an empty city; each must be refused with 400 and
    // a body holding a message key.
    for (String body : new String[] {"{\"city\":\"Oslo\"}", "{\"street\":\"Main 1\",\"city\":\"\"}"}) {
      HttpResponse<String> refused = json("POST", "me/addresses", token, body);
      assertEquals(400, refused.statusCode());
      assertTrue(refused.body().contains("message"));
    }
  }

  @Test
  public void listHoldsOnlyThisCustomersAddressesInOrderAdded() throws Exception {
    String token = signup();
    String first = add(token, "First 1");
    String second = add(token, "Second 2");
    // Another customer's address is created so the list can be checked for leakage between
    // customers.
    add(signup(), "Elsewhere 3");
    String list = json("GET", "me/addresses", token, null).body();
    // Anchoring on "id": plus the id plus a comma matches whole ids only, so id 1 cannot match
    // inside 12; the smaller position proves the first address is listed before the second.
    assertTrue(list.indexOf("\"id\":" + first + ",") < list.indexOf("\"id\":" + second + ","));
    assertTrue(list.startsWith("{\"addresses\":[{\"id\":" + first + ","));
    assertFalse(list.contains("Elsewhere"));
    // An unknown token on the address list answers 401.
    assertEquals(401, json("GET", "me/addresses", "no-such-token", null).statusCode());
  }

  @Test
  public void getUpdateAndDeleteOneAddress() throws Exception {
    String token = signup();
    String id = add(token, "Old 1");
    assertEquals("Old 1", field(json("GET", "me/addresses/" + id, token, null).body(), "street"));
    // PUT answers 204 with no body, so the following GET checks that the id stayed the same and
    // the default flag was not set by the update.
    assertEquals(204, json("PUT", "me/addresses/" + id, token, "{\"street\":\"New 2\",\"city\":\"Bergen\"}").statusCode());
    String updated = json("GET", "me/addresses/" + id, token, null).body();
    assertEquals(id, field(updated, "id"));
    assertEquals("New 2", field(updated, "street"));
    assertEquals("Bergen", field(updated, "city"));
    assertEquals("false", field(updated, "is_default"));
    assertEquals(204, json("DELETE", "me/addresses/" + id, token, null).statusCode());
    assertEquals(404, json("GET", "me/addresses/" + id, token, null).statusCode());
    assertFalse(json("GET", "me/addresses", token, null).body().contains("New 2"));
  }

  @Test
  public void markAsDefaultMovesTheDefault() throws Exception {
    String token = signup();
    String first = add(token, "First 1");
    String second = add(token, "Second 2");
    assertEquals(204, json("POST", "me/addresses/" + first + "/mark-as-default", token, null).statusCode());
    assertEquals("true", field(json("GET", "me/addresses/" + first, token, null).body(), "is_default"));
    assertEquals(204, json("POST", "me/addresses/" + second + "/mark-as-default", token, null).statusCode());
    assertEquals("false", field(json("GET", "me/addresses/" + first, token, null).body(), "is_default"));
    assertEquals("true", field(json("GET", "me/addresses/" + second, token, null).body(), "is_default"));
  }

  @Test
  public void addressOfAnotherCustomerIsNotFoundEverywhere() throws Exception {
    String id = add(signup(), "Theirs 1");
    String token = signup();
    // Each pair is an HTTP method and a suffix appended after the id; only PUT gets a body, and
    // every call on another customer's address must answer 404.
    String[][] calls = {{"GET", ""}, {"PUT", ""}, {"DELETE", ""}, {"POST", "/mark-as-default"}};
    for (String[] call : calls) {
      HttpResponse<String> response = json(call[0], "me/addresses/" + id + call[1], token,
          call[0].equals("PUT") ? "{\"street\":\"Mine 2\",\"city\":\"Oslo\"}" : null);
      // The method name is the assertion message, so a failure names which call was not refused.
      assertEquals(call[0], 404, response.statusCode());
      assertTrue(response.body().contains("message"));
    }
  }
}
