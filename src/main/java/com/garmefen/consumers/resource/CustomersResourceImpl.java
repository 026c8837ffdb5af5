/*
 * Implements the customer endpoints against in-memory maps. Signup creates or logs in a customer
 * by email and hands out a random token. The other calls find the customer through that token, so
 * both maps point at the same Customer objects and a change made through one token shows through
 * every other token and a later signup. Failures come back either as a typed response carrying an
 * Error body, where the response type has such a case, or as a thrown BadRequestException or
 * NotAuthorizedException that Jersey turns into a 400 or 401. Uploads are copied to files on disk
 * and answered with their file: URI.
 */
package com.garmefen.consumers.resource;

import com.garmefen.consumers.model.AddedBrand;
import com.garmefen.consumers.model.Address_;
import com.garmefen.consumers.model.Brands;
import com.garmefen.consumers.model.ChatMessage;
import com.garmefen.consumers.model.ConsumerAddresses;
import com.garmefen.consumers.model.Error;
import com.garmefen.consumers.model.Hypermedia;
import com.garmefen.consumers.model.User;
import com.garmefen.consumers.model.UserFavouriteBrandsPatch;
import com.garmefen.consumers.model.UserSignupRequest;
import com.garmefen.consumers.model.UserSignupResponse;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.ws.rs.BadRequestException;
import javax.ws.rs.NotAuthorizedException;

import org.glassfish.jersey.media.multipart.FormDataBodyPart;
import org.glassfish.jersey.media.multipart.FormDataMultiPart;

/**
 * The customers service, its state held in memory by this one instance. Every method is
 * synchronized, so requests see the maps one at a time.
 */
public class CustomersResourceImpl implements CustomersResource {

  /**
   * A token that was never issued and one removed by logout look the same here: both are simply
   * absent from customersByToken.
   */
  private static final String UNKNOWN_TOKEN = "unknown or logged out X-GARMEFEN-AUTH token";
  private static final String UNKNOWN_ADDRESS = "no such address of this customer";

  /** One customer's account and what is stored for it. */
  private static final class Customer {
    /**
     * GET me returns this object itself, so its fields are exactly what the client sees.
     */
    final User user = new User();
    String password;
    /**
     * Insertion-ordered. Adding an id already present changes nothing and keeps its old place.
     */
    final Set<Long> brands = new LinkedHashSet<>();
    /**
     * Keyed by address id in the order added. A put on an existing key replaces the value but
     * keeps the key's place.
     */
    final Map<Long, Address_> addresses = new LinkedHashMap<>();
    /**
     * Conversation id to its texts in arrival order.
     */
    final Map<String, List<String>> conversations = new HashMap<>();
    /**
     * A later rating for the same conversation overwrites the earlier one.
     */
    final Map<String, Long> ratings = new HashMap<>();
  }

  /**
   * Keyed by the current email and never shrinks, except that a change of email swaps the key.
   */
  private final Map<String, Customer> customersByEmail = new HashMap<>();
  /**
   * One entry per live token. A customer who signs up three times without logging out has three
   * entries here, all pointing at the same Customer.
   */
  private final Map<String, Customer> customersByToken = new HashMap<>();
  /**
   * Both counters start at 1 and are post-incremented, so the first customer gets id 1 and the
   * counter moves to 2.
   */
  private long nextCustomerId = 1;
  private long nextAddressId = 1;

  @Override
  public synchronized PostSignupResponse postSignup(UserSignupRequest body) {
    // isBlank also rejects whitespace-only text, so a password of a single space is a 400 like a
    // missing one.
    if (body == null || isBlank(body.getEmail()) || isBlank(body.getPassword())) {
      return PostSignupResponse.withJsonBadRequest(error("email and password are required"));
    }
    // An existing email turns signup into a login: the same customer with a fresh token.
    Customer customer = customersByEmail.get(body.getEmail());
    if (customer == null) {
      customer = new Customer();
      customer.user.setId(nextCustomerId++);
      customer.user.setEmail(body.getEmail());
      customer.user.setFirstName(body.getFirstName());
      customer.user.setLastName(body.getLastName());
      customer.password = body.getPassword();
      customersByEmail.put(body.getEmail(), customer);
      return PostSignupResponse.withJsonCreated(login(customer));
    }
    // A wrong password leaves the customer and its tokens untouched.
    if (!customer.password.equals(body.getPassword())) {
      return PostSignupResponse.withJsonForbidden(error("wrong password for this email"));
    }
    return PostSignupResponse.withJsonOK(login(customer));
  }

