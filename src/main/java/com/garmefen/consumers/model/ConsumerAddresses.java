/*
 * Carries one addresses array of Address_ elements as an insertion-ordered set; Jackson collects
 * any other keys into a side map and emits them again on output.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "addresses"
})
public class ConsumerAddresses {

    @JsonProperty("addresses")
    @JsonDeserialize(as = java.util.LinkedHashSet.class)
    @Size(min = 1)
    @Valid
    private Set<Address_> addresses = new LinkedHashSet<Address_>();
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("addresses")
    public Set<Address_> getAddresses() {
        return this.addresses;
    }

    @JsonProperty("addresses")
    public void setAddresses(Set<Address_> addresses) {
        // Stores the caller's set directly, so later changes to that set alter this object;
        // passing null removes the key from the output.
        this.addresses = addresses;
    }

    public ConsumerAddresses withAddresses(Set<Address_> addresses) {
        this.addresses = addresses;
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

    public ConsumerAddresses withAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
        return this;
    }

}
