/*
 * Describes an access token as an introspection result: whether it is active, an optional cnf
 * object, issuer, audience, client identifier, two integer timestamps and scope. Jackson fills it
 * from JSON or writes it out under the short key names in the constants, following the order that
 * the property-order annotation sets. Only active is marked Include.ALWAYS. The other fields use
 * USE_DEFAULTS, so whether their null values are written depends on how the ObjectMapper is
 * configured. Equality, hashing and the text form cover all eight fields together.
 */
package nl.brilavia.nuts.auth.v2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Objects;

/**
 * What an access token stands for, and whether it is active.
 */
@JsonPropertyOrder({
  TokenIntrospectionResponse.JSON_PROPERTY_ACTIVE,
  TokenIntrospectionResponse.JSON_PROPERTY_CNF,
  TokenIntrospectionResponse.JSON_PROPERTY_ISS,
  TokenIntrospectionResponse.JSON_PROPERTY_AUD,
  TokenIntrospectionResponse.JSON_PROPERTY_CLIENT_ID,
  TokenIntrospectionResponse.JSON_PROPERTY_EXP,
  TokenIntrospectionResponse.JSON_PROPERTY_IAT,
  TokenIntrospectionResponse.JSON_PROPERTY_SCOPE
})
public class TokenIntrospectionResponse {
  public static final String JSON_PROPERTY_ACTIVE = "active";
  // Uses the Boolean wrapper rather than boolean, so the value can be null when the JSON leaves
  // active out or the object is new.
  private Boolean active;

  public static final String JSON_PROPERTY_CNF = "cnf";
  // Cnf is only stored here. This class's equals, hashCode and toString call Cnf's own versions of
  // those methods.
  private Cnf cnf;

  public static final String JSON_PROPERTY_ISS = "iss";
  private String iss;

  public static final String JSON_PROPERTY_AUD = "aud";
  private String aud;

  public static final String JSON_PROPERTY_CLIENT_ID = "client_id";
  private String clientId;

  public static final String JSON_PROPERTY_EXP = "exp";
  // Stored as a 32-bit Integer, so only values within the int range fit in exp and iat.
  private Integer exp;

  public static final String JSON_PROPERTY_IAT = "iat";
  private Integer iat;

  public static final String JSON_PROPERTY_SCOPE = "scope";
  private String scope;

  public TokenIntrospectionResponse() {
  }

  // Returns this so that calls can chain, as in new
  // TokenIntrospectionResponse().active(true).scope(s).
  public TokenIntrospectionResponse active(Boolean active) {
    this.active = active;
    return this;
  }

   /**
   * Get active
   * @return active
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_ACTIVE)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public Boolean getActive() {
    // @Nonnull is not enforced. Unboxing a null result into a boolean, as in if (r.getActive()),
    // throws NullPointerException.
    return active;
  }


  @JsonProperty(JSON_PROPERTY_ACTIVE)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setActive(Boolean active) {
    this.active = active;
  }


  public TokenIntrospectionResponse cnf(Cnf cnf) {
    this.cnf = cnf;
    return this;
  }

   /**
   * Get cnf
   * @return cnf
  */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_CNF)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Cnf getCnf() {
    // With Jackson's default inclusion setting a null cnf is still written as "cnf": null. It is
    // left out only when the mapper is set to exclude nulls.
    return cnf;
  }


  @JsonProperty(JSON_PROPERTY_CNF)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCnf(Cnf cnf) {
    this.cnf = cnf;
  }


  public TokenIntrospectionResponse iss(String iss) {
    this.iss = iss;
    return this;
  }

   /**
   * Get iss
   * @return iss
  */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_ISS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getIss() {
    // Returns whatever the JSON supplied. This class does not validate the issuer, the audience or
    // the client identifier.
    return iss;
  }


  @JsonProperty(JSON_PROPERTY_ISS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIss(String iss) {
    this.iss = iss;
  }


  public TokenIntrospectionResponse aud(String aud) {
    this.aud = aud;
    return this;
  }

   /**
   * Get aud
   * @return aud
  */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_AUD)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getAud() {
    return aud;
  }


  @JsonProperty(JSON_PROPERTY_AUD)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setAud(String aud) {
    this.aud = aud;
  }


  public TokenIntrospectionResponse clientId(String clientId) {
    this.clientId = clientId;
    return this;
  }

   /**
   * Get clientId
   * @return clientId
  */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_CLIENT_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getClientId() {
    return clientId;
  }


  @JsonProperty(JSON_PROPERTY_CLIENT_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setClientId(String clientId) {
    this.clientId = clientId;
  }


  public TokenIntrospectionResponse exp(Integer exp) {
    this.exp = exp;
    return this;
  }

   /**
   * Get exp
   * @return exp
  */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_EXP)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Integer getExp() {
    // Returns null when the JSON has no exp key. Callers must check for null before doing
    // arithmetic, or unboxing will fail.
    return exp;
  }


  @JsonProperty(JSON_PROPERTY_EXP)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setExp(Integer exp) {
    this.exp = exp;
  }


  public TokenIntrospectionResponse iat(Integer iat) {
    this.iat = iat;
    return this;
  }

   /**
   * Get iat
   * @return iat
  */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_IAT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Integer getIat() {
    return iat;
  }


  @JsonProperty(JSON_PROPERTY_IAT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIat(Integer iat) {
    this.iat = iat;
  }


  public TokenIntrospectionResponse scope(String scope) {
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TokenIntrospectionResponse tokenIntrospectionResponse = (TokenIntrospectionResponse) o;
    // Compares the fields one by one with Objects.equals, so two null values count as equal and a
    // null never equals a non-null value.
    return Objects.equals(this.active, tokenIntrospectionResponse.active) &&
        Objects.equals(this.cnf, tokenIntrospectionResponse.cnf) &&
        Objects.equals(this.iss, tokenIntrospectionResponse.iss) &&
        Objects.equals(this.aud, tokenIntrospectionResponse.aud) &&
        Objects.equals(this.clientId, tokenIntrospectionResponse.clientId) &&
        Objects.equals(this.exp, tokenIntrospectionResponse.exp) &&
        Objects.equals(this.iat, tokenIntrospectionResponse.iat) &&
        Objects.equals(this.scope, tokenIntrospectionResponse.scope);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, which keeps equal responses in the same
    // hash bucket.
    return Objects.hash(active, cnf, iss, aud, clientId, exp, iat, scope);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TokenIntrospectionResponse {\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    // If cnf's toString spans several lines, toIndentedString indents each continuation line by
    // four spaces so that it nests under "cnf:".
    sb.append("    cnf: ").append(toIndentedString(cnf)).append("\n");
    sb.append("    iss: ").append(toIndentedString(iss)).append("\n");
    sb.append("    aud: ").append(toIndentedString(aud)).append("\n");
    sb.append("    clientId: ").append(toIndentedString(clientId)).append("\n");
    sb.append("    exp: ").append(toIndentedString(exp)).append("\n");
    sb.append("    iat: ").append(toIndentedString(iat)).append("\n");
    sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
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
    // A value such as "k\nv" becomes "k\n    v". Only the first line stays unindented, because the
    // prefix comes from the caller.
    return o.toString().replace("\n", "\n    ");
  }

}
