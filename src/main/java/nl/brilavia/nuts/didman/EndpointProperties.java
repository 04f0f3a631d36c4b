/*
 * Holds the type and URL sent to add an endpoint, as a mutable Jackson bean. Both keys are always
 * written, type first. The URL goes under the key endpoint, not serviceEndpoint, and the tests
 * read the same URL back from Endpoint.getServiceEndpoint after an add.
 */
package nl.brilavia.nuts.didman;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nonnull;

import java.util.Objects;

/**
 * Request body for adding or updating an endpoint.
 */
@JsonPropertyOrder({
  EndpointProperties.JSON_PROPERTY_TYPE,
  EndpointProperties.JSON_PROPERTY_ENDPOINT
})
public class EndpointProperties {
  public static final String JSON_PROPERTY_TYPE = "type";
  private String type;

  public static final String JSON_PROPERTY_ENDPOINT = "endpoint";
  // The key is endpoint, so changing this constant changes the JSON the server receives.
  private String endpoint;

  public EndpointProperties() {
  }

  // Chained setter; the tests build request bodies as new
  // EndpointProperties().type(..).endpoint(..).
  public EndpointProperties type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_TYPE)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getType() {
    return type;
  }


  @JsonProperty(JSON_PROPERTY_TYPE)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setType(String type) {
    this.type = type;
  }


  public EndpointProperties endpoint(String endpoint) {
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
    // Returns null if never set, despite @Nonnull.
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
    EndpointProperties endpointProperties = (EndpointProperties) o;
    // Two request bodies are equal when type and endpoint both match, nulls included.
    return Objects.equals(this.type, endpointProperties.type) &&
        Objects.equals(this.endpoint, endpointProperties.endpoint);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, endpoint);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EndpointProperties {\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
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
    // Indents later lines by four spaces; null prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
