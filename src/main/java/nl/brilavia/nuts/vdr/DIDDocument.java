/*
 * Models a DID document as Jackson reads and writes it: its context, controller, id, verification
 * methods, services, and the lists of references for each verification relationship. Values come
 * in through chained methods, add...Item helpers or setters, and go out through annotated getters
 * in the order the class annotation fixes. The controller is the only field wrapped in
 * JsonNullable, so it can tell an explicit null from an absent value. Its JSON access goes through
 * the _JsonNullable getter and setter, while getController and setController work with plain
 * values. equals and hashCode pass that field through helpers that compare and hash the wrapped
 * value.
 */
package nl.brilavia.nuts.vdr;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import nl.brilavia.nuts.common.Service;
import nl.brilavia.nuts.common.VerificationMethod;

import org.openapitools.jackson.nullable.JsonNullable;

@JsonPropertyOrder({DIDDocument.JSON_PROPERTY_AT_CONTEXT, DIDDocument.JSON_PROPERTY_CONTROLLER, DIDDocument.JSON_PROPERTY_ID, DIDDocument.JSON_PROPERTY_KEY_AGREEMENT, DIDDocument.JSON_PROPERTY_SERVICE, DIDDocument.JSON_PROPERTY_VERIFICATION_METHOD, DIDDocument.JSON_PROPERTY_ASSERTION_METHOD, DIDDocument.JSON_PROPERTY_AUTHENTICATION, DIDDocument.JSON_PROPERTY_CAPABILITY_DELEGATION, DIDDocument.JSON_PROPERTY_CAPABILITY_INVOCATION})
public
class DIDDocument {
  public static final String JSON_PROPERTY_AT_CONTEXT = "@context";
  // Typed as Object, so it can hold whatever Jackson maps the JSON value to, such as a string or a
  // list. It starts null, and because its accessors use ALWAYS inclusion it is still written when
  // null.
  private Object atContext = null;

  public static final String JSON_PROPERTY_CONTROLLER = "controller";
  // Starts as a present wrapper around null rather than an absent one, so a fresh document holds
  // an explicit null controller, and getController returns null for it.
  private JsonNullable<Object> controller = JsonNullable.of(null);

  public static final String JSON_PROPERTY_ID = "id";
  // Starts null. Its accessors use ALWAYS inclusion, so a document without an id is written with
  // an explicit null id even though the getter is marked Nonnull.
  private String id;

  public static final String JSON_PROPERTY_KEY_AGREEMENT = "keyAgreement";
  // Like the other relationship lists below, this holds strings and stays null until it is set or
  // its add...Item helper creates an ArrayList. Only service and verificationMethod hold objects
  // instead of strings.
  private List<String> keyAgreement;

  public static final String JSON_PROPERTY_SERVICE = "service";
  private List<Service> service;

  public static final String JSON_PROPERTY_VERIFICATION_METHOD = "verificationMethod";
  private List<VerificationMethod> verificationMethod;

  public static final String JSON_PROPERTY_ASSERTION_METHOD = "assertionMethod";
  private List<String> assertionMethod;

  public static final String JSON_PROPERTY_AUTHENTICATION = "authentication";
  private List<String> authentication;

  public static final String JSON_PROPERTY_CAPABILITY_DELEGATION = "capabilityDelegation";
  private List<String> capabilityDelegation;

  public static final String JSON_PROPERTY_CAPABILITY_INVOCATION = "capabilityInvocation";
  private List<String> capabilityInvocation;

  public DIDDocument() { 
  }

  public DIDDocument atContext(Object atContext) {
    this.atContext = atContext;
    return this;
  }

  @Nullable
  @JsonProperty(JSON_PROPERTY_AT_CONTEXT)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public Object getAtContext() {
    return atContext;
  }


  @JsonProperty(JSON_PROPERTY_AT_CONTEXT)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setAtContext(Object atContext) {
    this.atContext = atContext;
  }


  public DIDDocument controller(Object controller) {
    // Always wraps the value as present, so controller(null) gives an explicit null rather than an
    // absent value. Here, only setController_JsonNullable can store an absent wrapper.
    this.controller = JsonNullable.<Object>of(controller);
    return this;
  }

  // JsonIgnore keeps Jackson off this plain getter and leaves the property to the JsonNullable
  // accessors. orElse(null) returns null both for an absent value and for an explicit null, so
  // callers who need to tell them apart must use getController_JsonNullable.
  @Nullable
  @JsonIgnore

  public Object getController() {
        return controller.orElse(null);
  }


