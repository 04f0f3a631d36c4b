/*
 * Describes the outcome of checking a signature: a Boolean validity flag, an optional presentation
 * type string, and two untyped Objects holding issuer attributes and credentials. Jackson binds
 * them to "validity", "vpType", "issuerAttributes" and "credentials" through annotated getters and
 * setters, writing them in that order. Only validity uses Include.ALWAYS; the other three use
 * USE_DEFAULTS, so whether their nulls appear in output follows the ObjectMapper's global
 * inclusion setting. Fluent setters return the same instance, and equals, hashCode and toString
 * cover all four fields.
 */
package nl.brilavia.nuts.auth;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

@JsonPropertyOrder({
  SignatureVerificationResponse.JSON_PROPERTY_VALIDITY,
  SignatureVerificationResponse.JSON_PROPERTY_VP_TYPE,
  SignatureVerificationResponse.JSON_PROPERTY_ISSUER_ATTRIBUTES,
  SignatureVerificationResponse.JSON_PROPERTY_CREDENTIALS
})
public class SignatureVerificationResponse {
  public static final String JSON_PROPERTY_VALIDITY = "validity";
  // Boxed Boolean, so besides true and false it can be null when the key is absent or set to null.
  // Unboxing it into a boolean then throws a NullPointerException, so callers must check it first.
  private Boolean validity;

  public static final String JSON_PROPERTY_VP_TYPE = "vpType";
  private String vpType;

  public static final String JSON_PROPERTY_ISSUER_ATTRIBUTES = "issuerAttributes";
  // Untyped, so Jackson fills it with a Map, a List or a scalar matching the JSON shape; code
  // reading it has to check or cast the runtime type.
  private Object issuerAttributes;

  public static final String JSON_PROPERTY_CREDENTIALS = "credentials";
  private Object credentials;

  // Stores the flag as given, null included, and returns this so the other fluent setters can
  // follow in the same expression.
  public SignatureVerificationResponse validity(Boolean validity) {
    this.validity = validity;
    return this;
  }

  /**
   * @return validity
   **/
  @javax.annotation.Nonnull
  @JsonProperty(JSON_PROPERTY_VALIDITY)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public Boolean getValidity() {
    return validity;
  }


  // Jackson uses this for the "validity" key. The Nonnull mark on the getter is not enforced, so a
  // missing or null key leaves validity null, and Include.ALWAYS still writes it out as null.
  @JsonProperty(JSON_PROPERTY_VALIDITY)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setValidity(Boolean validity) {
    this.validity = validity;
  }


  public SignatureVerificationResponse vpType(String vpType) {
    this.vpType = vpType;
    return this;
  }

  /**
   * @return vpType
   **/
  @javax.annotation.Nullable
  @JsonProperty(JSON_PROPERTY_VP_TYPE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getVpType() {
    return vpType;
  }


  // USE_DEFAULTS on both accessors defers to the mapper-wide inclusion rule. With a NON_NULL
  // default, a null vpType is left out of the JSON entirely, unlike validity, which is always
  // written.
  @JsonProperty(JSON_PROPERTY_VP_TYPE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setVpType(String vpType) {
    this.vpType = vpType;
  }


  public SignatureVerificationResponse issuerAttributes(Object issuerAttributes) {
    this.issuerAttributes = issuerAttributes;
    return this;
  }

  /**
   * Get issuerAttributes
   *
   * @return issuerAttributes
   **/
  @javax.annotation.Nullable
  @JsonProperty(JSON_PROPERTY_ISSUER_ATTRIBUTES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Object getIssuerAttributes() {
    return issuerAttributes;
  }


  @JsonProperty(JSON_PROPERTY_ISSUER_ATTRIBUTES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIssuerAttributes(Object issuerAttributes) {
    this.issuerAttributes = issuerAttributes;
  }


  public SignatureVerificationResponse credentials(Object credentials) {
    this.credentials = credentials;
    return this;
  }

  /**
   * Get credentials
   *
   * @return credentials
   **/
  @javax.annotation.Nullable
  @JsonProperty(JSON_PROPERTY_CREDENTIALS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Object getCredentials() {
    return credentials;
  }


  @JsonProperty(JSON_PROPERTY_CREDENTIALS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCredentials(Object credentials) {
    this.credentials = credentials;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SignatureVerificationResponse signatureVerificationResponse = (SignatureVerificationResponse) o;
    // Objects.equals on each field makes two nulls count as equal and compares the untyped fields
    // through their runtime equals; for example two Maps with the same entries are equal even when
    // they are different instances.
    return Objects.equals(this.validity, signatureVerificationResponse.validity) &&
        Objects.equals(this.vpType, signatureVerificationResponse.vpType) &&
        Objects.equals(this.issuerAttributes, signatureVerificationResponse.issuerAttributes) &&
        Objects.equals(this.credentials, signatureVerificationResponse.credentials);
  }

  @Override
  public int hashCode() {
    // Combines the same four fields that equals compares, so equal instances always share a hash
    // code.
    return Objects.hash(validity, vpType, issuerAttributes, credentials);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SignatureVerificationResponse {\n");
    sb.append("    validity: ").append(toIndentedString(validity)).append("\n");
    sb.append("    vpType: ").append(toIndentedString(vpType)).append("\n");
    sb.append("    issuerAttributes: ").append(toIndentedString(issuerAttributes)).append("\n");
    sb.append("    credentials: ").append(toIndentedString(credentials)).append("\n");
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
