/*
 * Lets a subclass be returned as a distinct Response type while every answer still comes from an
 * already built response. It keeps no state of its own besides that one reference, and it adds
 * nothing: status, entity, headers, links, cookies and dates are all read from the delegate.
 * Subclasses only need to build the delegate and pass it to the protected constructor.
 */
package com.garmefen.consumers.support;

import java.lang.annotation.Annotation;
import java.net.URI;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.ws.rs.core.EntityTag;
import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.Link;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.NewCookie;
import javax.ws.rs.core.Response;

/**
 * A Response that forwards every call to an already built Response, so subclasses can give it a
 * type of their own while Jersey writes the delegate's status, headers and entity.
 */
public class ResponseWrapper extends Response {

  /**
   * Set once and never replaced, so the wrapper always reports what the delegate was built with.
   */
  private final Response delegate;

  /**
   * Protected, so only subclasses create wrappers.
   */
  protected ResponseWrapper(Response delegate) {
    this.delegate = delegate;
  }

  @Override
  public int getStatus() {
    return delegate.getStatus();
  }

  @Override
  public StatusType getStatusInfo() {
    return delegate.getStatusInfo();
  }

  @Override
  public Object getEntity() {
    return delegate.getEntity();
  }

  /**
   * The readEntity overloads, bufferEntity and close all act on the delegate's entity, so closing
   * the wrapper closes the delegate.
   */
  @Override
  public <T> T readEntity(Class<T> entityType) {
    return delegate.readEntity(entityType);
  }

  @Override
  public <T> T readEntity(GenericType<T> entityType) {
    return delegate.readEntity(entityType);
  }

  @Override
  public <T> T readEntity(Class<T> entityType, Annotation[] annotations) {
    return delegate.readEntity(entityType, annotations);
  }

  @Override
  public <T> T readEntity(GenericType<T> entityType, Annotation[] annotations) {
    return delegate.readEntity(entityType, annotations);
  }

  @Override
  public boolean hasEntity() {
    return delegate.hasEntity();
  }

  @Override
  public boolean bufferEntity() {
    return delegate.bufferEntity();
  }

  @Override
  public void close() {
    delegate.close();
  }

  @Override
  public MediaType getMediaType() {
    return delegate.getMediaType();
  }

  @Override
  public Locale getLanguage() {
    return delegate.getLanguage();
  }

  /**
   * Whatever the delegate reports, which under the Response contract is -1 when no length is
   * known.
   */
  @Override
  public int getLength() {
    return delegate.getLength();
  }

  @Override
  public Set<String> getAllowedMethods() {
    return delegate.getAllowedMethods();
  }

  @Override
  public Map<String, NewCookie> getCookies() {
    return delegate.getCookies();
  }

  @Override
  public EntityTag getEntityTag() {
    return delegate.getEntityTag();
  }

  @Override
  public Date getDate() {
    return delegate.getDate();
  }

  @Override
  public Date getLastModified() {
    return delegate.getLastModified();
  }

  @Override
  public URI getLocation() {
    return delegate.getLocation();
  }

  @Override
  public Set<Link> getLinks() {
    return delegate.getLinks();
  }

  @Override
  public boolean hasLink(String relation) {
    return delegate.hasLink(relation);
  }

  @Override
  public Link getLink(String relation) {
    return delegate.getLink(relation);
  }

  @Override
  public Link.Builder getLinkBuilder(String relation) {
    return delegate.getLinkBuilder(relation);
  }

  /**
   * Headers are read from the delegate both as objects and, below, as strings, so the two views
   * come from one source.
   */
  @Override
  public MultivaluedMap<String, Object> getMetadata() {
    return delegate.getMetadata();
  }

  @Override
  public MultivaluedMap<String, String> getStringHeaders() {
    return delegate.getStringHeaders();
  }

  @Override
  public String getHeaderString(String name) {
    return delegate.getHeaderString(name);
  }
}
