/*
 * Covers the brand list behind me/brands and the Jackson round trip of the brand model classes.
 * The list is edited with a JSON array of operations, each an op, the /brands path and a value
 * list of ids, built by the patch helper from a comma-separated id string. Tests read the list
 * back with GET and compare the whole body, so order and the absence of repeats are checked
 * exactly. The last test uses a plain ObjectMapper on BrandsAltered and BrandMetadata without the
 * server.
 */
package com.garmefen.consumers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.garmefen.consumers.model.BrandMetadata;
import com.garmefen.consumers.model.BrandsAltered;

import java.net.http.HttpResponse;

import org.junit.Test;

public class BrandsTest extends ServiceTestBase {

  private static String patch(String op, String ids) {
    return "{\"op\":\"" + op + "\",\"path\":\"/brands\",\"value\":[" + ids + "]}";
  }

  @Test
  public void patchesApplyInOrderAndGetListsBrandsInOrderAdded() throws Exception {
    String token = signup();
    assertEquals("{\"brands\":[]}", json("GET", "me/brands", token, null).body());
    // Traced: replace 5 gives [5]; add 7,9,5 gives [5,7,9] since 5 is already present; remove 7
    // gives [5,9]; add 3,9 gives [5,9,3], the body expected below.
    assertEquals(204, json("PATCH", "me/brands", token,
        "[" + patch("replace", "5") + "," + patch("add", "7,9,5") + "," + patch("remove", "7") + "," + patch("add", "3,9") + "]")
        .statusCode());
    HttpResponse<String> brands = json("GET", "me/brands", token, null);
    assertEquals(200, brands.statusCode());
    assertEquals("{\"brands\":[{\"id\":5},{\"id\":9},{\"id\":3}]}", brands.body());
    // Replace discards the previous list and keeps the ids in the order given.
    assertEquals(204, json("PATCH", "me/brands", token, "[" + patch("replace", "8,1") + "]").statusCode());
    assertEquals("{\"brands\":[{\"id\":8},{\"id\":1}]}", json("GET", "me/brands", token, null).body());
  }

  @Test
  public void badOpIsRefusedAndChangesNothing() throws Exception {
    String token = signup();
    json("PATCH", "me/brands", token, "[" + patch("add", "4") + "]");
    for (String op : new String[] {"ADD", "move"}) {
      // Each batch puts a valid add of 6 before an op of the wrong case or an unsupported name;
      // the 400 and the unchanged list checked below show no step of a refused batch is applied.
      assertEquals(400, json("PATCH", "me/brands", token, "[" + patch("add", "6") + "," + patch(op, "7") + "]").statusCode());
    }
    // An operation with no op key at all is also refused.
    assertEquals(400, json("PATCH", "me/brands", token, "[{\"path\":\"/brands\",\"value\":[7]}]").statusCode());
    assertEquals("{\"brands\":[{\"id\":4}]}", json("GET", "me/brands", token, null).body());
  }

  @Test
  public void unknownTokenIsNotFound() throws Exception {
    // Both GET and PATCH with an unknown token answer 404 with a message.
    for (HttpResponse<String> response : new HttpResponse[] {json("GET", "me/brands", "no-such-token", null),
        json("PATCH", "me/brands", "no-such-token", "[" + patch("add", "1") + "]")}) {
      assertEquals(404, response.statusCode());
      assertTrue(response.body().contains("message"));
    }
  }

  @Test
  public void brandModelsKeepOrderCollapseRepeatsDropNullsAndKeepUnknownKeys() throws Exception {
    ObjectMapper mapper = new ObjectMapper();
    // The repeated id 3 must collapse to one entry in first-seen order, the extra name on a
    // deleted brand must survive, and the unknown note key must be written back.
    BrandsAltered altered = mapper.readValue("{\"added_brands\":[{\"id\":3},{\"id\":1},{\"id\":3}],"
        + "\"updated_brands\":[],\"deleted_brands\":[{\"id\":2,\"name\":\"x\"}],\"note\":\"kept\"}", BrandsAltered.class);
    assertEquals("{\"added_brands\":[{\"id\":3},{\"id\":1}],\"updated_brands\":[],"
        + "\"deleted_brands\":[{\"id\":2,\"name\":\"x\"}],\"note\":\"kept\"}", mapper.writeValueAsString(altered));
    // A null list is left out of the output rather than written as null.
    altered.setUpdatedBrands(null);
    assertTrue(!mapper.writeValueAsString(altered).contains("updated_brands"));
    BrandMetadata metadata = mapper.readValue("{\"faq\":[\"b\",\"a\",\"b\"],\"avg_response_time\":5,\"x\":1}",
        BrandMetadata.class);
    // avg_response_time is written before faq whatever the input order, faq keeps the first "b"
    // and drops the later one, and the unknown x key is kept.
    assertEquals("{\"avg_response_time\":5,\"faq\":[\"b\",\"a\"],\"x\":1}", mapper.writeValueAsString(metadata));
  }
}
