/*
 * Models the JSON reply to a signature check: a validity flag that is always serialized, an
 * optional presentation type string, and two optional untyped fields for issuer attributes and
 * credentials. Fields are set through chainable methods or through the setters Jackson uses. The
 * four fields are the whole state compared by equals, hashed by hashCode and printed by toString,
 * in the same order as the JSON properties.
 */
package nl.brilavia.nuts.auth.v1;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Objects;

/**
 * Jackson writes the keys in this order: validity, vpType, issuerAttributes, credentials.
 */
@JsonPropertyOrder({
  SignatureVerificationResponse.JSON_PROPERTY_VALIDITY,
  SignatureVerificationResponse.JSON_PROPERTY_VP_TYPE,
  SignatureVerificationResponse.JSON_PROPERTY_ISSUER_ATTRIBUTES,
  SignatureVerificationResponse.JSON_PROPERTY_CREDENTIALS
})
public class SignatureVerificationResponse {
  public static final String JSON_PROPERTY_VALIDITY = "validity";
  // Boxed Boolean, so it has three states: true, false, and null when never set. Callers unboxing
  // it to a primitive boolean must handle the null case.
  private Boolean validity;

  public static final String JSON_PROPERTY_VP_TYPE = "vpType";
  private String vpType;

  public static final String JSON_PROPERTY_ISSUER_ATTRIBUTES = "issuerAttributes";
  // Typed as Object, so Jackson's default untyped handling turns a JSON object into a map and an
  // array into a list, and scalars into strings, numbers or booleans. Callers must check the
  // runtime type before using the value.
  private Object issuerAttributes;

  public static final String JSON_PROPERTY_CREDENTIALS = "credentials";
  private Object credentials;

  public SignatureVerificationResponse() { 
  }

  // Returns this, so new SignatureVerificationResponse().validity(true).vpType(t) chains setters
  // on one instance.
  public SignatureVerificationResponse validity(Boolean validity) {
    this.validity = validity;
    return this;
  }

   /**
   * Get validity
   * @return validity
  */
  @Nonnull 
  @JsonProperty(value = JSON_PROPERTY_VALIDITY)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public Boolean getValidity() {
    // Nonnull is not enforced here. With ALWAYS, an unset flag is written as "validity": null
    // rather than omitted from the JSON.
    return validity;
  }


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
   * Get vpType
   * @return vpType
  */
  @Nullable 
  @JsonProperty(value = JSON_PROPERTY_VP_TYPE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getVpType() {
    // This getter and the other USE_DEFAULTS properties follow the ObjectMapper's inclusion
    // setting when their value is null.
    return vpType;
  }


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
   * @return issuerAttributes
  */
  @Nullable 
  @JsonProperty(value = JSON_PROPERTY_ISSUER_ATTRIBUTES)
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
   * @return credentials
  */
  @Nullable 
  @JsonProperty(value = JSON_PROPERTY_CREDENTIALS)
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
    // Using getClass instead of instanceof keeps subclass instances unequal to plain ones, so
    // equality stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SignatureVerificationResponse signatureVerificationResponse = (SignatureVerificationResponse) o;
    // Because validity is boxed, null and false are distinct here: an instance with validity null
    // never equals one with validity false. Maps and lists held in the untyped fields are compared
    // by content.
    return Objects.equals(this.validity, signatureVerificationResponse.validity) &&
        Objects.equals(this.vpType, signatureVerificationResponse.vpType) &&
        Objects.equals(this.issuerAttributes, signatureVerificationResponse.issuerAttributes) &&
        Objects.equals(this.credentials, signatureVerificationResponse.credentials);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields equals compares, so equal responses always produce equal hashes.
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
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A single-line value such as a map's "{a=1}" passes through unchanged. Only a value
    // containing newlines is re-indented, so its continuation lines sit under the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
