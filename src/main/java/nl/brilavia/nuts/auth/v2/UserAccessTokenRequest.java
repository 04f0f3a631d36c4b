/*
 * Carries the request body for a user access token: authorization server, scope, an optional token
 * type, the address to return to and optional preauthorized user details. Its token type enum has
 * the same wire spellings as the one in the service request, but it is a separate nested type.
 * Unlike the service request, this class gives the token type no starting value. Values come in
 * through the chaining methods, the setters or Jackson, and equality, hashing and the text form
 * cover all five fields.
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
 * Request body for an access token on behalf of a user.
 */
@JsonPropertyOrder({
  UserAccessTokenRequest.JSON_PROPERTY_AUTHORIZATION_SERVER,
  UserAccessTokenRequest.JSON_PROPERTY_SCOPE,
  UserAccessTokenRequest.JSON_PROPERTY_TOKEN_TYPE,
  UserAccessTokenRequest.JSON_PROPERTY_REDIRECT_URI,
  UserAccessTokenRequest.JSON_PROPERTY_PREAUTHORIZED_USER
})
public class UserAccessTokenRequest {
  /**
   * Gets or Sets tokenType
   */
  public enum TokenTypeEnum {
    /**
     * A separate type from ServiceAccessTokenRequest.TokenTypeEnum, so a constant from one cannot
     * be passed where the other is expected, even though both write "Bearer" and "DPoP".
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
      // Requires an exact, case-sensitive match with a wire spelling. "DPoP" gives DPOP, and any
      // other text or null reaches the throw.
      for (TokenTypeEnum b : TokenTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // When Jackson reads a request, this exception makes an unrecognised token_type fail the
      // whole body.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  public static final String JSON_PROPERTY_AUTHORIZATION_SERVER = "authorization_server";
  private String authorizationServer;

  public static final String JSON_PROPERTY_SCOPE = "scope";
  private String scope;

  public static final String JSON_PROPERTY_TOKEN_TYPE = "token_type";
  // Has no initializer, so the field stays null unless a caller or the JSON sets it. With
  // Jackson's default settings a null token type is written as "token_type": null.
  private TokenTypeEnum tokenType;

  public static final String JSON_PROPERTY_REDIRECT_URI = "redirect_uri";
  private String redirectUri;

  public static final String JSON_PROPERTY_PREAUTHORIZED_USER = "preauthorized_user";
  // UserDetails is only stored here. Its own equals, hashCode and toString feed into this class's
  // versions of those methods.
  private UserDetails preauthorizedUser;

  public UserAccessTokenRequest() {
  }

  // Returns this so that calls can chain, as in new
  // UserAccessTokenRequest().authorizationServer(a).scope(s).redirectUri(r).
  public UserAccessTokenRequest authorizationServer(String authorizationServer) {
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


  public UserAccessTokenRequest scope(String scope) {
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


  public UserAccessTokenRequest tokenType(TokenTypeEnum tokenType) {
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
    // Returns null whenever nothing has set a token type, including for every new instance.
    return tokenType;
  }


  @JsonProperty(JSON_PROPERTY_TOKEN_TYPE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setTokenType(TokenTypeEnum tokenType) {
    this.tokenType = tokenType;
  }


  public UserAccessTokenRequest redirectUri(String redirectUri) {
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
    // Annotated @Nonnull and written with Include.ALWAYS, yet it returns null until it is set,
    // which produces "redirect_uri": null in the output.
    return redirectUri;
  }


  @JsonProperty(JSON_PROPERTY_REDIRECT_URI)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setRedirectUri(String redirectUri) {
    this.redirectUri = redirectUri;
  }


  public UserAccessTokenRequest preauthorizedUser(UserDetails preauthorizedUser) {
    this.preauthorizedUser = preauthorizedUser;
    return this;
  }

   /**
   * Get preauthorizedUser
   * @return preauthorizedUser
  */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_PREAUTHORIZED_USER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public UserDetails getPreauthorizedUser() {
    // Returns the stored object itself, so changes made through it show up in this request.
    return preauthorizedUser;
  }


  @JsonProperty(JSON_PROPERTY_PREAUTHORIZED_USER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPreauthorizedUser(UserDetails preauthorizedUser) {
    this.preauthorizedUser = preauthorizedUser;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserAccessTokenRequest userAccessTokenRequest = (UserAccessTokenRequest) o;
    // Compares the fields one by one with Objects.equals. A request without preauthorized user
    // details never equals one that has them.
    return Objects.equals(this.authorizationServer, userAccessTokenRequest.authorizationServer) &&
        Objects.equals(this.scope, userAccessTokenRequest.scope) &&
        Objects.equals(this.tokenType, userAccessTokenRequest.tokenType) &&
        Objects.equals(this.redirectUri, userAccessTokenRequest.redirectUri) &&
        Objects.equals(this.preauthorizedUser, userAccessTokenRequest.preauthorizedUser);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares. Changing preauthorizedUser after storing
    // the request in a hash set can hide it from lookups.
    return Objects.hash(authorizationServer, scope, tokenType, redirectUri, preauthorizedUser);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserAccessTokenRequest {\n");
    sb.append("    authorizationServer: ").append(toIndentedString(authorizationServer)).append("\n");
    sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
    sb.append("    tokenType: ").append(toIndentedString(tokenType)).append("\n");
    sb.append("    redirectUri: ").append(toIndentedString(redirectUri)).append("\n");
    // UserDetails's own text is nested here. If it spans several lines, each later line gets four
    // extra spaces.
    sb.append("    preauthorizedUser: ").append(toIndentedString(preauthorizedUser)).append("\n");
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
    // Turns "u\nv" into "u\n    v" so that nested output stays aligned. A null field prints as
    // null.
    return o.toString().replace("\n", "\n    ");
  }

}
