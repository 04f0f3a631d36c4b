/*
 * Holds the JSON body of a signing-session status reply: a status string and an optional
 * verifiable presentation. Values come in through the chainable methods, which mutate and return
 * the same instance, or through the plain setters Jackson calls when reading JSON. The equals,
 * hashCode and toString methods all read the same two fields.
 */
package nl.brilavia.nuts.auth.v1;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Objects;

import nl.brilavia.nuts.common.VerifiablePresentation;

/**
 * Jackson writes status before verifiablePresentation, whatever order it would otherwise infer
 * from the getters.
 */
@JsonPropertyOrder({
  SignSessionStatusResponse.JSON_PROPERTY_STATUS,
  SignSessionStatusResponse.JSON_PROPERTY_VERIFIABLE_PRESENTATION
})
public class SignSessionStatusResponse {
  /**
   * Session status representation passed to caller via the API
   */
  public static final String JSON_PROPERTY_STATUS = "status";
  private String status;

  public static final String JSON_PROPERTY_VERIFIABLE_PRESENTATION = "verifiablePresentation";
  private VerifiablePresentation verifiablePresentation;

  public SignSessionStatusResponse() { 
  }

  // Returns this, so new SignSessionStatusResponse().status(s).verifiablePresentation(vp) builds a
  // response in one expression.
  public SignSessionStatusResponse status(String status) {
    this.status = status;
    return this;
  }

   /**
   * Session status representation passed to caller via the API
   * @return status
  */
  @Nonnull 
  @JsonProperty(value = JSON_PROPERTY_STATUS)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getStatus() {
    // Nonnull is only an annotation here: a freshly constructed instance returns null. ALWAYS
    // makes Jackson write "status": null instead of dropping the key.
    return status;
  }


  @JsonProperty(JSON_PROPERTY_STATUS)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setStatus(String status) {
    this.status = status;
  }


  public SignSessionStatusResponse verifiablePresentation(VerifiablePresentation verifiablePresentation) {
    this.verifiablePresentation = verifiablePresentation;
    return this;
  }

   /**
   * Get verifiablePresentation
   * @return verifiablePresentation
  */
  @Nullable 
  @JsonProperty(value = JSON_PROPERTY_VERIFIABLE_PRESENTATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public VerifiablePresentation getVerifiablePresentation() {
    // USE_DEFAULTS hands the decision to the ObjectMapper's inclusion setting, so whether a null
    // presentation appears as a key depends on that configuration.
    return verifiablePresentation;
  }


  @JsonProperty(JSON_PROPERTY_VERIFIABLE_PRESENTATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setVerifiablePresentation(VerifiablePresentation verifiablePresentation) {
    this.verifiablePresentation = verifiablePresentation;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass instead of instanceof means a subclass instance never equals a plain one,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SignSessionStatusResponse signSessionStatusResponse = (SignSessionStatusResponse) o;
    return Objects.equals(this.status, signSessionStatusResponse.status) &&
        Objects.equals(this.verifiablePresentation, signSessionStatusResponse.verifiablePresentation);
  }

  @Override
  public int hashCode() {
    return Objects.hash(status, verifiablePresentation);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SignSessionStatusResponse {\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    verifiablePresentation: ").append(toIndentedString(verifiablePresentation)).append("\n");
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
    // Keeps nested multi-line output aligned under its label: "a\nb" becomes "a\n    b", because
    // the first line already follows the label on the same line.
    return o.toString().replace("\n", "\n    ");
  }

}
