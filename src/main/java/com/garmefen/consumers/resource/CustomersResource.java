package com.garmefen.consumers.resource;

import com.garmefen.consumers.model.Address_;
import com.garmefen.consumers.model.Brands;
import com.garmefen.consumers.model.ChatMessage;
import com.garmefen.consumers.model.ConsumerAddresses;
import com.garmefen.consumers.model.Hypermedia;
import com.garmefen.consumers.model.User;
import com.garmefen.consumers.model.UserFavouriteBrandsPatch;
import com.garmefen.consumers.model.UserSignupRequest;
import com.garmefen.consumers.model.UserSignupResponse;
import com.garmefen.consumers.support.PATCH;
import com.garmefen.consumers.support.ResponseWrapper;

import java.util.Set;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;

import org.glassfish.jersey.media.multipart.FormDataMultiPart;

/**
 * Customers
 */
@Path("v1/customers")
public interface CustomersResource {

  /**
   * Get current customer.
   *
   * @param xGarmeFenAuth X-GARMEFEN-AUTH
   * @return Response with status 200 and application/json payload, or status 404 and application/json payload
   */
  @GET
  @Path("me")
  @Produces({"application/json"})
  GetCustomersResponse  getCustomers(@HeaderParam("X-GARMEFEN-AUTH")@NotNull String xGarmeFenAuth) throws Exception;

  /**
   * Edit current customer.
   *
   * @param xGarmeFenAuth X-GARMEFEN-AUTH
   * @param contentType Content-Type
   * @param user 
   * @return Response with status 204 and no payload, or status 409 and application/json payload
   */
  @PUT
  @Path("me")
  @Consumes({"application/json"})
  @Produces({"application/json"})
  PutCustomersResponse  putCustomers(@HeaderParam("X-GARMEFEN-AUTH")@NotNull String xGarmeFenAuth, @HeaderParam("Content-Type")@NotNull String contentType, User user) throws Exception;

  /**
   * Logout customer.
   *
   * @param xGarmeFenAuth X-GARMEFEN-AUTH
   * @return Response with status 204 and no payload, or status 401 and application/json payload
   */
  @POST
  @Path("me/logout")
  @Produces({"application/json"})
  PostCustomerLogoutResponse  postCustomerLogout(@HeaderParam("X-GARMEFEN-AUTH")@NotNull String xGarmeFenAuth) throws Exception;

  /**
   * Get favourite brands of the current customer.
   *
   * @param xGarmeFenAuth X-GARMEFEN-AUTH
   * @return Response with status 200 and application/json payload, or status 404 and application/json payload
   */
  @GET
  @Path("me/brands")
  @Produces({"application/json"})
  GetFavouriteBrandsResponse  getFavouriteBrands(@HeaderParam("X-GARMEFEN-AUTH")@NotNull String xGarmeFenAuth) throws Exception;

  /**
   * Update favourite brands of the current customer.
   *
   * @param xGarmeFenAuth X-GARMEFEN-AUTH
   * @param contentType Content-Type
   * @param userFavouriteBrandsPatch 
   * @return Response with status 204 and no payload, or status 404 and application/json payload
   */
  @PATCH
  @Path("me/brands")
  @Consumes({"application/json"})
  @Produces({"application/json"})
  PatchFavouriteBrandsResponse  patchFavouriteBrands(@HeaderParam("X-GARMEFEN-AUTH")@NotNull String xGarmeFenAuth, @HeaderParam("Content-Type")@NotNull String contentType, Set<UserFavouriteBrandsPatch> userFavouriteBrandsPatch) throws Exception;

  /**
   * Upload new profile photo for the current customer.
   *
   * @param xGarmeFenAuth X-GARMEFEN-AUTH
   * @param contentType Content-Type
   * @param bodyPart 
   * @return Response with status 202 and application/json payload
   */
  @POST
  @Path("me/photos")
  @Consumes({"multipart/form-data"})
  @Produces({"application/json"})
  PostProfilePhotosResponse  postProfilePhotos(@HeaderParam("X-GARMEFEN-AUTH")@NotNull String xGarmeFenAuth, @HeaderParam("Content-Type")@NotNull String contentType, FormDataMultiPart bodyPart) throws Exception;

