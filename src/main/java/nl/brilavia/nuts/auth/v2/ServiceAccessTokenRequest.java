/*
 * Models the request body for a service access token: the target authorization server, the
 * requested scope and a token type taken from a closed enum. The enum converts between Java
 * constants and their exact wire spellings in both directions. The token type starts out as DPOP,
 * so it only changes when a caller or the incoming JSON sets it explicitly. Equality, hashing and
 * the text form all cover the same three fields.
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
 * Request body for a service access token. token_type is DPoP unless set.
 */
@JsonPropertyOrder({
  ServiceAccessTokenRequest.JSON_PROPERTY_AUTHORIZATION_SERVER,
  ServiceAccessTokenRequest.JSON_PROPERTY_SCOPE,
  ServiceAccessTokenRequest.JSON_PROPERTY_TOKEN_TYPE
})
public class ServiceAccessTokenRequest {
  /**
   * Gets or Sets tokenType
   */
  public enum TokenTypeEnum {
    /**
     * The wire spellings differ from the constant names: BEARER is written as "Bearer" and DPOP as
     * "DPoP".
     */
    BEARER("Bearer"),
    DPOP("DPoP");

    private String value;

    TokenTypeEnum(String value) {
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
    public static TokenTypeEnum fromValue(String value) {
      for (TokenTypeEnum b : TokenTypeEnum.values()) {
        // Matches exactly and with case sensitivity: "DPoP" gives DPOP, while "dpop" or "DPOP"
        // matches no constant and reaches the throw. A null argument also matches nothing, because
        // equals(null) is false.
        if (b.value.equals(value)) {
          return b;
        }
      }
      // During deserialization Jackson reports this exception as a failure to read the request, so
      // an unknown token_type rejects the whole body.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  public static final String JSON_PROPERTY_AUTHORIZATION_SERVER = "authorization_server";
  private String authorizationServer;

  public static final String JSON_PROPERTY_SCOPE = "scope";
  private String scope;

  public static final String JSON_PROPERTY_TOKEN_TYPE = "token_type";
  // The initializer means a new object, or JSON that has no token_type key, keeps DPOP. An
  // explicit "token_type": null goes through the setter and replaces it with null.
  private TokenTypeEnum tokenType = TokenTypeEnum.DPOP;

  public ServiceAccessTokenRequest() {
  }

  public ServiceAccessTokenRequest authorizationServer(String authorizationServer) {
    this.authorizationServer = authorizationServer;
    return this;
  }

   /**
   * Get authorizationServer
   * @return authorizationServer
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_AUTHORIZATION_SERVER)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getAuthorizationServer() {
    return authorizationServer;
  }


  @JsonProperty(JSON_PROPERTY_AUTHORIZATION_SERVER)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setAuthorizationServer(String authorizationServer) {
    this.authorizationServer = authorizationServer;
  }


  public ServiceAccessTokenRequest scope(String scope) {
    this.scope = scope;
    return this;
  }

   /**
   * Get scope
   * @return scope
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_SCOPE)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getScope() {
    return scope;
  }


  @JsonProperty(JSON_PROPERTY_SCOPE)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setScope(String scope) {
    this.scope = scope;
  }


  public ServiceAccessTokenRequest tokenType(TokenTypeEnum tokenType) {
    this.tokenType = tokenType;
    return this;
  }

   /**
   * Get tokenType
   * @return tokenType
  */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_TOKEN_TYPE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public TokenTypeEnum getTokenType() {
    // Can still return null when a caller or the incoming JSON sets null, despite the initial DPOP
    // value.
    return tokenType;
  }


  @JsonProperty(JSON_PROPERTY_TOKEN_TYPE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setTokenType(TokenTypeEnum tokenType) {
    this.tokenType = tokenType;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServiceAccessTokenRequest serviceAccessTokenRequest = (ServiceAccessTokenRequest) o;
    // Two freshly built requests with the same server and scope compare equal, because both carry
    // the default DPOP.
    return Objects.equals(this.authorizationServer, serviceAccessTokenRequest.authorizationServer) &&
        Objects.equals(this.scope, serviceAccessTokenRequest.scope) &&
        Objects.equals(this.tokenType, serviceAccessTokenRequest.tokenType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(authorizationServer, scope, tokenType);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ServiceAccessTokenRequest {\n");
    sb.append("    authorizationServer: ").append(toIndentedString(authorizationServer)).append("\n");
    sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
    // The enum's toString returns its wire spelling, so this line prints "DPoP", not "DPOP".
    sb.append("    tokenType: ").append(toIndentedString(tokenType)).append("\n");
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
