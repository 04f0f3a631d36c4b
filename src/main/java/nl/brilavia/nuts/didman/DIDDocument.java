/*
 * Models a DID document as JSON: the "@context" value, a controller, the id, and string lists for
 * key agreement, assertion, authentication and capability delegation and invocation. It also holds
 * lists of Service and VerificationMethod entries. Jackson binds each field through annotated
 * getters and setters and writes the keys in the order given on the class. The controller alone is
 * wrapped in JsonNullable, so an explicit null can be told apart from an absent value.
 * getController and setController hide that wrapper, while the _JsonNullable accessors carry it to
 * and from Jackson. Each list has a fluent replace method and an add-item method that creates the
 * list on first use.
 */
package nl.brilavia.nuts.didman;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import nl.brilavia.nuts.common.Service;
import nl.brilavia.nuts.common.VerificationMethod;

import org.openapitools.jackson.nullable.JsonNullable;

@JsonPropertyOrder({
  DIDDocument.JSON_PROPERTY_AT_CONTEXT,
  DIDDocument.JSON_PROPERTY_CONTROLLER,
  DIDDocument.JSON_PROPERTY_ID,
  DIDDocument.JSON_PROPERTY_KEY_AGREEMENT,
  DIDDocument.JSON_PROPERTY_SERVICE,
  DIDDocument.JSON_PROPERTY_VERIFICATION_METHOD,
  DIDDocument.JSON_PROPERTY_ASSERTION_METHOD,
  DIDDocument.JSON_PROPERTY_AUTHENTICATION,
  DIDDocument.JSON_PROPERTY_CAPABILITY_DELEGATION,
  DIDDocument.JSON_PROPERTY_CAPABILITY_INVOCATION
})
public class DIDDocument {
  public static final String JSON_PROPERTY_AT_CONTEXT = "@context";
  // Include.ALWAYS on its accessors means "@context" is written even while this stays null.
  private Object atContext = null;

  public static final String JSON_PROPERTY_CONTROLLER = "controller";
  // Starts as a present wrapper around null rather than as undefined, so a new document reports
  // its controller as present with a null value. It becomes absent only when
  // setController_JsonNullable is given a wrapper that is not present.
  private JsonNullable<Object> controller = JsonNullable.<Object>of(null);

  public static final String JSON_PROPERTY_ID = "id";
  private String id;

  public static final String JSON_PROPERTY_KEY_AGREEMENT = "keyAgreement";
  // Like every list field below, this starts null, not empty; a document that never receives
  // keyAgreement entries returns null from getKeyAgreement.
  private List<String> keyAgreement;

  public static final String JSON_PROPERTY_SERVICE = "service";
  private List<Service> service;

  public static final String JSON_PROPERTY_VERIFICATION_METHOD = "verificationMethod";
  // Holds VerificationMethod objects, so document equality and hashing also depend on that class's
  // equals and hashCode.
  private List<VerificationMethod> verificationMethod;

  public static final String JSON_PROPERTY_ASSERTION_METHOD = "assertionMethod";
  private List<String> assertionMethod;

  public static final String JSON_PROPERTY_AUTHENTICATION = "authentication";
  private List<String> authentication;

  public static final String JSON_PROPERTY_CAPABILITY_DELEGATION = "capabilityDelegation";
  private List<String> capabilityDelegation;

  public static final String JSON_PROPERTY_CAPABILITY_INVOCATION = "capabilityInvocation";
  private List<String> capabilityInvocation;

  public DIDDocument atContext(Object atContext) {
    this.atContext = atContext;
    return this;
  }

  /**
   * Get atContext
   *
   * @return atContext
   **/
  @javax.annotation.Nullable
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


  // Always wraps the argument with JsonNullable.of, so passing null gives a present-but-null
  // controller, never an undefined one; setController below behaves the same way.
  public DIDDocument controller(Object controller) {
    this.controller = JsonNullable.<Object>of(controller);
    return this;
  }

  /**
   * Get controller
   *
   * @return controller
   **/
  @javax.annotation.Nullable
  @JsonIgnore

  public Object getController() {
    // orElse(null) unwraps the value. A present null and an undefined wrapper both come back as
    // null here, so callers cannot tell the two apart through this getter.
    return controller.orElse(null);
  }