  /**
   * Upload new file for the current customer.
   *
   * @param xGarmeFenAuth X-GARMEFEN-AUTH
   * @param contentType Content-Type
   * @param bodyPart 
   * @return Response with status 202 and application/json payload
   */
  @POST
  @Path("me/files")
  @Consumes({"multipart/form-data"})
  @Produces({"application/json"})
  PostFilesResponse  postFiles(@HeaderParam("X-GARMEFEN-AUTH")@NotNull String xGarmeFenAuth, @HeaderParam("Content-Type")@NotNull String contentType, FormDataMultiPart bodyPart) throws Exception;

  /**
   * Get the current customer addresses.
   *
   * @param xGarmeFenAuth X-GARMEFEN-AUTH
   * @return Response with status 200 and application/json payload
   */
  @GET
  @Path("me/addresses")
  @Produces({"application/json"})
  GetCustomerAddressesResponse getCustomerAddresses(@HeaderParam("X-GARMEFEN-AUTH")@NotNull String xGarmeFenAuth) throws Exception;

  /**
   * Add a new address to the addressbook of the current customer.
   *
   * @param xGarmeFenAuth X-GARMEFEN-AUTH
   * @param contentType Content-Type
   * @param address 
   * @return Response with status 201 and application/json payload, or status 400 and application/json payload
   */
  @POST
  @Path("me/addresses")
  @Consumes({"application/json"})
  @Produces({"application/json"})
  PostCustomerAddressesResponse  postCustomerAddresses(@HeaderParam("X-GARMEFEN-AUTH")@NotNull String xGarmeFenAuth, @HeaderParam("Content-Type")@DefaultValue("application/json")@NotNull String contentType, Address_ address) throws Exception;

  /**
   * Get customer address by its id.
   *
   * @param addressId Address id
   * @param xGarmeFenAuth X-GARMEFEN-AUTH
   * @return Response with status 200 and application/json payload, or status 404 and application/json payload
   */
  @GET
  @Path("me/addresses/{addressId}")
  @Produces({"application/json"})
  GetCustomerAddressResponse  getCustomerAddress(@PathParam("addressId")Long addressId, @HeaderParam("X-GARMEFEN-AUTH")@NotNull String xGarmeFenAuth) throws Exception;

  /**
   * Update customer address.
   *
   * @param addressId Address id
   * @param xGarmeFenAuth X-GARMEFEN-AUTH
   * @param contentType Content-Type
   * @param address 
   * @return Response with status 204 and no payload, or status 404 and application/json payload
   */
  @PUT
  @Path("me/addresses/{addressId}")
  @Consumes({"application/json"})
  @Produces({"application/json"})
  PutCustomerAddressResponse  putCustomerAddress(@PathParam("addressId")Long addressId, @HeaderParam("X-GARMEFEN-AUTH")@NotNull String xGarmeFenAuth, @HeaderParam("Content-Type")@DefaultValue("application/json")@NotNull String contentType, Address_ address) throws Exception;

  /**
   * Delete customer address.
   *
   * @param addressId Address id
   * @param xGarmeFenAuth X-GARMEFEN-AUTH
   * @param contentType Content-Type
   * @return Response with status 204 and no payload, or status 404 and application/json payload
   */
  @DELETE
  @Path("me/addresses/{addressId}")
  @Produces({"application/json"})
  DeleteCustomerAddressResponse  deleteCustomerAddress(@PathParam("addressId")Long addressId, @HeaderParam("X-GARMEFEN-AUTH")@NotNull String xGarmeFenAuth, @HeaderParam("Content-Type")@DefaultValue("application/json")@NotNull String contentType) throws Exception;

  /**
   * Mark customer address as default.
   *
   * @param addressId Address id
   * @param xGarmeFenAuth X-GARMEFEN-AUTH
   * @return Response with status 204 and no payload, or status 404 and application/json payload
   */
  @POST
  @Path("me/addresses/{addressId}/mark-as-default")
  @Produces({"application/json"})
  PostMarkAddressAsDefaultResponse  postMarkAddressAsDefault(@PathParam("addressId")Long addressId, @HeaderParam("X-GARMEFEN-AUTH")@NotNull String xGarmeFenAuth) throws Exception;

