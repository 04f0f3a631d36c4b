/*
 * Represents a token endpoint reply: the access token, an optional dpop_kid, the token type as
 * free text, scope, a lifecycle status and the lifetime in expires_in. The status enum translates
 * between its lowercase wire values and Java constants. Only access_token and token_type are
 * marked Include.ALWAYS. The other keys follow the mapper's null-inclusion setting. Equality,
 * hashing and the text form cover all six fields together.
 */
package nl.brilavia.nuts.auth.v2;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Objects;

/**
 * An access token with its type and scope; status tells a pending user session from an active one.
 */
@JsonPropertyOrder({
  TokenResponse.JSON_PROPERTY_ACCESS_TOKEN,
  TokenResponse.JSON_PROPERTY_DPOP_KID,
  TokenResponse.JSON_PROPERTY_TOKEN_TYPE,
  TokenResponse.JSON_PROPERTY_SCOPE,
  TokenResponse.JSON_PROPERTY_STATUS,
  TokenResponse.JSON_PROPERTY_EXPIRES_IN
})
public class TokenResponse {
  /**
   * Gets or Sets status
   */
  public enum StatusEnum {
    /**
     * The wire values are the lowercase strings "pending" and "active". The constant names are
     * what Java code uses.
     */
    PENDING("pending"),
    ACTIVE("active");

    private String value;

    StatusEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static StatusEnum fromValue(String value) {
      for (StatusEnum b : StatusEnum.values()) {
        // Case-sensitive: "active" gives ACTIVE, while "Active" matches nothing and the method
        // throws. A null argument throws as well.
        if (b.value.equals(value)) {
          return b;
        }
      }
      // When Jackson calls fromValue, this exception turns an unknown status string into a failure
      // to read the whole response.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  public static final String JSON_PROPERTY_ACCESS_TOKEN = "access_token";
  private String accessToken;

  public static final String JSON_PROPERTY_DPOP_KID = "dpop_kid";
  private String dpopKid;

  public static final String JSON_PROPERTY_TOKEN_TYPE = "token_type";
  // Unlike the request classes, token_type here is a plain String, so any spelling is accepted
  // without checking.
  private String tokenType;

  public static final String JSON_PROPERTY_SCOPE = "scope";
  private String scope;

  public static final String JSON_PROPERTY_STATUS = "status";
  // Left null when the JSON has no status key, so a reader cannot assume the value is one of the
  // two constants.
  private StatusEnum status;

  public static final String JSON_PROPERTY_EXPIRES_IN = "expires_in";
  // An Integer wrapper, so "expires_in" missing from the JSON leaves null and does not become 0.
  private Integer expiresIn;

  public TokenResponse() {
  }

  // Returns this so that calls can chain, for example new
  // TokenResponse().accessToken(t).tokenType("DPoP").
  public TokenResponse accessToken(String accessToken) {
    this.accessToken = accessToken;
    return this;
  }

   /**
   * Get accessToken
   * @return accessToken
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_ACCESS_TOKEN)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getAccessToken() {
    // Returns null on a new instance despite @Nonnull. Include.ALWAYS then writes "access_token":
    // null.
    return accessToken;
  }


  @JsonProperty(JSON_PROPERTY_ACCESS_TOKEN)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }


  public TokenResponse dpopKid(String dpopKid) {
    this.dpopKid = dpopKid;
    return this;
  }

   /**
   * Get dpopKid
   * @return dpopKid
  */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_DPOP_KID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getDpopKid() {
    // Stored and returned exactly as given. Nothing here ties dpopKid to tokenType.
    return dpopKid;
  }


  @JsonProperty(JSON_PROPERTY_DPOP_KID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDpopKid(String dpopKid) {
    this.dpopKid = dpopKid;
  }


  public TokenResponse tokenType(String tokenType) {
    this.tokenType = tokenType;
    return this;
  }

   /**
   * Get tokenType
   * @return tokenType
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_TOKEN_TYPE)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getTokenType() {
    return tokenType;
  }


  @JsonProperty(JSON_PROPERTY_TOKEN_TYPE)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setTokenType(String tokenType) {
    this.tokenType = tokenType;
  }


  public TokenResponse scope(String scope) {
    this.scope = scope;
    return this;
  }

   /**
   * Get scope
   * @return scope
  */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_SCOPE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getScope() {
    return scope;
  }


  @JsonProperty(JSON_PROPERTY_SCOPE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setScope(String scope) {
    this.scope = scope;
  }


  public TokenResponse status(StatusEnum status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_STATUS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public StatusEnum getStatus() {
    // A null result means neither "pending" nor "active" was supplied, which callers must treat as
    // a separate case.
    return status;
  }


  @JsonProperty(JSON_PROPERTY_STATUS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setStatus(StatusEnum status) {
    this.status = status;
  }


  public TokenResponse expiresIn(Integer expiresIn) {
    this.expiresIn = expiresIn;
    return this;
  }

   /**
   * Get expiresIn
   * @return expiresIn
  */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_EXPIRES_IN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Integer getExpiresIn() {
    // Returns null when the value is absent. Unboxing it to an int before checking for null throws
    // NullPointerException.
    return expiresIn;
  }


  @JsonProperty(JSON_PROPERTY_EXPIRES_IN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setExpiresIn(Integer expiresIn) {
    this.expiresIn = expiresIn;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TokenResponse tokenResponse = (TokenResponse) o;
    // Compares the fields one by one with Objects.equals, so two responses that differ only in
    // status, for example PENDING and ACTIVE, are not equal.
    return Objects.equals(this.accessToken, tokenResponse.accessToken) &&
        Objects.equals(this.dpopKid, tokenResponse.dpopKid) &&
        Objects.equals(this.tokenType, tokenResponse.tokenType) &&
        Objects.equals(this.scope, tokenResponse.scope) &&
        Objects.equals(this.status, tokenResponse.status) &&
        Objects.equals(this.expiresIn, tokenResponse.expiresIn);
  }

  @Override
  public int hashCode() {
    // Combines the same six fields that equals compares, which keeps hashCode consistent with
    // equals.
    return Objects.hash(accessToken, dpopKid, tokenType, scope, status, expiresIn);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TokenResponse {\n");
    sb.append("    accessToken: ").append(toIndentedString(accessToken)).append("\n");
    sb.append("    dpopKid: ").append(toIndentedString(dpopKid)).append("\n");
    sb.append("    tokenType: ").append(toIndentedString(tokenType)).append("\n");
    sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
    // The enum's toString returns its wire value, so this prints "pending" or "active", or null
    // when no status is set.
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    expiresIn: ").append(toIndentedString(expiresIn)).append("\n");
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
    // A multi-line field value "p\nq" is printed as "p\n    q", keeping nested lines inside the
    // braces.
    return o.toString().replace("\n", "\n    ");
  }

}