  @JsonProperty(JSON_PROPERTY_CONTROLLER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public JsonNullable<Object> getController_JsonNullable() {
    return controller;
  }
  
  // Stores the wrapper exactly as given, including an absent one. This is the only path here that
  // replaces the explicit-null default with an absent value.
  @JsonProperty(JSON_PROPERTY_CONTROLLER)
  public void setController_JsonNullable(JsonNullable<Object> controller) {
    this.controller = controller;
  }

  // Wraps the value the same way controller(...) does, but returns nothing.
  public void setController(Object controller) {
    this.controller = JsonNullable.<Object>of(controller);
  }


  public DIDDocument id(String id) {
    this.id = id;
    return this;
  }

  @Nonnull
  @JsonProperty(JSON_PROPERTY_ID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public String getId() {
    return id;
  }


  @JsonProperty(JSON_PROPERTY_ID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setId(String id) {
    this.id = id;
  }


  public DIDDocument keyAgreement(List<String> keyAgreement) {
    this.keyAgreement = keyAgreement;
    return this;
  }

  // Creates the list on first use. If a list was supplied earlier through keyAgreement or
  // setKeyAgreement, the item is appended to that list in place, so it must be modifiable and the
  // caller sees the new item.
  public DIDDocument addKeyAgreementItem(String keyAgreementItem) {
    if (this.keyAgreement == null) {
      this.keyAgreement = new ArrayList<>();
    }
    this.keyAgreement.add(keyAgreementItem);
    return this;
  }

  @Nullable
  @JsonProperty(JSON_PROPERTY_KEY_AGREEMENT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<String> getKeyAgreement() {
    return keyAgreement;
  }


  @JsonProperty(JSON_PROPERTY_KEY_AGREEMENT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setKeyAgreement(List<String> keyAgreement) {
    this.keyAgreement = keyAgreement;
  }


  public DIDDocument service(List<Service> service) {
    this.service = service;
    return this;
  }

  // Uses the same lazy creation as addKeyAgreementItem. Service objects are kept by reference, so
  // later changes to them are visible through this document.
  public DIDDocument addServiceItem(Service serviceItem) {
    if (this.service == null) {
      this.service = new ArrayList<>();
    }
    this.service.add(serviceItem);
    return this;
  }

  @Nullable
  @JsonProperty(JSON_PROPERTY_SERVICE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<Service> getService() {
    return service;
  }


  @JsonProperty(JSON_PROPERTY_SERVICE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setService(List<Service> service) {
    this.service = service;
  }


  public DIDDocument verificationMethod(List<VerificationMethod> verificationMethod) {
    this.verificationMethod = verificationMethod;
    return this;
  }

  // Appends in call order with no check for repeats, so the list order is the order of the calls.
  public DIDDocument addVerificationMethodItem(VerificationMethod verificationMethodItem) {
    if (this.verificationMethod == null) {
      this.verificationMethod = new ArrayList<>();
    }
    this.verificationMethod.add(verificationMethodItem);
    return this;
  }

  @Nullable
  @JsonProperty(JSON_PROPERTY_VERIFICATION_METHOD)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<VerificationMethod> getVerificationMethod() {
    return verificationMethod;
  }


  @JsonProperty(JSON_PROPERTY_VERIFICATION_METHOD)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setVerificationMethod(List<VerificationMethod> verificationMethod) {
    this.verificationMethod = verificationMethod;
  }


  public DIDDocument assertionMethod(List<String> assertionMethod) {
    this.assertionMethod = assertionMethod;
    return this;
  }

  public DIDDocument addAssertionMethodItem(String assertionMethodItem) {
    if (this.assertionMethod == null) {
      this.assertionMethod = new ArrayList<>();
    }
    this.assertionMethod.add(assertionMethodItem);
    return this;
  }

  @Nullable
  @JsonProperty(JSON_PROPERTY_ASSERTION_METHOD)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<String> getAssertionMethod() {
    return assertionMethod;
  }


  @JsonProperty(JSON_PROPERTY_ASSERTION_METHOD)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setAssertionMethod(List<String> assertionMethod) {
    this.assertionMethod = assertionMethod;
  }


  public DIDDocument authentication(List<String> authentication) {
    this.authentication = authentication;
    return this;
  }

  public DIDDocument addAuthenticationItem(String authenticationItem) {
    if (this.authentication == null) {
      this.authentication = new ArrayList<>();
    }
    this.authentication.add(authenticationItem);
    return this;
  }

  @Nullable
  @JsonProperty(JSON_PROPERTY_AUTHENTICATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<String> getAuthentication() {
    return authentication;
  }


  @JsonProperty(JSON_PROPERTY_AUTHENTICATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setAuthentication(List<String> authentication) {
    this.authentication = authentication;
  }


  public DIDDocument capabilityDelegation(List<String> capabilityDelegation) {
    this.capabilityDelegation = capabilityDelegation;
    return this;
  }

  public DIDDocument addCapabilityDelegationItem(String capabilityDelegationItem) {
    if (this.capabilityDelegation == null) {
      this.capabilityDelegation = new ArrayList<>();
    }
    this.capabilityDelegation.add(capabilityDelegationItem);
    return this;
  }

  @Nullable
  @JsonProperty(JSON_PROPERTY_CAPABILITY_DELEGATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<String> getCapabilityDelegation() {
    return capabilityDelegation;
  }


  @JsonProperty(JSON_PROPERTY_CAPABILITY_DELEGATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCapabilityDelegation(List<String> capabilityDelegation) {
    this.capabilityDelegation = capabilityDelegation;
  }


  public DIDDocument capabilityInvocation(List<String> capabilityInvocation) {
    this.capabilityInvocation = capabilityInvocation;
    return this;
  }

  // Like the other add helpers, this keeps duplicates: adding the same string twice leaves it in
  // the list twice.
  public DIDDocument addCapabilityInvocationItem(String capabilityInvocationItem) {
    if (this.capabilityInvocation == null) {
      this.capabilityInvocation = new ArrayList<>();
    }
    this.capabilityInvocation.add(capabilityInvocationItem);
    return this;
  }

  @Nullable
  @JsonProperty(JSON_PROPERTY_CAPABILITY_INVOCATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<String> getCapabilityInvocation() {
    return capabilityInvocation;
  }


  @JsonProperty(JSON_PROPERTY_CAPABILITY_INVOCATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCapabilityInvocation(List<String> capabilityInvocation) {
    this.capabilityInvocation = capabilityInvocation;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so a subclass instance never equals a DIDDocument.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DIDDocument diDDocument = (DIDDocument) o;
    // The plain fields compare with Objects.equals, where two nulls count as equal. Only
    // controller goes through equalsNullable, so the wrapped values are compared rather than the
    // wrappers.
    return Objects.equals(this.atContext, diDDocument.atContext) &&
        equalsNullable(this.controller, diDDocument.controller) &&
        Objects.equals(this.id, diDDocument.id) &&
        Objects.equals(this.keyAgreement, diDDocument.keyAgreement) &&
        Objects.equals(this.service, diDDocument.service) &&
        Objects.equals(this.verificationMethod, diDDocument.verificationMethod) &&
        Objects.equals(this.assertionMethod, diDDocument.assertionMethod) &&
        Objects.equals(this.authentication, diDDocument.authentication) &&
        Objects.equals(this.capabilityDelegation, diDDocument.capabilityDelegation) &&
        Objects.equals(this.capabilityInvocation, diDDocument.capabilityInvocation);
  }

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    // True when both are the same reference, including both null, or when both are present with
    // deeply equal values. Two fresh documents each hold a present null, and deepEquals(null,
    // null) is true, so they match. A present wrapper never matches an absent one.
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }
  @Override
  public int hashCode() {
    // controller is hashed through hashCodeNullable, so its hash follows the wrapped value that
    // equalsNullable compares.
    return Objects.hash(atContext, hashCodeNullable(controller), id, keyAgreement, service, verificationMethod, assertionMethod, authentication, capabilityDelegation, capabilityInvocation);
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    // A null wrapper hashes to 1 and an absent one to 31. A present value is hashed as a
    // one-element array so that deepHashCode also covers array values by content. For the default
    // present null, deepHashCode gives 31 * 1 + 0 = 31, the same as an absent value.
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DIDDocument {\n");
    sb.append("    atContext: ").append(toIndentedString(atContext)).append("\n");
    // Prints the wrapper's own toString, not the unwrapped controller value.
    sb.append("    controller: ").append(toIndentedString(controller)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    keyAgreement: ").append(toIndentedString(keyAgreement)).append("\n");
    sb.append("    service: ").append(toIndentedString(service)).append("\n");
    sb.append("    verificationMethod: ").append(toIndentedString(verificationMethod)).append("\n");
    sb.append("    assertionMethod: ").append(toIndentedString(assertionMethod)).append("\n");
    sb.append("    authentication: ").append(toIndentedString(authentication)).append("\n");
    sb.append("    capabilityDelegation: ").append(toIndentedString(capabilityDelegation)).append("\n");
    sb.append("    capabilityInvocation: ").append(toIndentedString(capabilityInvocation)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null becomes the text null. Otherwise every line after the first is indented by four spaces,
    // so multi-line text from nested lists and objects stays aligned under its field.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
