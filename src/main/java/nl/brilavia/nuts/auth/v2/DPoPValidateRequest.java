/*
 * Carries the body of a DPoP validation request: the proof, the HTTP method and URL of the request
 * it should cover, the access token, and the key thumbprint to check against. All five properties
 * are required and marked ALWAYS, so each one is written to JSON even when null, in the order the
 * annotation sets. In the example the method, URL and token repeat those given to DPoPRequest, and
 * the thumbprint is the jkt from token introspection.
 */
package nl.brilavia.nuts.auth.v2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nonnull;

import java.util.Objects;

/**
 * Request body for validating a DPoP proof against a request and its access token.
 */
@JsonPropertyOrder({
  // Sets the JSON order dpop_proof, method, thumbprint, token, url.
  DPoPValidateRequest.JSON_PROPERTY_DPOP_PROOF,
  DPoPValidateRequest.JSON_PROPERTY_METHOD,
  DPoPValidateRequest.JSON_PROPERTY_THUMBPRINT,
  DPoPValidateRequest.JSON_PROPERTY_TOKEN,
  DPoPValidateRequest.JSON_PROPERTY_URL
})
public class DPoPValidateRequest {
  // The proof travels under dpop_proof with an underscore, while the Java name is dpopProof;
  // Jackson maps one to the other through this constant.
  public static final String JSON_PROPERTY_DPOP_PROOF = "dpop_proof";
  private String dpopProof;

  public static final String JSON_PROPERTY_METHOD = "method";
  private String method;

  // The key thumbprint to check the proof against; the example passes Cnf.getJkt of the
  // introspected token.
  public static final String JSON_PROPERTY_THUMBPRINT = "thumbprint";
  private String thumbprint;

  public static final String JSON_PROPERTY_TOKEN = "token";
  private String token;

  public static final String JSON_PROPERTY_URL = "url";
  private String url;

  public DPoPValidateRequest() {
  }

  // Chained setter: it returns this object, so all five values can be set in one expression.
  public DPoPValidateRequest dpopProof(String dpopProof) {
    this.dpopProof = dpopProof;
    return this;
  }

   /**
   * Get dpopProof
   * @return dpopProof
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_DPOP_PROOF)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getDpopProof() {
    return dpopProof;
  }


  @JsonProperty(JSON_PROPERTY_DPOP_PROOF)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setDpopProof(String dpopProof) {
    this.dpopProof = dpopProof;
  }


  // The method is stored as given, with no change of case, so POST and post reach the node as
  // different strings.
  public DPoPValidateRequest method(String method) {
    this.method = method;
    return this;
  }

   /**
   * Get method
   * @return method
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_METHOD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getMethod() {
    return method;
  }


  @JsonProperty(JSON_PROPERTY_METHOD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setMethod(String method) {
    this.method = method;
  }


  public DPoPValidateRequest thumbprint(String thumbprint) {
    this.thumbprint = thumbprint;
    return this;
  }

   /**
   * Get thumbprint
   * @return thumbprint
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_THUMBPRINT)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getThumbprint() {
    return thumbprint;
  }


  @JsonProperty(JSON_PROPERTY_THUMBPRINT)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setThumbprint(String thumbprint) {
    this.thumbprint = thumbprint;
  }


  public DPoPValidateRequest token(String token) {
    this.token = token;
    return this;
  }

   /**
   * Get token
   * @return token
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_TOKEN)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getToken() {
    return token;
  }


  @JsonProperty(JSON_PROPERTY_TOKEN)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setToken(String token) {
    this.token = token;
  }


  // The url is stored and sent as given, with no normalization in this class.
  public DPoPValidateRequest url(String url) {
    this.url = url;
    return this;
  }

   /**
   * Get url
   * @return url
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_URL)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getUrl() {
    return url;
  }


  @JsonProperty(JSON_PROPERTY_URL)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setUrl(String url) {
    this.url = url;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Reached only when o has exactly this class; all five values must then match, nulls matching
    // nulls.
    DPoPValidateRequest dPoPValidateRequest = (DPoPValidateRequest) o;
    return Objects.equals(this.dpopProof, dPoPValidateRequest.dpopProof) &&
        Objects.equals(this.method, dPoPValidateRequest.method) &&
        Objects.equals(this.thumbprint, dPoPValidateRequest.thumbprint) &&
        Objects.equals(this.token, dPoPValidateRequest.token) &&
        Objects.equals(this.url, dPoPValidateRequest.url);
  }

  @Override
  public int hashCode() {
    // Hashes the same five values that equals compares, so equal objects give equal hashes.
    return Objects.hash(dpopProof, method, thumbprint, token, url);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DPoPValidateRequest {\n");
    sb.append("    dpopProof: ").append(toIndentedString(dpopProof)).append("\n");
    sb.append("    method: ").append(toIndentedString(method)).append("\n");
    sb.append("    thumbprint: ").append(toIndentedString(thumbprint)).append("\n");
    sb.append("    token: ").append(toIndentedString(token)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null value prints as null; a set access token or proof is printed in full.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