  @Override
  public synchronized GetCustomersResponse getCustomers(String xGarmeFenAuth) {
    Customer customer = customersByToken.get(xGarmeFenAuth);
    if (customer == null) {
      return GetCustomersResponse.withJsonNotFound(error(UNKNOWN_TOKEN));
    }
    return GetCustomersResponse.withJsonOK(customer.user);
  }

  @Override
  public synchronized PutCustomersResponse putCustomers(String xGarmeFenAuth, String contentType, User user) {
    Customer customer = authorized(xGarmeFenAuth);
    if (user == null) {
      throw new BadRequestException("a User body is required");
    }
    String email = user.getEmail();
    // Leaving email out, or sending the current one, skips the re-keying.
    if (email != null && !email.equals(customer.user.getEmail())) {
      // Checked before anything is changed, so a 409 leaves the email and both names as they were.
      if (customersByEmail.containsKey(email)) {
        return PutCustomersResponse.withJsonConflict(error("email already used by another customer"));
      }
      // The old email is freed, so a later signup with it creates a new customer.
      customersByEmail.remove(customer.user.getEmail());
      customersByEmail.put(email, customer);
      customer.user.setEmail(email);
    }
    // Null means leave as is, so through this call a name can be changed but never cleared.
    if (user.getFirstName() != null) {
      customer.user.setFirstName(user.getFirstName());
    }
    if (user.getLastName() != null) {
      customer.user.setLastName(user.getLastName());
    }
    return PutCustomersResponse.withNoContent();
  }

  @Override
  public synchronized PostCustomerLogoutResponse postCustomerLogout(String xGarmeFenAuth) {
    // remove both checks the token and ends it. Only this token is dropped, and the customer's
    // other tokens stay live.
    if (customersByToken.remove(xGarmeFenAuth) == null) {
      return PostCustomerLogoutResponse.withJsonUnauthorized(error(UNKNOWN_TOKEN));
    }
    return PostCustomerLogoutResponse.withNoContent();
  }

  @Override
  public synchronized GetFavouriteBrandsResponse getFavouriteBrands(String xGarmeFenAuth) {
    Customer customer = customersByToken.get(xGarmeFenAuth);
    if (customer == null) {
      return GetFavouriteBrandsResponse.withJsonNotFound(error(UNKNOWN_TOKEN));
    }
    Brands brands = new Brands();
    for (Long id : customer.brands) {
      AddedBrand brand = new AddedBrand();
      brand.setId(id);
      brands.getBrands().add(brand);
    }
    return GetFavouriteBrandsResponse.withJsonOK(brands);
  }

  @Override
  public synchronized PatchFavouriteBrandsResponse patchFavouriteBrands(String xGarmeFenAuth, String contentType,
      Set<UserFavouriteBrandsPatch> userFavouriteBrandsPatch) {
    Customer customer = customersByToken.get(xGarmeFenAuth);
    if (customer == null) {
      return PatchFavouriteBrandsResponse.withJsonNotFound(error(UNKNOWN_TOKEN));
    }
    // Checked after the token, so an unknown token gives 404 even without a body.
    if (userFavouriteBrandsPatch == null) {
      throw new BadRequestException("a JSON array of brand patches is required");
    }
    // Patches run in array order, which the LinkedHashSet mapping in Main keeps. For example, with
    // stored brands empty, [REPLACE {1,2}, ADD {3}] leaves {1,2,3}, while [ADD {3}, REPLACE {1,2}]
    // leaves {1,2}. A 400 thrown partway through comes after the earlier patches have already been
    // applied.
    for (UserFavouriteBrandsPatch patch : userFavouriteBrandsPatch) {
      // Op.fromValue refuses a null op too, but Jackson never calls it for an op left out.
      if (patch.getOp() == null) {
        throw new BadRequestException("every brand patch needs an op");
      }
      switch (patch.getOp()) {
        case ADD:
          customer.brands.addAll(patch.getValue());
          break;
        case REMOVE:
          customer.brands.removeAll(patch.getValue());
          break;
        case REPLACE:
          // Clear and then add, so a REPLACE with an empty value empties the brands.
          customer.brands.clear();
          customer.brands.addAll(patch.getValue());
          break;
      }
    }
    return PatchFavouriteBrandsResponse.withNoContent();
  }

