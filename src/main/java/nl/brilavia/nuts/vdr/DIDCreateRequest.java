/*
 * Holds the options sent to create a DID, which Jackson reads and writes as JSON under the names
 * kept in the JSON_PROPERTY_ constants. Callers fill it either through the chained methods, each
 * of which sets one field and returns the same instance, or through the plain setters, which
 * Jackson uses when reading. Jackson writes through the annotated getters, in the order fixed by
 * the class annotation. Every field is mutable and unsynchronized, and equals, hashCode and
 * toString all read the same seven fields.
 */
package nl.brilavia.nuts.vdr;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Parameters for creating a new DID.
 */
@JsonPropertyOrder({DIDCreateRequest.JSON_PROPERTY_CONTROLLERS, DIDCreateRequest.JSON_PROPERTY_ASSERTION_METHOD, DIDCreateRequest.JSON_PROPERTY_AUTHENTICATION, DIDCreateRequest.JSON_PROPERTY_CAPABILITY_INVOCATION, DIDCreateRequest.JSON_PROPERTY_CAPABILITY_DELEGATION, DIDCreateRequest.JSON_PROPERTY_KEY_AGREEMENT, DIDCreateRequest.JSON_PROPERTY_SELF_CONTROL})
public
class DIDCreateRequest {
  public static final String JSON_PROPERTY_CONTROLLERS = "controllers";
  // Null until set, and addControllersItem creates it on first use rather than the constructor
  // doing so.
  private List<String> controllers;

  public static final String JSON_PROPERTY_ASSERTION_METHOD = "assertionMethod";
  // The Boolean flags start with fixed defaults: true here and for capabilityDelegation,
  // keyAgreement and selfControl, and false for authentication. A new instance serialized
  // unchanged therefore carries these values rather than nulls.
  private Boolean assertionMethod = true;

  public static final String JSON_PROPERTY_AUTHENTICATION = "authentication";
  private Boolean authentication = false;

  public static final String JSON_PROPERTY_CAPABILITY_INVOCATION = "capabilityInvocation";
  // This is the only flag with no initializer, so it stays null until a caller or Jackson sets it.
  private Boolean capabilityInvocation;

  public static final String JSON_PROPERTY_CAPABILITY_DELEGATION = "capabilityDelegation";
  private Boolean capabilityDelegation = true;

  public static final String JSON_PROPERTY_KEY_AGREEMENT = "keyAgreement";
  private Boolean keyAgreement = true;

  public static final String JSON_PROPERTY_SELF_CONTROL = "selfControl";
  private Boolean selfControl = true;

  public DIDCreateRequest() { 
  }

  public DIDCreateRequest controllers(List<String> controllers) {
    // Keeps the caller's list itself rather than a copy, so later changes to that list show up in
    // this request and in what addControllersItem appends to.
    this.controllers = controllers;
    return this;
  }

  public DIDCreateRequest addControllersItem(String controllersItem) {
    // Creating the list lazily lets the first added item work on a fresh request. If a list was
    // passed in earlier, items are appended to that list, so it must accept additions.
    if (this.controllers == null) {
      this.controllers = new ArrayList<>();
    }
    this.controllers.add(controllersItem);
    return this;
  }

