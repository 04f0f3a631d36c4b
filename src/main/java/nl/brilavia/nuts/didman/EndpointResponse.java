/*
 * Wraps a single endpoint URL under the JSON key endpoint as a mutable Jackson bean. The key is
 * always written, null included, and equals, hashCode and toString use that one field.
 */
package nl.brilavia.nuts.didman;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nonnull;

import java.util.Objects;

/**
 * The endpoint URL of a compound service entry.
 */
@JsonPropertyOrder({
  EndpointResponse.JSON_PROPERTY_ENDPOINT
})
public class EndpointResponse {
  public static final String JSON_PROPERTY_ENDPOINT = "endpoint";
  private String endpoint;

  public EndpointResponse() {
  }

  // Changes this instance and returns it for chaining.
  public EndpointResponse endpoint(String endpoint) {
    this.endpoint = endpoint;
    return this;
  }

   /**
   * Get endpoint
   * @return endpoint
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_ENDPOINT)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getEndpoint() {
    return endpoint;
  }


  @JsonProperty(JSON_PROPERTY_ENDPOINT)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setEndpoint(String endpoint) {
    this.endpoint = endpoint;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EndpointResponse endpointResponse = (EndpointResponse) o;
    // Equal when both URLs are equal or both are null.
    return Objects.equals(this.endpoint, endpointResponse.endpoint);
  }

  @Override
  public int hashCode() {
    // Objects.hash over one value gives 31 plus the string's hash, or 31 for null.
    return Objects.hash(endpoint);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EndpointResponse {\n");
    sb.append("    endpoint: ").append(toIndentedString(endpoint)).append("\n");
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
    // Four spaces follow each newline, so multi-line values stay indented; null prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
