/*
 * Holds the proof the node returns, which callers read through getDpop, as the example does before
 * passing it on to validation. The property is marked ALWAYS, so writing this object keeps a null
 * dpop as null.
 */
package nl.brilavia.nuts.auth.v2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nonnull;

import java.util.Objects;

/**
 * A DPoP proof, as a signed JWT.
 */
@JsonPropertyOrder({
  DPoPResponse.JSON_PROPERTY_DPOP
})
public class DPoPResponse {
  // Reading a reply fills dpop only from a property spelled exactly this way; other properties are
  // skipped by the client's mapper.
  public static final String JSON_PROPERTY_DPOP = "dpop";
  private String dpop;

  public DPoPResponse() {
  }

  public DPoPResponse dpop(String dpop) {
    this.dpop = dpop;
    return this;
  }

   /**
   * Get dpop
   * @return dpop
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_DPOP)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getDpop() {
    return dpop;
  }


  @JsonProperty(JSON_PROPERTY_DPOP)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setDpop(String dpop) {
    this.dpop = dpop;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Reached only when o has exactly this class, so an instance of a subclass never counts as
    // equal.
    DPoPResponse dPoPResponse = (DPoPResponse) o;
    return Objects.equals(this.dpop, dPoPResponse.dpop);
  }

  @Override
  public int hashCode() {
    return Objects.hash(dpop);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DPoPResponse {\n");
    sb.append("    dpop: ").append(toIndentedString(dpop)).append("\n");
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