  // USE_DEFAULTS defers to the inclusion settings of the class and the mapper, so whether a null
  // list is written depends on that configuration.
  @Nullable
  @JsonProperty(JSON_PROPERTY_CONTROLLERS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<String> getControllers() {
    return controllers;
  }


  // Has the same effect as controllers(...) but returns nothing. The JsonProperty annotation binds
  // it to the property when Jackson reads JSON.
  @JsonProperty(JSON_PROPERTY_CONTROLLERS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setControllers(List<String> controllers) {
    this.controllers = controllers;
  }


  public DIDCreateRequest assertionMethod(Boolean assertionMethod) {
    this.assertionMethod = assertionMethod;
    return this;
  }

  @Nullable
  @JsonProperty(JSON_PROPERTY_ASSERTION_METHOD)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Boolean getAssertionMethod() {
    return assertionMethod;
  }


  @JsonProperty(JSON_PROPERTY_ASSERTION_METHOD)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setAssertionMethod(Boolean assertionMethod) {
    this.assertionMethod = assertionMethod;
  }


  public DIDCreateRequest authentication(Boolean authentication) {
    this.authentication = authentication;
    return this;
  }

  @Nullable
  @JsonProperty(JSON_PROPERTY_AUTHENTICATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Boolean getAuthentication() {
    return authentication;
  }


  @JsonProperty(JSON_PROPERTY_AUTHENTICATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setAuthentication(Boolean authentication) {
    this.authentication = authentication;
  }


  public DIDCreateRequest capabilityInvocation(Boolean capabilityInvocation) {
    this.capabilityInvocation = capabilityInvocation;
    return this;
  }

  // Returns null on a fresh instance, unlike the other flag getters, because this field has no
  // default.
  @Nullable
  @JsonProperty(JSON_PROPERTY_CAPABILITY_INVOCATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Boolean getCapabilityInvocation() {
    return capabilityInvocation;
  }


  @JsonProperty(JSON_PROPERTY_CAPABILITY_INVOCATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCapabilityInvocation(Boolean capabilityInvocation) {
    this.capabilityInvocation = capabilityInvocation;
  }


  public DIDCreateRequest capabilityDelegation(Boolean capabilityDelegation) {
    this.capabilityDelegation = capabilityDelegation;
    return this;
  }

  @Nullable
  @JsonProperty(JSON_PROPERTY_CAPABILITY_DELEGATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Boolean getCapabilityDelegation() {
    return capabilityDelegation;
  }


  @JsonProperty(JSON_PROPERTY_CAPABILITY_DELEGATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCapabilityDelegation(Boolean capabilityDelegation) {
    this.capabilityDelegation = capabilityDelegation;
  }


  public DIDCreateRequest keyAgreement(Boolean keyAgreement) {
    this.keyAgreement = keyAgreement;
    return this;
  }

  @Nullable
  @JsonProperty(JSON_PROPERTY_KEY_AGREEMENT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Boolean getKeyAgreement() {
    return keyAgreement;
  }


  @JsonProperty(JSON_PROPERTY_KEY_AGREEMENT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setKeyAgreement(Boolean keyAgreement) {
    this.keyAgreement = keyAgreement;
  }


  public DIDCreateRequest selfControl(Boolean selfControl) {
    this.selfControl = selfControl;
    return this;
  }

  @Nullable
  @JsonProperty(JSON_PROPERTY_SELF_CONTROL)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Boolean getSelfControl() {
    return selfControl;
  }


  @JsonProperty(JSON_PROPERTY_SELF_CONTROL)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSelfControl(Boolean selfControl) {
    this.selfControl = selfControl;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so a subclass instance never equals a DIDCreateRequest, even
    // when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DIDCreateRequest diDCreateRequest = (DIDCreateRequest) o;
    // Objects.equals treats two nulls as equal, so two fresh requests are equal. The controllers
    // lists compare by List.equals, element by element in order.
    return Objects.equals(this.controllers, diDCreateRequest.controllers) &&
        Objects.equals(this.assertionMethod, diDCreateRequest.assertionMethod) &&
        Objects.equals(this.authentication, diDCreateRequest.authentication) &&
        Objects.equals(this.capabilityInvocation, diDCreateRequest.capabilityInvocation) &&
        Objects.equals(this.capabilityDelegation, diDCreateRequest.capabilityDelegation) &&
        Objects.equals(this.keyAgreement, diDCreateRequest.keyAgreement) &&
        Objects.equals(this.selfControl, diDCreateRequest.selfControl);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal requests always get equal hash
    // codes.
    return Objects.hash(controllers, assertionMethod, authentication, capabilityInvocation, capabilityDelegation, keyAgreement, selfControl);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DIDCreateRequest {\n");
    // For a fresh instance the output reads controllers: null, assertionMethod: true,
    // authentication: false, capabilityInvocation: null, and so on, one field per line.
    sb.append("    controllers: ").append(toIndentedString(controllers)).append("\n");
    sb.append("    assertionMethod: ").append(toIndentedString(assertionMethod)).append("\n");
    sb.append("    authentication: ").append(toIndentedString(authentication)).append("\n");
    sb.append("    capabilityInvocation: ").append(toIndentedString(capabilityInvocation)).append("\n");
    sb.append("    capabilityDelegation: ").append(toIndentedString(capabilityDelegation)).append("\n");
    sb.append("    keyAgreement: ").append(toIndentedString(keyAgreement)).append("\n");
    sb.append("    selfControl: ").append(toIndentedString(selfControl)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null becomes the text null. Otherwise every newline in the value's text is followed by four
    // spaces, so multi-line nested output stays aligned under its field name.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