  // Jackson reads and writes "controller" only through this pair, since the plain getter is marked
  // JsonIgnore. The wrapper passes through unchanged, so Jackson can see whether a value is
  // present.
  @JsonProperty(JSON_PROPERTY_CONTROLLER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public JsonNullable<Object> getController_JsonNullable() {
    return controller;
  }

  // Replaces the wrapper itself, which is the only way in this class to make the controller
  // undefined. Passing a null reference leaves the field null, and getController would then throw
  // a NullPointerException.
  @JsonProperty(JSON_PROPERTY_CONTROLLER)
  public void setController_JsonNullable(JsonNullable<Object> controller) {
    this.controller = controller;
  }

  public void setController(Object controller) {
    this.controller = JsonNullable.<Object>of(controller);
  }


  public DIDDocument id(String id) {
    this.id = id;
    return this;
  }

  /**
   * @return id
   **/
  @javax.annotation.Nonnull
  @JsonProperty(JSON_PROPERTY_ID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getId() {
    return id;
  }


  // The Nonnull mark on getId is not enforced; a document read without an "id" key keeps id null,
  // and Include.ALWAYS still writes "id": null.
  @JsonProperty(JSON_PROPERTY_ID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setId(String id) {
    this.id = id;
  }


  // Keeps the caller's list reference without copying, so later changes to that list show up in
  // this document, and addKeyAgreementItem writes into that same list.
  public DIDDocument keyAgreement(List<String> keyAgreement) {
    this.keyAgreement = keyAgreement;
    return this;
  }

  // Creates an ArrayList on the first call, then appends, keeping duplicates. If an unmodifiable
  // or fixed-size list was set earlier, add throws UnsupportedOperationException; every add-item
  // method below behaves the same way.
  public DIDDocument addKeyAgreementItem(String keyAgreementItem) {
    if (this.keyAgreement == null) {
      this.keyAgreement = new ArrayList<>();
    }
    this.keyAgreement.add(keyAgreementItem);
    return this;
  }

  /**
   * Get keyAgreement
   *
   * @return keyAgreement
   **/
  @javax.annotation.Nullable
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

  // Items are appended as given, null included, since ArrayList accepts null elements; such a null
  // then appears as a null entry in the serialized "service" array.
  public DIDDocument addServiceItem(Service serviceItem) {
    if (this.service == null) {
      this.service = new ArrayList<>();
    }
    this.service.add(serviceItem);
    return this;
  }

  /**
   * Get service
   *
   * @return service
   **/
  @javax.annotation.Nullable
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

  public DIDDocument addVerificationMethodItem(VerificationMethod verificationMethodItem) {
    if (this.verificationMethod == null) {
      this.verificationMethod = new ArrayList<>();
    }
    this.verificationMethod.add(verificationMethodItem);
    return this;
  }

  /**
   * Get verificationMethod
   *
   * @return verificationMethod
   **/
  @javax.annotation.Nullable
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

  /**
   * Get assertionMethod
   *
   * @return assertionMethod
   **/
  @javax.annotation.Nullable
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

  /**
   * Get authentication
   *
   * @return authentication
   **/
  @javax.annotation.Nullable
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

  /**
   * Get capabilityDelegation
   *
   * @return capabilityDelegation
   **/
  @javax.annotation.Nullable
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

  public DIDDocument addCapabilityInvocationItem(String capabilityInvocationItem) {
    if (this.capabilityInvocation == null) {
      this.capabilityInvocation = new ArrayList<>();
    }
    this.capabilityInvocation.add(capabilityInvocationItem);
    return this;
  }

  /**
   * Get capabilityInvocation
   *
   * @return capabilityInvocation
   **/
  @javax.annotation.Nullable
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DIDDocument didDocument = (DIDDocument) o;
    // Compares every field. Lists use List.equals, which is order-sensitive and treats a null list
    // and an empty list as different, so ["a","b"] against ["b","a"] makes two documents unequal.
    return Objects.equals(this.atContext, didDocument.atContext) &&
        equalsNullable(this.controller, didDocument.controller) &&
        Objects.equals(this.id, didDocument.id) &&
        Objects.equals(this.keyAgreement, didDocument.keyAgreement) &&
        Objects.equals(this.service, didDocument.service) &&
        Objects.equals(this.verificationMethod, didDocument.verificationMethod) &&
        Objects.equals(this.assertionMethod, didDocument.assertionMethod) &&
        Objects.equals(this.authentication, didDocument.authentication) &&
        Objects.equals(this.capabilityDelegation, didDocument.capabilityDelegation) &&
        Objects.equals(this.capabilityInvocation, didDocument.capabilityInvocation);
  }

  // True when both references are the same wrapper; otherwise both must be present with deepEquals
  // values. Two separate of(null) wrappers are equal, since deepEquals(null, null) is true. A
  // present wrapper never equals one that is not present, and two distinct non-present wrappers
  // are not equal either.
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  @Override
  public int hashCode() {
    // The controller contributes through hashCodeNullable instead of the wrapper's own hashCode,
    // so the hash depends only on presence and the wrapped value, matching what equalsNullable
    // compares.
    return Objects.hash(atContext, hashCodeNullable(controller), id, keyAgreement, service, verificationMethod, assertionMethod, authentication, capabilityDelegation, capabilityInvocation);
  }

  // A null wrapper gives 1, a non-present one 31, and a present one Arrays.deepHashCode of a
  // one-element array, which is 31 plus the value's hash. A present null therefore also gives 31 +
  // 0 = 31, the same as undefined, which is allowed because unequal objects may share a hash.
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[] {a.get()}) : 31;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DIDDocument {\n");
    sb.append("    atContext: ").append(toIndentedString(atContext)).append("\n");
    // Prints the wrapper itself, not the unwrapped value, so this line shows the JsonNullable's
    // own toString form.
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
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
