/*
 * Carries the parameters for asking that a contract be drawn up: contract type, language and
 * version, the legal entity it is for, and an optional start time and validity duration. All six
 * values are plain strings. Nothing here parses or validates the time or duration, so a malformed
 * value is only rejected, if at all, by whatever receives the JSON. Gson uses the SERIALIZED_NAME_
 * constants as JSON keys, and equals, hashCode and toString cover the same six fields.
 */
package nl.brilavia.nuts.client.auth;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

public class DrawUpContractRequest {
  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  public static final String SERIALIZED_NAME_LANGUAGE = "language";
  @SerializedName(SERIALIZED_NAME_LANGUAGE)
  private String language;

  public static final String SERIALIZED_NAME_VERSION = "version";
  @SerializedName(SERIALIZED_NAME_VERSION)
  private String version;

  /**
   * Keys in this class are camelCase (legalEntity, validFrom, validDuration), unlike the
   * snake_case keys such as signer_attributes in Contract; each constant must match the JSON
   * spelling exactly.
   */
  public static final String SERIALIZED_NAME_LEGAL_ENTITY = "legalEntity";
  @SerializedName(SERIALIZED_NAME_LEGAL_ENTITY)
  private String legalEntity;

  public static final String SERIALIZED_NAME_VALID_FROM = "validFrom";
  /**
   * Kept as text rather than a date type, so a value such as 2019-06-24T14:32:00+02:00 passes
   * through with its offset unchanged.
   */
  @SerializedName(SERIALIZED_NAME_VALID_FROM)
  private String validFrom;

  public static final String SERIALIZED_NAME_VALID_DURATION = "validDuration";
  @SerializedName(SERIALIZED_NAME_VALID_DURATION)
  private String validDuration;

  /**
   * Returns this, so a request can be assembled in one expression, such as new
   * DrawUpContractRequest().type(t).language(l).version(v).
   */
  public DrawUpContractRequest type(String type) {
    
    this.type = type;
    return this;
  }

   /**
   * Type of which contract to sign.
   * @return type
  **/
  @ApiModelProperty(example = "BehandelaarLogin", required = true, value = "Type of which contract to sign.")

  public String getType() {
    return type;
  }


  public void setType(String type) {
    this.type = type;
  }


  public DrawUpContractRequest language(String language) {
    
    this.language = language;
    return this;
  }

   /**
   * Language of the contract in all caps.
   * @return language
  **/
  @ApiModelProperty(example = "NL", required = true, value = "Language of the contract in all caps.")

  public String getLanguage() {
    return language;
  }


  public void setLanguage(String language) {
    this.language = language;
  }


  public DrawUpContractRequest version(String version) {
    
    this.version = version;
    return this;
  }

   /**
   * Version of the contract.
   * @return version
  **/
  @ApiModelProperty(example = "v1", required = true, value = "Version of the contract.")

  public String getVersion() {
    return version;
  }


  public void setVersion(String version) {
    this.version = version;
  }


  public DrawUpContractRequest legalEntity(String legalEntity) {
    
    this.legalEntity = legalEntity;
    return this;
  }

   /**
   * DID of the organization as registered in the Nuts registry.
   * @return legalEntity
  **/
  @ApiModelProperty(example = "did:nuts:128903fjgfslcnmgpe84", required = true, value = "DID of the organization as registered in the Nuts registry.")

  public String getLegalEntity() {
    return legalEntity;
  }


  public void setLegalEntity(String legalEntity) {
    this.legalEntity = legalEntity;
  }


  /**
   * Stores the string as given; there is no check on its format or on whether the time lies in the
   * past.
   */
  public DrawUpContractRequest validFrom(String validFrom) {
    
    this.validFrom = validFrom;
    return this;
  }

   /**
   * validFrom describes the time from which this contract should be considered valid. Current time is used when omitted.
   * @return validFrom
  **/
  @Nullable
  @ApiModelProperty(example = "2019-06-24T14:32:00+02:00", value = "validFrom describes the time from which this contract should be considered valid. Current time is used when omitted.")

  public String getValidFrom() {
    return validFrom;
  }


  public void setValidFrom(String validFrom) {
    this.validFrom = validFrom;
  }


  /**
   * No unit check happens here; a value such as 2h or 90m is stored and sent verbatim.
   */
  public DrawUpContractRequest validDuration(String validDuration) {
    
    this.validDuration = validDuration;
    return this;
  }

   /**
   * The duration this contract is valid, starting from validFrom or current time if validFrom is omitted. Uses this node default when omitted. Valid time units are: &#39;s&#39;, &#39;m&#39;, &#39;h&#39;
   * @return validDuration
  **/
  @Nullable
  @ApiModelProperty(example = "2h", value = "The duration this contract is valid, starting from validFrom or current time if validFrom is omitted. Uses this node default when omitted. Valid time units are: 's', 'm', 'h'")

  public String getValidDuration() {
    return validDuration;
  }


  public void setValidDuration(String validDuration) {
    this.validDuration = validDuration;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares the exact class, so a subclass instance never equals a DrawUpContractRequest.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DrawUpContractRequest drawUpContractRequest = (DrawUpContractRequest) o;
    // All six fields are compared null-safely, so two requests that both leave validFrom and
    // validDuration null still match.
    return Objects.equals(this.type, drawUpContractRequest.type) &&
        Objects.equals(this.language, drawUpContractRequest.language) &&
        Objects.equals(this.version, drawUpContractRequest.version) &&
        Objects.equals(this.legalEntity, drawUpContractRequest.legalEntity) &&
        Objects.equals(this.validFrom, drawUpContractRequest.validFrom) &&
        Objects.equals(this.validDuration, drawUpContractRequest.validDuration);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal requests hash alike and work correctly
    // as keys in hash-based sets and maps.
    return Objects.hash(type, language, version, legalEntity, validFrom, validDuration);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DrawUpContractRequest {\n");
    
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    language: ").append(toIndentedString(language)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    legalEntity: ").append(toIndentedString(legalEntity)).append("\n");
    sb.append("    validFrom: ").append(toIndentedString(validFrom)).append("\n");
    sb.append("    validDuration: ").append(toIndentedString(validDuration)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null rather than failing.
    if (o == null) {
      return "null";
    }
    // Prefixes every line after the first with four spaces, so a multi-line value stays aligned
    // under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
