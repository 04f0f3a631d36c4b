/*
 * Holds six nullable Boolean flags, each naming one DID document section a verification method may
 * appear in, and maps them to and from JSON through Jackson. Each flag has three ways in or out: a
 * fluent method that returns this for chaining, a getter and a setter. The getter and setter carry
 * the same @JsonProperty constant, so writing and reading use one key. Fields start from their
 * initializers: four are true, authentication is false and capabilityInvocation is null. equals,
 * hashCode and toString all read all six fields.
 */
package nl.brilavia.nuts.vdr;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Sections in the DID document indicating the purpose of the Verification Method, e.g. if it can be used for (verifying) authentication, identification, assertion etc.
 */

@JsonPropertyOrder({
  // Jackson writes the keys in this order; naming the constants keeps the order list and the
  // accessor annotations on the same key strings.
  VerificationMethodRelationship.JSON_PROPERTY_ASSERTION_METHOD,
  VerificationMethodRelationship.JSON_PROPERTY_AUTHENTICATION,
  VerificationMethodRelationship.JSON_PROPERTY_CAPABILITY_INVOCATION,
  VerificationMethodRelationship.JSON_PROPERTY_CAPABILITY_DELEGATION,
  VerificationMethodRelationship.JSON_PROPERTY_KEY_AGREEMENT,
  VerificationMethodRelationship.JSON_PROPERTY_SELF_CONTROL
})

public class VerificationMethodRelationship  {
  public static final String JSON_PROPERTY_ASSERTION_METHOD = "assertionMethod";
  // Jackson builds the object with the no-argument constructor and calls a setter only for keys
  // present in the JSON, so a missing assertionMethod key leaves this true.
  private Boolean assertionMethod = true;

  public static final String JSON_PROPERTY_AUTHENTICATION = "authentication";
  // Unlike the other defaulted flags this starts false, so it is off unless the JSON or the caller
  // sets it.
  private Boolean authentication = false;

  public static final String JSON_PROPERTY_CAPABILITY_INVOCATION = "capabilityInvocation";
  // There is no initializer, so the value stays null until set. Under USE_DEFAULTS, whether a null
  // is written out depends on the ObjectMapper's inclusion setting.
  private Boolean capabilityInvocation;

  public static final String JSON_PROPERTY_CAPABILITY_DELEGATION = "capabilityDelegation";
  private Boolean capabilityDelegation = true;

  public static final String JSON_PROPERTY_KEY_AGREEMENT = "keyAgreement";
  private Boolean keyAgreement = true;

  public static final String JSON_PROPERTY_SELF_CONTROL = "selfControl";
  private Boolean selfControl = true;


  // Same effect as setAssertionMethod but returns this, so calls chain, e.g. new
  // VerificationMethodRelationship().authentication(true).keyAgreement(false). A null argument is
  // stored as is.
  public VerificationMethodRelationship assertionMethod(Boolean assertionMethod) {
    
    this.assertionMethod = assertionMethod;
    return this;
  }

   /**
   * Indicates if the Verification Method can be used in Verifiable Credential assertions.
   * @return assertionMethod
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_ASSERTION_METHOD)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Boolean getAssertionMethod() {
    return assertionMethod;
  }


  // Called by Jackson on deserialization. An explicit JSON null stores null here and replaces the
  // true default.
  @JsonProperty(JSON_PROPERTY_ASSERTION_METHOD)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setAssertionMethod(Boolean assertionMethod) {
    this.assertionMethod = assertionMethod;
  }


  public VerificationMethodRelationship authentication(Boolean authentication) {
    
    // Stores the argument unchanged, null included.
    this.authentication = authentication;
    return this;
  }

   /**
   * Indicates if this Verification Method can be used in Authentication Verifiable Presentations.
   * @return authentication
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_AUTHENTICATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Boolean getAuthentication() {
    return authentication;
  }


  // Deserialization enters here. A JSON true replaces the false default.
  @JsonProperty(JSON_PROPERTY_AUTHENTICATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setAuthentication(Boolean authentication) {
    this.authentication = authentication;
  }


  public VerificationMethodRelationship capabilityInvocation(Boolean capabilityInvocation) {
    
    // Stores the argument unchanged, null included.
    this.capabilityInvocation = capabilityInvocation;
    return this;
  }

   /**
   * Indicates if the Verification Method can be used in an Invocation of some resource.
   * @return capabilityInvocation
  **/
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


  public VerificationMethodRelationship capabilityDelegation(Boolean capabilityDelegation) {
    
    this.capabilityDelegation = capabilityDelegation;
    return this;
  }

   /**
   * Indicates if the Verification Method can be used in the delegation of rights.
   * @return capabilityDelegation
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_CAPABILITY_DELEGATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Boolean getCapabilityDelegation() {
    return capabilityDelegation;
  }


  // The setter used when reading JSON. An absent key keeps the true initializer.
  @JsonProperty(JSON_PROPERTY_CAPABILITY_DELEGATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCapabilityDelegation(Boolean capabilityDelegation) {
    this.capabilityDelegation = capabilityDelegation;
  }


  public VerificationMethodRelationship keyAgreement(Boolean keyAgreement) {
    
    // Stores the argument unchanged, null included.
    this.keyAgreement = keyAgreement;
    return this;
  }

   /**
   * Indicates if the Verification Method can be used in key agreements.
   * @return keyAgreement
  **/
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


  public VerificationMethodRelationship selfControl(Boolean selfControl) {
    
    // Stores the argument unchanged, null included.
    this.selfControl = selfControl;
    return this;
  }

   /**
   * Indicates if the Verification Method has control of the entity.
   * @return selfControl
  **/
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
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VerificationMethodRelationship verificationMethodRelationship = (VerificationMethodRelationship) o;
    // Objects.equals treats two nulls as equal, so two objects with capabilityInvocation left
    // unset compare equal on that field.
    return Objects.equals(this.assertionMethod, verificationMethodRelationship.assertionMethod) &&
        Objects.equals(this.authentication, verificationMethodRelationship.authentication) &&
        Objects.equals(this.capabilityInvocation, verificationMethodRelationship.capabilityInvocation) &&
        Objects.equals(this.capabilityDelegation, verificationMethodRelationship.capabilityDelegation) &&
        Objects.equals(this.keyAgreement, verificationMethodRelationship.keyAgreement) &&
        Objects.equals(this.selfControl, verificationMethodRelationship.selfControl);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields equals compares, so equal objects give equal hash codes.
    return Objects.hash(assertionMethod, authentication, capabilityInvocation, capabilityDelegation, keyAgreement, selfControl);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump, e.g. for defaults: "class VerificationMethodRelationship {", then
    // one line per field such as "    assertionMethod: true" and "    capabilityInvocation: null",
    // then "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class VerificationMethodRelationship {\n");
    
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
    // Gives the text "null" for an unset flag instead of throwing on o.toString().
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so a nested value "a\nb" becomes "a\n
    // b" and stays aligned under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