  @Override
  public synchronized PostProfilePhotosResponse postProfilePhotos(String xGarmeFenAuth, String contentType,
      FormDataMultiPart bodyPart) throws IOException {
    // The token is checked before save, so an unknown token writes nothing to disk.
    Customer customer = authorized(xGarmeFenAuth);
    Hypermedia photo = save(bodyPart);
    // From here on, GET me shows the photo's file: URI.
    customer.user.setPhoto(photo.getHref());
    return PostProfilePhotosResponse.withJsonAccepted(photo);
  }

  @Override
  public synchronized PostFilesResponse postFiles(String xGarmeFenAuth, String contentType, FormDataMultiPart bodyPart)
      throws IOException {
    authorized(xGarmeFenAuth);
    return PostFilesResponse.withJsonAccepted(save(bodyPart));
  }

  @Override
  public synchronized GetCustomerAddressesResponse getCustomerAddresses(String xGarmeFenAuth) {
    ConsumerAddresses addresses = new ConsumerAddresses();
    // Copies the stored Address_ objects in the order they were added.
    addresses.getAddresses().addAll(authorized(xGarmeFenAuth).addresses.values());
    return GetCustomerAddressesResponse.withJsonOK(addresses);
  }

  @Override
  public synchronized PostCustomerAddressesResponse postCustomerAddresses(String xGarmeFenAuth, String contentType,
      Address_ address) {
    Customer customer = authorized(xGarmeFenAuth);
    if (address == null || isBlank(address.getStreet()) || isBlank(address.getCity())) {
      return PostCustomerAddressesResponse.withJsonBadRequest(error("street and city are required"));
    }
    // The body's id and default flag are overwritten. The first address ever posted gets id 1 and
    // starts as not default, even if sent as true.
    address.setId(nextAddressId++);
    address.setIsDefault(false);
    // The body object itself is stored, so mark-default later changes this same object.
    customer.addresses.put(address.getId(), address);
    return PostCustomerAddressesResponse.withJsonCreated(address);
  }

  @Override
  public synchronized GetCustomerAddressResponse getCustomerAddress(Long addressId, String xGarmeFenAuth) {
    Customer customer = customersByToken.get(xGarmeFenAuth);
    if (customer == null) {
      return GetCustomerAddressResponse.withJsonNotFound(error(UNKNOWN_TOKEN));
    }
    Address_ address = customer.addresses.get(addressId);
    if (address == null) {
      return GetCustomerAddressResponse.withJsonNotFound(error(UNKNOWN_ADDRESS));
    }
    return GetCustomerAddressResponse.withJsonOK(address);
  }

  @Override
  public synchronized PutCustomerAddressResponse putCustomerAddress(Long addressId, String xGarmeFenAuth,
      String contentType, Address_ address) {
    Customer customer = customersByToken.get(xGarmeFenAuth);
    if (customer == null) {
      return PutCustomerAddressResponse.withJsonNotFound(error(UNKNOWN_TOKEN));
    }
    Address_ stored = customer.addresses.get(addressId);
    if (stored == null) {
      return PutCustomerAddressResponse.withJsonNotFound(error(UNKNOWN_ADDRESS));
    }
    // The body replaces the old address whole, so fields it leaves out become null.
    if (address == null) {
      throw new BadRequestException("an Address_ body is required");
    }
    // The path id wins over any id in the body, and the default flag survives the replace.
    address.setId(addressId);
    address.setIsDefault(stored.getIsDefault());
    customer.addresses.put(addressId, address);
    return PutCustomerAddressResponse.withNoContent();
  }

  @Override
  public synchronized DeleteCustomerAddressResponse deleteCustomerAddress(Long addressId, String xGarmeFenAuth,
      String contentType) {
    Customer customer = customersByToken.get(xGarmeFenAuth);
    if (customer == null) {
      return DeleteCustomerAddressResponse.withJsonNotFound(error(UNKNOWN_TOKEN));
    }
    // Deleting the default address leaves the customer with no default until another is marked.
    if (customer.addresses.remove(addressId) == null) {
      return DeleteCustomerAddressResponse.withJsonNotFound(error(UNKNOWN_ADDRESS));
    }
    return DeleteCustomerAddressResponse.withNoContent();
  }

