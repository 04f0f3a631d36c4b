/*
 * Holds the type and serviceEndpoint sent for a compound service, with no id, as a mutable Jackson
 * bean. Both keys are always written, type first, even when null. Values are set with chained
 * setters or by Jackson through the plain setters; equals, hashCode and toString cover both
 * fields.
 */
package nl.brilavia.nuts.didman;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nonnull;

import java.util.Objects;

/**
 * Request body for adding or updating a compound service: a map of names to endpoint URLs or service references.
 */
@JsonPropertyOrder({
  CompoundServiceProperties.JSON_PROPERTY_TYPE,
  CompoundServiceProperties.JSON_PROPERTY_SERVICE_ENDPOINT
})
public class CompoundServiceProperties {
  public static final String JSON_PROPERTY_TYPE = "type";
  private String type;

  public static final String JSON_PROPERTY_SERVICE_ENDPOINT = "serviceEndpoint";
  // Typed Object, so any JSON value is accepted. A JSON object becomes a Map of names to values,
  // and nothing checks its entries.
  private Object serviceEndpoint;

  public CompoundServiceProperties() {
  }

  public CompoundServiceProperties type(String type) {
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


  // Stores the reference it is given without copying, so later changes to a passed-in Map show
  // through this object.
  public CompoundServiceProperties serviceEndpoint(Object serviceEndpoint) {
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
  public Object getServiceEndpoint() {
    // May return null even though it is marked @Nonnull, since no setter rejects null.
    return serviceEndpoint;
  }


  @JsonProperty(JSON_PROPERTY_SERVICE_ENDPOINT)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setServiceEndpoint(Object serviceEndpoint) {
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
    CompoundServiceProperties compoundServiceProperties = (CompoundServiceProperties) o;
    // Both fields must match, and a Map endpoint compares by contents.
    return Objects.equals(this.type, compoundServiceProperties.type) &&
        Objects.equals(this.serviceEndpoint, compoundServiceProperties.serviceEndpoint);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal objects hash alike.
    return Objects.hash(type, serviceEndpoint);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CompoundServiceProperties {\n");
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
    // Each newline gains four spaces so nested output lines up; null prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
