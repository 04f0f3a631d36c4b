/*
 * Carries the JSON body asking for a signature check: a verifiable presentation that is always
 * serialized, plus an optional check time kept as unparsed text. Instances are built with the
 * chainable methods or filled by Jackson through the annotated setters. The equals, hashCode and
 * toString methods read the same two fields.
 */
package nl.brilavia.nuts.auth.v1;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Objects;

import nl.brilavia.nuts.common.VerifiablePresentation;

@JsonPropertyOrder({
  SignatureVerificationRequest.JSON_PROPERTY_VERIFIABLE_PRESENTATION,
  SignatureVerificationRequest.JSON_PROPERTY_CHECK_TIME
})
public class SignatureVerificationRequest {
  // The wire key is capitalised "VerifiablePresentation", unlike the lowercase key in
  // SignSessionStatusResponse. Jackson reads and writes only this exact spelling, so changing the
  // constant changes the JSON contract.
  public static final String JSON_PROPERTY_VERIFIABLE_PRESENTATION = "VerifiablePresentation";
  private VerifiablePresentation verifiablePresentation;

  /**
   * Timestamp to be used at the verification
   */
  public static final String JSON_PROPERTY_CHECK_TIME = "checkTime";
  // Held as a String with no parsing or validation in this class, so whatever text the caller
  // supplies is sent unchanged.
  private String checkTime;

  public SignatureVerificationRequest() { 
  }

  // Mutates and returns this instance, allowing verifiablePresentation(vp).checkTime(t) to be
  // chained on a new request.
  public SignatureVerificationRequest verifiablePresentation(VerifiablePresentation verifiablePresentation) {
    this.verifiablePresentation = verifiablePresentation;
    return this;
  }

   /**
   * Get verifiablePresentation
   * @return verifiablePresentation
  */
  @Nonnull 
  @JsonProperty(value = JSON_PROPERTY_VERIFIABLE_PRESENTATION)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public VerifiablePresentation getVerifiablePresentation() {
    // ALWAYS makes Jackson emit the key even when the value is null. Nonnull is not enforced, so a
    // request built without a presentation still serializes with a null value.
    return verifiablePresentation;
  }


  @JsonProperty(JSON_PROPERTY_VERIFIABLE_PRESENTATION)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setVerifiablePresentation(VerifiablePresentation verifiablePresentation) {
    this.verifiablePresentation = verifiablePresentation;
  }


  public SignatureVerificationRequest checkTime(String checkTime) {
    this.checkTime = checkTime;
    return this;
  }

   /**
   * Timestamp to be used at the verification
   * @return checkTime
  */
  @Nullable 
  @JsonProperty(value = JSON_PROPERTY_CHECK_TIME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getCheckTime() {
    // USE_DEFAULTS lets the ObjectMapper's own inclusion rule decide whether a null checkTime is
    // written or omitted.
    return checkTime;
  }


  @JsonProperty(JSON_PROPERTY_CHECK_TIME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCheckTime(String checkTime) {
    this.checkTime = checkTime;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SignatureVerificationRequest signatureVerificationRequest = (SignatureVerificationRequest) o;
    // Two requests are equal only when both fields match by Objects.equals, which treats null as
    // equal to null. hashCode hashes the same fields, so equal requests share a hash.
    return Objects.equals(this.verifiablePresentation, signatureVerificationRequest.verifiablePresentation) &&
        Objects.equals(this.checkTime, signatureVerificationRequest.checkTime);
  }

  @Override
  public int hashCode() {
    return Objects.hash(verifiablePresentation, checkTime);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SignatureVerificationRequest {\n");
    sb.append("    verifiablePresentation: ").append(toIndentedString(verifiablePresentation)).append("\n");
    sb.append("    checkTime: ").append(toIndentedString(checkTime)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
