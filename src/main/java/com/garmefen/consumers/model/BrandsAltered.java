/*
 * Groups three sets of AddedBrand elements under added_brands, updated_brands and deleted_brands,
 * each deserialized into a LinkedHashSet so input order is kept and equal elements collapse into
 * one. Keys outside these three go into the additional-properties map through the any-setter, and
 * the any-getter writes them back after the three named arrays. All three sets carry the same
 * constraints, so an alteration that leaves one group empty fails validation unless that group is
 * set to null, which @Size accepts.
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
 * Only nulls are dropped, so the empty default sets are still written: a payload holding only
 * added brands also emits "updated_brands": [] and "deleted_brands": [].
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "added_brands",
    "updated_brands",
    "deleted_brands"
})
public class BrandsAltered {

    @JsonProperty("added_brands")
    @JsonDeserialize(as = java.util.LinkedHashSet.class)
    @Size(min = 1)
    @Valid
    private Set<AddedBrand> addedBrands = new LinkedHashSet<AddedBrand>();
    @JsonProperty("updated_brands")
    @JsonDeserialize(as = java.util.LinkedHashSet.class)
    @Size(min = 1)
    @Valid
    private Set<AddedBrand> updatedBrands = new LinkedHashSet<AddedBrand>();
    @JsonProperty("deleted_brands")
    @JsonDeserialize(as = java.util.LinkedHashSet.class)
    @Size(min = 1)
    @Valid
    private Set<AddedBrand> deletedBrands = new LinkedHashSet<AddedBrand>();
    // Being a HashMap, extra keys come out in no guaranteed order, and a repeated name overwrites
    // the earlier value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("added_brands")
    public Set<AddedBrand> getAddedBrands() {
        return addedBrands;
    }

    @JsonProperty("added_brands")
    public void setAddedBrands(Set<AddedBrand> addedBrands) {
        this.addedBrands = addedBrands;
    }

    public BrandsAltered withAddedBrands(Set<AddedBrand> addedBrands) {
        this.addedBrands = addedBrands;
        return this;
    }

    @JsonProperty("updated_brands")
    public Set<AddedBrand> getUpdatedBrands() {
        return updatedBrands;
    }

    @JsonProperty("updated_brands")
    public void setUpdatedBrands(Set<AddedBrand> updatedBrands) {
        this.updatedBrands = updatedBrands;
    }

    public BrandsAltered withUpdatedBrands(Set<AddedBrand> updatedBrands) {
        this.updatedBrands = updatedBrands;
        return this;
    }

    @JsonProperty("deleted_brands")
    public Set<AddedBrand> getDeletedBrands() {
        return deletedBrands;
    }

    @JsonProperty("deleted_brands")
    public void setDeletedBrands(Set<AddedBrand> deletedBrands) {
        this.deletedBrands = deletedBrands;
    }

    // Replaces the whole set reference rather than merging into the existing one, as the other
    // with- and set-methods also do.
    public BrandsAltered withDeletedBrands(Set<AddedBrand> deletedBrands) {
        this.deletedBrands = deletedBrands;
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

    public BrandsAltered withAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
        return this;
    }

}
