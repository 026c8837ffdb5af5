package com.garmefen.consumers;

import com.garmefen.consumers.resource.CustomersResourceImpl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.net.URI;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.ws.rs.ext.ContextResolver;

import org.glassfish.grizzly.http.server.HttpServer;
import org.glassfish.jersey.grizzly2.httpserver.GrizzlyHttpServerFactory;
import org.glassfish.jersey.media.multipart.MultiPartFeature;
import org.glassfish.jersey.server.ResourceConfig;

/**
 * Serves one CustomersResourceImpl at http://localhost:PORT/ (PORT from the environment, 8080 by
 * default) until the process is stopped.
 */
public class Main {

  /** Starts the service on the given port (0 picks a free one) and returns the running server. */
  public static HttpServer start(int port) {
    // Jackson reads a bare Set as a HashSet; a LinkedHashSet keeps the order of the JSON array, which
    // the brand patch operations are applied in.
    ObjectMapper mapper = new ObjectMapper()
        .registerModule(new SimpleModule().addAbstractTypeMapping(Set.class, LinkedHashSet.class));
    ResourceConfig config = new ResourceConfig()
        .register(new CustomersResourceImpl())
        .register(MultiPartFeature.class)
        .register(new ContextResolver<ObjectMapper>() {
          @Override
          public ObjectMapper getContext(Class<?> type) {
            return mapper;
          }
        });
    return GrizzlyHttpServerFactory.createHttpServer(URI.create("http://localhost:" + port + "/"), config);
  }

  public static void main(String[] args) throws InterruptedException {
    String port = System.getenv("PORT");
    HttpServer server = start(port == null ? 8080 : Integer.parseInt(port));
    System.out.println("Serving http://localhost:" + server.getListener("grizzly").getPort() + "/v1/customers");
    Thread.currentThread().join();
  }
}