  /**
   * Rate conversation.
   *
   * @param id Conversation id
   * @param xGarmeFenAuth X-GARMEFEN-AUTH
   * @param rating Conversation rating in points
   * @return Response with status 204 and no payload, or status 404 and no payload, or status 400 and no payload
   */
  @POST
  @Path("me/conversations/{id}/rate")
  @Consumes({"application/x-www-form-urlencoded"})
  PostConversationsResponse  postConversations(@PathParam("id")@NotNull String id, @HeaderParam("X-GARMEFEN-AUTH")@NotNull String xGarmeFenAuth, @FormParam("rating")@Min(1L) @Max(5L)@NotNull long rating) throws Exception;

  /**
   * Send new message through the current customer connection.
   *
   * @param xGarmeFenAuth X-GARMEFEN-AUTH
   * @param contentType Content-Type
   * @param message 
   * @return Response with status 201 and no payload, or status 400 and application/json payload, or status 404 and application/json payload
   */
  @POST
  @Path("me/messages")
  @Consumes({"application/json"})
  @Produces({"application/json"})
  PostMessagesResponse  postMessages(@HeaderParam("X-GARMEFEN-AUTH")@NotNull String xGarmeFenAuth, @HeaderParam("Content-Type")@NotNull String contentType, ChatMessage message) throws Exception;

  /**
   * Signup a new customer to the system.
   *
   * @param body 
   * @return Response with status 200 and application/json payload, or status 201 and application/json payload, or status 400 and application/json payload, or status 403 and application/json payload
   */
  @POST
  @Path("signup")
  @Consumes({"application/json"})
  @Produces({"application/json"})
  PostSignupResponse  postSignup(UserSignupRequest body) throws Exception;

  /**
   * Classes nested in an interface are implicitly public and static. The private constructor
   * leaves the static factories as the only way to build one, so this type can carry only 204 or
   * 404, as documented on deleteCustomerAddress.
   */
  class DeleteCustomerAddressResponse extends ResponseWrapper {
    /**
     * Takes an already built Response. Every factory starts from a fresh builder from
     * Response.status, so calls share no builder state and can run concurrently.
     */
    private DeleteCustomerAddressResponse(Response delegate) {
      super(delegate);
    }

    public static DeleteCustomerAddressResponse withNoContent() {
      // A 204 has no body, so neither an entity nor a Content-Type header is set.
      Response.ResponseBuilder responseBuilder = Response.status(204);
      return new DeleteCustomerAddressResponse(responseBuilder.build());
    }

    /**
     * Error is written fully qualified because the bare name would resolve to java.lang.Error,
     * which every Java file imports implicitly. The same holds for every error factory in this
     * interface.
     */
    public static DeleteCustomerAddressResponse withJsonNotFound(com.garmefen.consumers.model.Error entity) {
      // Setting Content-Type on the response fixes the media type the entity is written with,
      // matching the method's @Produces. If entity is null, the 404 still goes out with this
      // header but with an empty body.
      Response.ResponseBuilder responseBuilder = Response.status(404).header("Content-Type", "application/json");
      responseBuilder.entity(entity);
      return new DeleteCustomerAddressResponse(responseBuilder.build());
    }
  }

  /**
   * withJsonOK is the only factory, so this type can answer only 200. There is no 404 variant, so
   * the address list always goes out as a ConsumerAddresses entity.
   */
  class GetCustomerAddressesResponse extends ResponseWrapper {
    private GetCustomerAddressesResponse(Response delegate) {
      super(delegate);
    }

    public static GetCustomerAddressesResponse withJsonOK(ConsumerAddresses entity) {
      Response.ResponseBuilder responseBuilder = Response.status(200).header("Content-Type", "application/json");
      responseBuilder.entity(entity);
      return new GetCustomerAddressesResponse(responseBuilder.build());
    }
  }

  /**
   * Answers one address by id: 200 with an Address_ body, or 404 with an Error body.
   */
  class GetCustomerAddressResponse extends ResponseWrapper {
    private GetCustomerAddressResponse(Response delegate) {
      super(delegate);
    }