  @Override
  public synchronized PostMarkAddressAsDefaultResponse postMarkAddressAsDefault(Long addressId, String xGarmeFenAuth) {
    Customer customer = customersByToken.get(xGarmeFenAuth);
    if (customer == null) {
      return PostMarkAddressAsDefaultResponse.withJsonNotFound(error(UNKNOWN_TOKEN));
    }
    if (!customer.addresses.containsKey(addressId)) {
      return PostMarkAddressAsDefaultResponse.withJsonNotFound(error(UNKNOWN_ADDRESS));
    }
    // Every address of the customer is rewritten, so exactly one ends up true, because the id is
    // known to be present. Marking the same address twice changes nothing.
    for (Address_ address : customer.addresses.values()) {
      address.setIsDefault(address.getId().equals(addressId));
    }
    return PostMarkAddressAsDefaultResponse.withNoContent();
  }

  @Override
  public synchronized PostConversationsResponse postConversations(String id, String xGarmeFenAuth, long rating) {
    Customer customer = customersByToken.get(xGarmeFenAuth);
    // An unknown token and an unknown conversation both answer a bare 404 with no body.
    if (customer == null || !customer.conversations.containsKey(id)) {
      return PostConversationsResponse.withNotFound();
    }
    customer.ratings.put(id, rating);
    return PostConversationsResponse.withNoContent();
  }

  @Override
  public synchronized PostMessagesResponse postMessages(String xGarmeFenAuth, String contentType, ChatMessage message) {
    Customer customer = customersByToken.get(xGarmeFenAuth);
    if (customer == null) {
      return PostMessagesResponse.withJsonNotFound(error(UNKNOWN_TOKEN));
    }
    if (message == null || isBlank(message.getConversationId()) || isBlank(message.getText())) {
      return PostMessagesResponse.withJsonBadRequest(error("conversation_id and text are required"));
    }
    // computeIfAbsent creates the list on the first message. After "hi" and then "bye" to
    // conversation c1, its list is [hi, bye].
    customer.conversations.computeIfAbsent(message.getConversationId(), id -> new ArrayList<>()).add(message.getText());
    return PostMessagesResponse.withCreated();
  }

  /** The customer a token belongs to, for the endpoints whose response type has no 404 or 401. */
  private Customer authorized(String token) {
    Customer customer = customersByToken.get(token);
    if (customer == null) {
      // Jersey answers this with a 401. The second argument is the challenge for the
      // WWW-Authenticate header.
      throw new NotAuthorizedException(UNKNOWN_TOKEN, "X-GARMEFEN-AUTH");
    }
    return customer;
  }

  /** Saves the bytes of the part named file as a new file in the upload folder; answers its file: URI. */
  private static Hypermedia save(FormDataMultiPart form) throws IOException {
    // Only the part named file is read, and any other parts are ignored.
    FormDataBodyPart part = form.getField("file");
    if (part == null) {
      throw new BadRequestException("a part named file is required");
    }
    // UPLOAD_DIR, when set, replaces the default folder under the JVM temp directory.
    // createDirectories makes any missing parents and succeeds if the folder already exists.
    String dir = System.getenv("UPLOAD_DIR");
    Path folder = Files.createDirectories(
        dir == null ? Path.of(System.getProperty("java.io.tmpdir"), "garmefen-uploads") : Path.of(dir));
    // Each upload gets a new name with the upload- prefix, so uploads never overwrite each other.
    // The file is created empty here, which is why the copy needs REPLACE_EXISTING.
    Path file = Files.createTempFile(folder, "upload-", "");
    // try-with-resources closes the part's stream even when the copy fails.
    try (InputStream bytes = part.getValueAs(InputStream.class)) {
      Files.copy(bytes, file, StandardCopyOption.REPLACE_EXISTING);
    }
    Hypermedia hypermedia = new Hypermedia();
    hypermedia.setHref(file.toUri().toString());
    return hypermedia;
  }

  private UserSignupResponse login(Customer customer) {
    // A new random token on every login, while the customer's older tokens stay valid.
    String token = UUID.randomUUID().toString();
    customersByToken.put(token, customer);
    UserSignupResponse response = new UserSignupResponse();
    response.setId(customer.user.getId());
    response.setToken(token);
    return response;
  }

  private static Error error(String message) {
    Error error = new Error();
    error.setMessage(message);
    return error;
  }

  private static boolean isBlank(String value) {
    return value == null || value.isBlank();
  }
}
