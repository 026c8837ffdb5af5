/*
 * JSON form of one favourite brand, holding a nullable id plus any other JSON members. Members it
 * doesn't name go into a side map and are written back out as top-level members, and a null id is
 * left out of the output. Equality and hash look only at the id and ignore the side map, so two
 * brands with no id also count as equal.
 */
package com.garmefen.consumers.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id"
})
public class AddedBrand {

    @JsonProperty("id")
    private Long id;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("id")
    public Long getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(Long id) {
        this.id = id;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // Two brands are the same brand when their ids are, so sets of brands keep one of each id.
    @Override
    public boolean equals(Object other) {
        return other instanceof AddedBrand && Objects.equals(id, ((AddedBrand) other).id);
    }

    @Override
    public int hashCode() {
        // Matches equals: only the id is hashed, and Objects.hashCode gives 0 for a null id.
        return Objects.hashCode(id);
    }

}
