/*
 * Carries the request body that starts a credential issuance: the wallet identifier, the issuer,
 * free-form authorization details and the address to return to afterwards. Values come in through
 * the chaining methods, the setters or Jackson deserialization, and they go out under the key
 * names in the constants, in the order the property-order annotation fixes. Every field except the
 * details list is a plain String that the class stores without checking. The list is kept by
 * reference, so the state it holds can be shared with whoever built it.
 */
package nl.brilavia.nuts.auth.v2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nonnull;

import java.util.List;
import java.util.Objects;

/**
 * Request body for starting an OpenID4VCI credential issuance.
 */
@JsonPropertyOrder({
  RequestOpenid4VCICredentialIssuanceRequest.JSON_PROPERTY_WALLET_DID,
  RequestOpenid4VCICredentialIssuanceRequest.JSON_PROPERTY_ISSUER,
  RequestOpenid4VCICredentialIssuanceRequest.JSON_PROPERTY_AUTHORIZATION_DETAILS,
  RequestOpenid4VCICredentialIssuanceRequest.JSON_PROPERTY_REDIRECT_URI
})
public class RequestOpenid4VCICredentialIssuanceRequest {
  // All four keys are marked Include.ALWAYS, so a field that is still null is written as an
  // explicit JSON null and the key is not dropped.
  public static final String JSON_PROPERTY_WALLET_DID = "wallet_did";
  private String walletDid;

  public static final String JSON_PROPERTY_ISSUER = "issuer";
  private String issuer;

  public static final String JSON_PROPERTY_AUTHORIZATION_DETAILS = "authorization_details";
  // Because the element type is Object, Jackson reads each entry into its generic types (maps,
  // lists, strings, numbers, booleans) and does not check their structure.
  private List<Object> authorizationDetails;

  public static final String JSON_PROPERTY_REDIRECT_URI = "redirect_uri";
  private String redirectUri;

  public RequestOpenid4VCICredentialIssuanceRequest() {
  }

  // Returns this so that calls can chain, for example .walletDid(w).issuer(i).redirectUri(r).
  public RequestOpenid4VCICredentialIssuanceRequest walletDid(String walletDid) {
    this.walletDid = walletDid;
    return this;
  }

   /**
   * Get walletDid
   * @return walletDid
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_WALLET_DID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getWalletDid() {
    return walletDid;
  }


  @JsonProperty(JSON_PROPERTY_WALLET_DID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setWalletDid(String walletDid) {
    this.walletDid = walletDid;
  }


  public RequestOpenid4VCICredentialIssuanceRequest issuer(String issuer) {
    this.issuer = issuer;
    return this;
  }

   /**
   * Get issuer
   * @return issuer
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_ISSUER)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getIssuer() {
    return issuer;
  }


  @JsonProperty(JSON_PROPERTY_ISSUER)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setIssuer(String issuer) {
    this.issuer = issuer;
  }


  // Stores the caller's list itself, not a copy. Later changes the caller makes to that list show
  // up in this object and change the results of equals and hashCode.
  public RequestOpenid4VCICredentialIssuanceRequest authorizationDetails(List<Object> authorizationDetails) {
    this.authorizationDetails = authorizationDetails;
    return this;
  }

   /**
   * Get authorizationDetails
   * @return authorizationDetails
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_AUTHORIZATION_DETAILS)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public List<Object> getAuthorizationDetails() {
    // Returns the stored list reference, so changing the returned list changes this request.
    return authorizationDetails;
  }


  @JsonProperty(JSON_PROPERTY_AUTHORIZATION_DETAILS)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setAuthorizationDetails(List<Object> authorizationDetails) {
    this.authorizationDetails = authorizationDetails;
  }


  public RequestOpenid4VCICredentialIssuanceRequest redirectUri(String redirectUri) {
    this.redirectUri = redirectUri;
    return this;
  }

   /**
   * Get redirectUri
   * @return redirectUri
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_REDIRECT_URI)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getRedirectUri() {
    // Returns null until something sets the value, even though the getter is annotated @Nonnull.
    return redirectUri;
  }


  @JsonProperty(JSON_PROPERTY_REDIRECT_URI)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setRedirectUri(String redirectUri) {
    this.redirectUri = redirectUri;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RequestOpenid4VCICredentialIssuanceRequest requestOpenid4VCICredentialIssuanceRequest = (RequestOpenid4VCICredentialIssuanceRequest) o;
    // List equality compares the elements in order, so two requests whose detail entries match but
    // appear in a different order are not equal.
    return Objects.equals(this.walletDid, requestOpenid4VCICredentialIssuanceRequest.walletDid) &&
        Objects.equals(this.issuer, requestOpenid4VCICredentialIssuanceRequest.issuer) &&
        Objects.equals(this.authorizationDetails, requestOpenid4VCICredentialIssuanceRequest.authorizationDetails) &&
        Objects.equals(this.redirectUri, requestOpenid4VCICredentialIssuanceRequest.redirectUri);
  }

  @Override
  public int hashCode() {
    // The list is hashed by its contents. If the list is mutated after this object has been put
    // into a hash-based set or map, later lookups can miss it.
    return Objects.hash(walletDid, issuer, authorizationDetails, redirectUri);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestOpenid4VCICredentialIssuanceRequest {\n");
    sb.append("    walletDid: ").append(toIndentedString(walletDid)).append("\n");
    sb.append("    issuer: ").append(toIndentedString(issuer)).append("\n");
    sb.append("    authorizationDetails: ").append(toIndentedString(authorizationDetails)).append("\n");
    sb.append("    redirectUri: ").append(toIndentedString(redirectUri)).append("\n");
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
    // Indents the continuation lines of multi-line values: "x\ny" becomes "x\n    y". A null field
    // prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }

}
