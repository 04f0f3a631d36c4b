/*
 * Holds the one URL a reply tells the caller to send the user to, read from the redirect_uri
 * property. The value is required and marked ALWAYS, so writing this object keeps a null
 * redirect_uri as null rather than dropping it.
 */
package nl.brilavia.nuts.auth.v2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nonnull;

import java.util.Objects;

/**
 * The URL to send the user to.
 */
@JsonPropertyOrder({
  RedirectResponse.JSON_PROPERTY_REDIRECT_URI
})
public class RedirectResponse {
  // The JSON name has an underscore while the Java name is redirectUri; the annotations on the
  // getter and setter map one to the other.
  public static final String JSON_PROPERTY_REDIRECT_URI = "redirect_uri";
  private String redirectUri;

  public RedirectResponse() {
  }

  public RedirectResponse redirectUri(String redirectUri) {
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
    // Reached only for exactly this class; two responses are equal when their URLs match as
    // strings, nulls included.
    RedirectResponse redirectResponse = (RedirectResponse) o;
    return Objects.equals(this.redirectUri, redirectResponse.redirectUri);
  }

  @Override
  public int hashCode() {
    return Objects.hash(redirectUri);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RedirectResponse {\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