    public static GetCustomerAddressResponse withJsonOK(Address_ entity) {
      Response.ResponseBuilder responseBuilder = Response.status(200).header("Content-Type", "application/json");
      responseBuilder.entity(entity);
      return new GetCustomerAddressResponse(responseBuilder.build());
    }

    public static GetCustomerAddressResponse withJsonNotFound(com.garmefen.consumers.model.Error entity) {
      Response.ResponseBuilder responseBuilder = Response.status(404).header("Content-Type", "application/json");
      responseBuilder.entity(entity);
      return new GetCustomerAddressResponse(responseBuilder.build());
    }
  }

  /**
   * Backs GET me: 200 with the User body, or 404 with an Error body.
   */
  class GetCustomersResponse extends ResponseWrapper {
    private GetCustomersResponse(Response delegate) {
      super(delegate);
    }

    public static GetCustomersResponse withJsonOK(User entity) {
      Response.ResponseBuilder responseBuilder = Response.status(200).header("Content-Type", "application/json");
      responseBuilder.entity(entity);
      return new GetCustomersResponse(responseBuilder.build());
    }

    public static GetCustomersResponse withJsonNotFound(com.garmefen.consumers.model.Error entity) {
      Response.ResponseBuilder responseBuilder = Response.status(404).header("Content-Type", "application/json");
      responseBuilder.entity(entity);
      return new GetCustomersResponse(responseBuilder.build());
    }
  }

  /**
   * Backs GET me/brands: 200 with a Brands body, or 404 with an Error body.
   */
  class GetFavouriteBrandsResponse extends ResponseWrapper {
    private GetFavouriteBrandsResponse(Response delegate) {
      super(delegate);
    }

    public static GetFavouriteBrandsResponse withJsonOK(Brands entity) {
      Response.ResponseBuilder responseBuilder = Response.status(200).header("Content-Type", "application/json");
      responseBuilder.entity(entity);
      return new GetFavouriteBrandsResponse(responseBuilder.build());
    }

    public static GetFavouriteBrandsResponse withJsonNotFound(com.garmefen.consumers.model.Error entity) {
      Response.ResponseBuilder responseBuilder = Response.status(404).header("Content-Type", "application/json");
      responseBuilder.entity(entity);
      return new GetFavouriteBrandsResponse(responseBuilder.build());
    }
  }

  /**
   * Backs PATCH me/brands: 204 with no body, or 404 with an Error body.
   */
  class PatchFavouriteBrandsResponse extends ResponseWrapper {
    private PatchFavouriteBrandsResponse(Response delegate) {
      super(delegate);
    }

    public static PatchFavouriteBrandsResponse withNoContent() {
      Response.ResponseBuilder responseBuilder = Response.status(204);
      return new PatchFavouriteBrandsResponse(responseBuilder.build());
    }

    public static PatchFavouriteBrandsResponse withJsonNotFound(com.garmefen.consumers.model.Error entity) {
      Response.ResponseBuilder responseBuilder = Response.status(404).header("Content-Type", "application/json");
      responseBuilder.entity(entity);
      return new PatchFavouriteBrandsResponse(responseBuilder.build());
    }
  }

  class PostConversationsResponse extends ResponseWrapper {
    private PostConversationsResponse(Response delegate) {
      super(delegate);
    }

    public static PostConversationsResponse withNoContent() {
      Response.ResponseBuilder responseBuilder = Response.status(204);
      return new PostConversationsResponse(responseBuilder.build());
    }

    /**
     * No entity is attached here, unlike the JSON not-found factories of the other types. The
     * client gets a bare 404.
     */
    public static PostConversationsResponse withNotFound() {
      Response.ResponseBuilder responseBuilder = Response.status(404);
      return new PostConversationsResponse(responseBuilder.build());
    }

    /**
     * A bare 400, with no Error entity to say which input was refused.
     */
    public static PostConversationsResponse withBadRequest() {
      Response.ResponseBuilder responseBuilder = Response.status(400);
      return new PostConversationsResponse(responseBuilder.build());
    }
  }

