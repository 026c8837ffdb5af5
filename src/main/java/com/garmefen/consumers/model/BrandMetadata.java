/*
 * Holds a JSON object with two optional numeric fields and a string set, mapped by Jackson under
 * snake_case keys and written in the order active_sessions, avg_response_time, faq. Any key that
 * matches none of these three goes through the any-setter into a side map, and the any-getter
 * writes it back out, so unknown input keys survive a read-then-write cycle. Setters and the
 * chained with-methods both assign in place, so a built instance is mutable and shared by
 * reference.
 */
package com.garmefen.consumers.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * Null fields are left out of the output; an empty faq set is not null, so it is still written as
 * an empty array.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "active_sessions",
    "avg_response_time",
    "faq"
})
public class BrandMetadata {

    @JsonProperty("active_sessions")
    private Long activeSessions;
    @JsonProperty("avg_response_time")
    private Long avgResponseTime;
    @JsonProperty("faq")
    @JsonDeserialize(as = java.util.LinkedHashSet.class)
    @Size(min = 1)
    @Valid
    private Set<String> faq = new LinkedHashSet<String>();
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("active_sessions")
    public Long getActiveSessions() {
        return activeSessions;
    }

    @JsonProperty("active_sessions")
    public void setActiveSessions(Long activeSessions) {
        this.activeSessions = activeSessions;
    }

    public BrandMetadata withActiveSessions(Long activeSessions) {
        this.activeSessions = activeSessions;
        return this;
    }

    @JsonProperty("avg_response_time")
    public Long getAvgResponseTime() {
        return avgResponseTime;
    }

    @JsonProperty("avg_response_time")
    public void setAvgResponseTime(Long avgResponseTime) {
        this.avgResponseTime = avgResponseTime;
    }

    public BrandMetadata withAvgResponseTime(Long avgResponseTime) {
        this.avgResponseTime = avgResponseTime;
        return this;
    }

    @JsonProperty("faq")
    public Set<String> getFaq() {
        return faq;
    }

    @JsonProperty("faq")
    public void setFaq(Set<String> faq) {
        this.faq = faq;
    }

    public BrandMetadata withFaq(Set<String> faq) {
        this.faq = faq;
        return this;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public BrandMetadata withAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
        return this;
    }

}
