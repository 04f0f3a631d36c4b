/*
 * Holds the pair returned when a flow has to continue in a browser: the address to send the user
 * to and the session identifier that later retrieves the access token. Callers fill it through the
 * chaining methods or the plain setters, and Jackson uses the annotated accessors to read and
 * write both fields under the snake_case keys in the constants. Equality, hashing and the text
 * form all cover the same two fields.
 */
package nl.brilavia.nuts.auth.v2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nonnull;

import java.util.Objects;

/**
 * The URL to send the user to, and the session to retrieve the access token with.
 */
@JsonPropertyOrder({
  RedirectResponseWithID.JSON_PROPERTY_REDIRECT_URI,
  RedirectResponseWithID.JSON_PROPERTY_SESSION_ID
})
public class RedirectResponseWithID {
  // Each key constant is shared by the property-order annotation and by the accessor annotations,
  // so renaming a JSON key means changing only the constant.
  public static final String JSON_PROPERTY_REDIRECT_URI = "redirect_uri";
  private String redirectUri;

  public static final String JSON_PROPERTY_SESSION_ID = "session_id";
  private String sessionId;

  public RedirectResponseWithID() {
  }

  // Returns this so that calls can chain, as in new
  // RedirectResponseWithID().redirectUri(u).sessionId(s).
  public RedirectResponseWithID redirectUri(String redirectUri) {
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
    // @Nonnull is not enforced at runtime, and a fresh instance returns null here. Include.ALWAYS
    // then writes "redirect_uri": null instead of leaving the key out.
    return redirectUri;
  }


  @JsonProperty(JSON_PROPERTY_REDIRECT_URI)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setRedirectUri(String redirectUri) {
    this.redirectUri = redirectUri;
  }


  public RedirectResponseWithID sessionId(String sessionId) {
    this.sessionId = sessionId;
    return this;
  }

   /**
   * Get sessionId
   * @return sessionId
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_SESSION_ID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getSessionId() {
    return sessionId;
  }


  @JsonProperty(JSON_PROPERTY_SESSION_ID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means an instance of a subclass never
    // equals this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RedirectResponseWithID redirectResponseWithID = (RedirectResponseWithID) o;
    return Objects.equals(this.redirectUri, redirectResponseWithID.redirectUri) &&
        Objects.equals(this.sessionId, redirectResponseWithID.sessionId);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects always get equal hash
    // codes.
    return Objects.hash(redirectUri, sessionId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RedirectResponseWithID {\n");
    sb.append("    redirectUri: ").append(toIndentedString(redirectUri)).append("\n");
    sb.append("    sessionId: ").append(toIndentedString(sessionId)).append("\n");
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
    // Indents the continuation lines of a multi-line value so they sit under their field: "a\nb"
    // becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