  /**
   * Offers 201 with the new address and 400 with an Error body. There is no 404 variant for this
   * endpoint.
   */
  class PostCustomerAddressesResponse extends ResponseWrapper {
    private PostCustomerAddressesResponse(Response delegate) {
      super(delegate);
    }

    /**
     * The created Address_ is returned as the JSON body. No Location header is set, so a client
     * reads the new address only from this entity.
     */
    public static PostCustomerAddressesResponse withJsonCreated(Address_ entity) {
      Response.ResponseBuilder responseBuilder = Response.status(201).header("Content-Type", "application/json");
      responseBuilder.entity(entity);
      return new PostCustomerAddressesResponse(responseBuilder.build());
    }

    public static PostCustomerAddressesResponse withJsonBadRequest(com.garmefen.consumers.model.Error entity) {
      Response.ResponseBuilder responseBuilder = Response.status(400).header("Content-Type", "application/json");
      responseBuilder.entity(entity);
      return new PostCustomerAddressesResponse(responseBuilder.build());
    }
  }

  /**
   * Logout answers 204, or 401 with an Error body. No 404 variant exists here.
   */
  class PostCustomerLogoutResponse extends ResponseWrapper {
    private PostCustomerLogoutResponse(Response delegate) {
      super(delegate);
    }

    public static PostCustomerLogoutResponse withNoContent() {
      Response.ResponseBuilder responseBuilder = Response.status(204);
      return new PostCustomerLogoutResponse(responseBuilder.build());
    }

    public static PostCustomerLogoutResponse withJsonUnauthorized(com.garmefen.consumers.model.Error entity) {
      Response.ResponseBuilder responseBuilder = Response.status(401).header("Content-Type", "application/json");
      responseBuilder.entity(entity);
      return new PostCustomerLogoutResponse(responseBuilder.build());
    }
  }

  /**
   * withJsonAccepted is the only factory, so 202 is the only status this type can send. postFiles
   * is declared to throw Exception, so other outcomes can only leave the method as exceptions.
   */
  class PostFilesResponse extends ResponseWrapper {
    private PostFilesResponse(Response delegate) {
      super(delegate);
    }

    /**
     * 202 signals that the upload was accepted. The Hypermedia entity is the only body returned to
     * the client.
     */
    public static PostFilesResponse withJsonAccepted(Hypermedia entity) {
      Response.ResponseBuilder responseBuilder = Response.status(202).header("Content-Type", "application/json");
      responseBuilder.entity(entity);
      return new PostFilesResponse(responseBuilder.build());
    }
  }

  /**
   * Marking an address as default answers 204, or 404 with an Error body.
   */
  class PostMarkAddressAsDefaultResponse extends ResponseWrapper {
    private PostMarkAddressAsDefaultResponse(Response delegate) {
      super(delegate);
    }

    public static PostMarkAddressAsDefaultResponse withNoContent() {
      Response.ResponseBuilder responseBuilder = Response.status(204);
      return new PostMarkAddressAsDefaultResponse(responseBuilder.build());
    }

    public static PostMarkAddressAsDefaultResponse withJsonNotFound(com.garmefen.consumers.model.Error entity) {
      Response.ResponseBuilder responseBuilder = Response.status(404).header("Content-Type", "application/json");
      responseBuilder.entity(entity);
      return new PostMarkAddressAsDefaultResponse(responseBuilder.build());
    }
  }

  /**
   * A created message is answered with 201 and no body, while 400 and 404 carry an Error body.
   */
  class PostMessagesResponse extends ResponseWrapper {
    private PostMessagesResponse(Response delegate) {
      super(delegate);
    }

    /**
     * Unlike signup and address creation, this 201 has no entity, so no Content-Type is set.
     */
    public static PostMessagesResponse withCreated() {
      Response.ResponseBuilder responseBuilder = Response.status(201);
      return new PostMessagesResponse(responseBuilder.build());
    }

    public static PostMessagesResponse withJsonBadRequest(com.garmefen.consumers.model.Error entity) {
      Response.ResponseBuilder responseBuilder = Response.status(400).header("Content-Type", "application/json");
      responseBuilder.entity(entity);
      return new PostMessagesResponse(responseBuilder.build());
    }

