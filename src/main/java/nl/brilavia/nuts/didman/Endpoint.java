/*
 * Holds one DID service whose serviceEndpoint is a single string, together with its id and type,
 * as a mutable Jackson bean. All three keys are always written, nulls included, in the order id,
 * type, serviceEndpoint. Unlike the compound form, the endpoint is a String, so it holds one URL
 * rather than a map of entries.
 */
package nl.brilavia.nuts.didman;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nonnull;

import java.util.Objects;

/**
 * A service of a DID whose serviceEndpoint is one URL.
 */
@JsonPropertyOrder({
  Endpoint.JSON_PROPERTY_ID,
  Endpoint.JSON_PROPERTY_TYPE,
  Endpoint.JSON_PROPERTY_SERVICE_ENDPOINT
})
public class Endpoint {
  // In the tests this id starts with the DID and a #, and deleteService takes it back to remove
  // the service.
  public static final String JSON_PROPERTY_ID = "id";
  private String id;

  public static final String JSON_PROPERTY_TYPE = "type";
  private String type;

  public static final String JSON_PROPERTY_SERVICE_ENDPOINT = "serviceEndpoint";
  private String serviceEndpoint;

  public Endpoint() {
  }

  // Chained setter: changes this instance and returns it.
  public Endpoint id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_ID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getId() {
    return id;
  }


  @JsonProperty(JSON_PROPERTY_ID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setId(String id) {
    this.id = id;
  }


  public Endpoint type(String type) {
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


  public Endpoint serviceEndpoint(String serviceEndpoint) {
    this.serviceEndpoint = serviceEndpoint;
    return this;
  }

   /**
   * Get serviceEndpoint
   * @return serviceEndpoint
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_SERVICE_ENDPOINT)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getServiceEndpoint() {
    // Nothing checks this value for null or for URL form; whatever was set or read is returned.
    return serviceEndpoint;
  }


  @JsonProperty(JSON_PROPERTY_SERVICE_ENDPOINT)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setServiceEndpoint(String serviceEndpoint) {
    this.serviceEndpoint = serviceEndpoint;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Endpoint endpoint = (Endpoint) o;
    // Equal only when id, type and serviceEndpoint all match, with null matching null.
    return Objects.equals(this.id, endpoint.id) &&
        Objects.equals(this.type, endpoint.type) &&
        Objects.equals(this.serviceEndpoint, endpoint.serviceEndpoint);
  }

  @Override
  public int hashCode() {
    // Hashes the three fields that equals compares.
    return Objects.hash(id, type, serviceEndpoint);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Endpoint {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    serviceEndpoint: ").append(toIndentedString(serviceEndpoint)).append("\n");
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
    // Indents continuation lines by four spaces; null prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
