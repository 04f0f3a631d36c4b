/*
 * Holds the two values returned when a JWT grant is issued: the signed token text and the endpoint
 * to present it to. Both are plain strings that Gson fills from the snake_case keys bearer_token
 * and authorization_server_endpoint. equals, hashCode and toString all use only these two fields.
 */
package nl.brilavia.nuts.client.auth;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Response with a JWT Grant. It contains a JWT, signed with the private key of the requestor software vendor.")
public class JwtGrantResponse {
  /**
   * Must equal the JSON key exactly; Gson skips keys it does not recognise, so a mismatch leaves
   * the field null with no error.
   */
  public static final String SERIALIZED_NAME_BEARER_TOKEN = "bearer_token";
  @SerializedName(SERIALIZED_NAME_BEARER_TOKEN)
  private String bearerToken;

  public static final String SERIALIZED_NAME_AUTHORIZATION_SERVER_ENDPOINT = "authorization_server_endpoint";
  @SerializedName(SERIALIZED_NAME_AUTHORIZATION_SERVER_ENDPOINT)
  private String authorizationServerEndpoint;

  /**
   * Chainable setter that returns this, so both fields can be set in one expression.
   */
  public JwtGrantResponse bearerToken(String bearerToken) {
    
    this.bearerToken = bearerToken;
    return this;
  }

   /**
   * Get bearerToken
   * @return bearerToken
  **/
  @ApiModelProperty(required = true, value = "")

  public String getBearerToken() {
    return bearerToken;
  }


  public void setBearerToken(String bearerToken) {
    this.bearerToken = bearerToken;
  }


  public JwtGrantResponse authorizationServerEndpoint(String authorizationServerEndpoint) {
    
    this.authorizationServerEndpoint = authorizationServerEndpoint;
    return this;
  }

   /**
   * The URL that corresponds to the oauth endpoint of the selected service.
   * @return authorizationServerEndpoint
  **/
  @ApiModelProperty(required = true, value = "The URL that corresponds to the oauth endpoint of the selected service.")

  public String getAuthorizationServerEndpoint() {
    return authorizationServerEndpoint;
  }


  public void setAuthorizationServerEndpoint(String authorizationServerEndpoint) {
    this.authorizationServerEndpoint = authorizationServerEndpoint;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares the exact class, so subclass instances never count as equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JwtGrantResponse jwtGrantResponse = (JwtGrantResponse) o;
    // Both strings are compared null-safely, so two responses with both fields null are equal.
    return Objects.equals(this.bearerToken, jwtGrantResponse.bearerToken) &&
        Objects.equals(this.authorizationServerEndpoint, jwtGrantResponse.authorizationServerEndpoint);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, keeping equal objects' hashes equal.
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
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so multi-line values stay inside the
    // braces.
    return o.toString().replace("\n", "\n    ");
  }

}
