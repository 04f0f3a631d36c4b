/*
 * Carries the outcome of checking a signature: a validity flag, an optional presentation type, and
 * two free-form attribute sets. validity is a Boolean object, so it has three states: true, false,
 * or null when the key was absent. The two attribute fields are held as Object, and they are
 * compared, hashed and printed through their own equals, hashCode and toString.
 */
package nl.brilavia.nuts.client.auth;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

@ApiModel(description = "Contains the signature verification result.")
public class SignatureVerificationResponse {
  public static final String SERIALIZED_NAME_VALIDITY = "validity";
  @SerializedName(SERIALIZED_NAME_VALIDITY)
  private Boolean validity;

  public static final String SERIALIZED_NAME_VP_TYPE = "vpType";
  @SerializedName(SERIALIZED_NAME_VP_TYPE)
  private String vpType;

  public static final String SERIALIZED_NAME_ISSUER_ATTRIBUTES = "issuerAttributes";
  @SerializedName(SERIALIZED_NAME_ISSUER_ATTRIBUTES)
  private Object issuerAttributes;

  public static final String SERIALIZED_NAME_CREDENTIALS = "credentials";
  @SerializedName(SERIALIZED_NAME_CREDENTIALS)
  private Object credentials;

  /**
   * Chainable setter that returns this, so a response can be built in one expression.
   */
  public SignatureVerificationResponse validity(Boolean validity) {
    
    this.validity = validity;
    return this;
  }

   /**
   * Indicates the validity of the signature.
   * @return validity
  **/
  @ApiModelProperty(required = true, value = "Indicates the validity of the signature.")

  public Boolean getValidity() {
    return validity;
  }


  public void setValidity(Boolean validity) {
    this.validity = validity;
  }


  public SignatureVerificationResponse vpType(String vpType) {
    
    this.vpType = vpType;
    return this;
  }

   /**
   * Type of Verifiable credential.
   * @return vpType
  **/
  @Nullable
  @ApiModelProperty(example = "NutsDelegation", value = "Type of Verifiable credential.")

  public String getVpType() {
    return vpType;
  }


  public void setVpType(String vpType) {
    this.vpType = vpType;
  }


  public SignatureVerificationResponse issuerAttributes(Object issuerAttributes) {
    
    this.issuerAttributes = issuerAttributes;
    return this;
  }

   /**
   * Key vale pairs containing the attributes of the issuer.
   * @return issuerAttributes
  **/
  @Nullable
  @ApiModelProperty(example = "{\"uziNr\":9000382,\"firstName\":\"Henk\",\"lastName\":\"de Vries\"}", value = "Key vale pairs containing the attributes of the issuer.")

  public Object getIssuerAttributes() {
    return issuerAttributes;
  }


  public void setIssuerAttributes(Object issuerAttributes) {
    this.issuerAttributes = issuerAttributes;
  }


  public SignatureVerificationResponse credentials(Object credentials) {
    
    this.credentials = credentials;
    return this;
  }

   /**
   * Key value pairs containing claims and their values.
   * @return credentials
  **/
  @Nullable
  @ApiModelProperty(example = "{\"organization\":\"Zorgcentrum de Oosterlanden\",\"validFrom\":\"2020-12-16T10:57:00\",\"validTo\":\"2020-12-16T12:57:00\"}", value = "Key value pairs containing claims and their values.")

  public Object getCredentials() {
    return credentials;
  }


  public void setCredentials(Object credentials) {
    this.credentials = credentials;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // Compares the exact class, so subclass instances never count as equal.
      return false;
    }
    SignatureVerificationResponse signatureVerificationResponse = (SignatureVerificationResponse) o;
    // Boolean values compare by value, so two responses with validity true match even when they
    // hold different Boolean instances.
    return Objects.equals(this.validity, signatureVerificationResponse.validity) &&
        Objects.equals(this.vpType, signatureVerificationResponse.vpType) &&
        Objects.equals(this.issuerAttributes, signatureVerificationResponse.issuerAttributes) &&
        Objects.equals(this.credentials, signatureVerificationResponse.credentials);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, keeping equal responses' hashes equal.
    return Objects.hash(validity, vpType, issuerAttributes, credentials);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SignatureVerificationResponse {\n");
    
    // A null validity prints as null, which keeps it distinct from false in the output.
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
    // A null field prints as the text null.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines so nested multi-line values stay aligned inside the braces.
    return o.toString().replace("\n", "\n    ");
  }

}
