/*
 * Holds the two string values of a JWT grant reply: a bearer token and an authorization server
 * endpoint. Jackson annotations on the getters and setters bind them to the JSON keys
 * "bearer_token" and "authorization_server_endpoint". Values arrive either through the setters
 * during deserialization or through the fluent methods, which set a field and return the same
 * instance so calls can be chained. equals, hashCode and toString all read the same two fields.
 */
package nl.brilavia.nuts.auth;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

/**
 * Jackson writes the two keys in this order, token first, whatever the order of the members below.
 */
@JsonPropertyOrder({
  JwtGrantResponse.JSON_PROPERTY_BEARER_TOKEN,
  JwtGrantResponse.JSON_PROPERTY_AUTHORIZATION_SERVER_ENDPOINT
})
public class JwtGrantResponse {
  public static final String JSON_PROPERTY_BEARER_TOKEN = "bearer_token";
  private String bearerToken;

  public static final String JSON_PROPERTY_AUTHORIZATION_SERVER_ENDPOINT =
      "authorization_server_endpoint";
  private String authorizationServerEndpoint;

  // Fluent form of setBearerToken: it stores the value as given, null included, and returns this,
  // so new JwtGrantResponse().bearerToken(t).authorizationServerEndpoint(u) fills both fields in
  // one expression.
  public JwtGrantResponse bearerToken(String bearerToken) {
    this.bearerToken = bearerToken;
    return this;
  }

  /** Get bearerToken
   *
   * @return bearerToken
   **/
  @javax.annotation.Nonnull
  @JsonProperty(JSON_PROPERTY_BEARER_TOKEN)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getBearerToken() {
    return bearerToken;
  }


  // The same key binds this setter for reading. The Nonnull mark on the getter is not checked
  // anywhere here, so a JSON null or a missing key leaves the field null. Include.ALWAYS then
  // writes it back as "bearer_token": null instead of dropping the key.
  @JsonProperty(JSON_PROPERTY_BEARER_TOKEN)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setBearerToken(String bearerToken) {
    this.bearerToken = bearerToken;
  }


  public JwtGrantResponse authorizationServerEndpoint(String authorizationServerEndpoint) {
    this.authorizationServerEndpoint = authorizationServerEndpoint;
    return this;
  }

  /**
   * @return authorizationServerEndpoint
   **/
  @javax.annotation.Nonnull
  @JsonProperty(JSON_PROPERTY_AUTHORIZATION_SERVER_ENDPOINT)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getAuthorizationServerEndpoint() {
    return authorizationServerEndpoint;
  }


  @JsonProperty(JSON_PROPERTY_AUTHORIZATION_SERVER_ENDPOINT)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setAuthorizationServerEndpoint(String authorizationServerEndpoint) {
    this.authorizationServerEndpoint = authorizationServerEndpoint;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance never equals a
    // plain JwtGrantResponse, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JwtGrantResponse jwtGrantResponse = (JwtGrantResponse) o;
    return Objects.equals(this.bearerToken, jwtGrantResponse.bearerToken) &&
        Objects.equals(this.authorizationServerEndpoint, jwtGrantResponse.authorizationServerEndpoint);
  }

  @Override
  public int hashCode() {
    return Objects.hash(bearerToken, authorizationServerEndpoint);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JwtGrantResponse {\n");
    sb.append("    bearerToken: ").append(toIndentedString(bearerToken)).append("\n");
    sb.append("    authorizationServerEndpoint: ").append(toIndentedString(authorizationServerEndpoint)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Pushes every line after the first four spaces right so a multi-line value stays nested under
    // its label; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