    public static PostMessagesResponse withJsonNotFound(com.garmefen.consumers.model.Error entity) {
      Response.ResponseBuilder responseBuilder = Response.status(404).header("Content-Type", "application/json");
      responseBuilder.entity(entity);
      return new PostMessagesResponse(responseBuilder.build());
    }
  }

  /**
   * Like PostFilesResponse, this type offers only 202, and failures can only leave
   * postProfilePhotos as exceptions.
   */
  class PostProfilePhotosResponse extends ResponseWrapper {
    private PostProfilePhotosResponse(Response delegate) {
      super(delegate);
    }

    public static PostProfilePhotosResponse withJsonAccepted(Hypermedia entity) {
      Response.ResponseBuilder responseBuilder = Response.status(202).header("Content-Type", "application/json");
      responseBuilder.entity(entity);
      return new PostProfilePhotosResponse(responseBuilder.build());
    }
  }

  /**
   * 200 and 201 carry the same UserSignupResponse body type, so the status code alone tells the
   * client which of the two cases applied. 400 and 403 carry an Error body instead.
   */
  class PostSignupResponse extends ResponseWrapper {
    private PostSignupResponse(Response delegate) {
      super(delegate);
    }

    public static PostSignupResponse withJsonOK(UserSignupResponse entity) {
      Response.ResponseBuilder responseBuilder = Response.status(200).header("Content-Type", "application/json");
      responseBuilder.entity(entity);
      return new PostSignupResponse(responseBuilder.build());
    }

    /**
     * Same as withJsonOK except for the status code.
     */
    public static PostSignupResponse withJsonCreated(UserSignupResponse entity) {
      Response.ResponseBuilder responseBuilder = Response.status(201).header("Content-Type", "application/json");
      responseBuilder.entity(entity);
      return new PostSignupResponse(responseBuilder.build());
    }

    public static PostSignupResponse withJsonBadRequest(com.garmefen.consumers.model.Error entity) {
      Response.ResponseBuilder responseBuilder = Response.status(400).header("Content-Type", "application/json");
      responseBuilder.entity(entity);
      return new PostSignupResponse(responseBuilder.build());
    }

    public static PostSignupResponse withJsonForbidden(com.garmefen.consumers.model.Error entity) {
      Response.ResponseBuilder responseBuilder = Response.status(403).header("Content-Type", "application/json");
      responseBuilder.entity(entity);
      return new PostSignupResponse(responseBuilder.build());
    }
  }

  /**
   * Updating an address answers 204, or 404 with an Error body. There is no 400 variant, unlike
   * address creation.
   */
  class PutCustomerAddressResponse extends ResponseWrapper {
    private PutCustomerAddressResponse(Response delegate) {
      super(delegate);
    }

    public static PutCustomerAddressResponse withNoContent() {
      Response.ResponseBuilder responseBuilder = Response.status(204);
      return new PutCustomerAddressResponse(responseBuilder.build());
    }

    public static PutCustomerAddressResponse withJsonNotFound(com.garmefen.consumers.model.Error entity) {
      Response.ResponseBuilder responseBuilder = Response.status(404).header("Content-Type", "application/json");
      responseBuilder.entity(entity);
      return new PutCustomerAddressResponse(responseBuilder.build());
    }
  }

  /**
   * Updating the current customer answers 204, or 409 with an Error body. This is the only type in
   * the interface that can send 409.
   */
  class PutCustomersResponse extends ResponseWrapper {
    private PutCustomersResponse(Response delegate) {
      super(delegate);
    }

    public static PutCustomersResponse withNoContent() {
      Response.ResponseBuilder responseBuilder = Response.status(204);
      return new PutCustomersResponse(responseBuilder.build());
    }

    public static PutCustomersResponse withJsonConflict(com.garmefen.consumers.model.Error entity) {
      Response.ResponseBuilder responseBuilder = Response.status(409).header("Content-Type", "application/json");
      responseBuilder.entity(entity);
      return new PutCustomersResponse(responseBuilder.build());
    }
  }
}
