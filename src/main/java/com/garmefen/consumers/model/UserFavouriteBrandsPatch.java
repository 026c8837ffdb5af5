/*
 * Models one patch operation of the form {op, path, value}, where op is limited to add, replace or
 * remove and value is a set of numeric identifiers. Jackson turns the op string into the nested
 * enum through its creator method and writes it back through the enum's string form, so the JSON
 * carries lowercase names. Any key besides op, path and value lands in the additional-properties
 * map and is re-emitted on output.
 */
package com.garmefen.consumers.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "op",
    "path",
    "value"
})
public class UserFavouriteBrandsPatch {

    @JsonProperty("op")
    private Op op;
    @JsonProperty("path")
    private String path;
    @JsonProperty("value")
    @JsonDeserialize(as = java.util.LinkedHashSet.class)
    @Size(min = 1)
    @Valid
    private Set<Long> value = new LinkedHashSet<Long>();
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("op")
    public Op getOp() {
        return op;
    }

    @JsonProperty("op")
    public void setOp(Op op) {
        this.op = op;
    }

    public UserFavouriteBrandsPatch withOp(Op op) {
        this.op = op;
        return this;
    }

    @JsonProperty("path")
    public String getPath() {
        return path;
    }

    @JsonProperty("path")
    public void setPath(String path) {
        this.path = path;
    }

    public UserFavouriteBrandsPatch withPath(String path) {
        this.path = path;
        return this;
    }

    @JsonProperty("value")
    public Set<Long> getValue() {
        return value;
    }

    @JsonProperty("value")
    public void setValue(Set<Long> value) {
        this.value = value;
    }

    public UserFavouriteBrandsPatch withValue(Set<Long> value) {
        this.value = value;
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

    public UserFavouriteBrandsPatch withAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
        return this;
    }


    public enum Op {

        ADD("add"),
        REPLACE("replace"),
        REMOVE("remove");
        private final String value;
        /**
         * Filled by the static block once every constant exists, mapping each lowercase name to
         * its constant so fromValue can look it up.
         */
        private final static Map<String, Op> CONSTANTS = new HashMap<String, Op>();

        static {
            for (Op c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private Op(String value) {
            this.value = value;
        }

        @Override
        @JsonValue
        public String toString() {
            return this.value;
        }

        /**
         * The lookup is exact and case-sensitive: "add" gives ADD, while "ADD" or null finds no
         * entry and throws IllegalArgumentException, which makes deserialization of the whole
         * object fail.
         */
        @JsonCreator
        public static Op fromValue(String value) {
            Op constant = CONSTANTS.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

}
