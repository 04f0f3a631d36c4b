/*
 * Holds the node's answer to a DPoP validation: whether the proof is valid, and a reason text that
 * may be absent. Reading a reply fills both through the annotated setters; when this object is
 * written, a null reason is dropped by the client's non-null rule while valid is always written.
 */
package nl.brilavia.nuts.auth.v2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Objects;

/**
 * Whether a DPoP proof is valid, and if not, why.
 */
@JsonPropertyOrder({
  DPoPValidateResponse.JSON_PROPERTY_REASON,
  DPoPValidateResponse.JSON_PROPERTY_VALID
})
public class DPoPValidateResponse {
  // Marked USE_DEFAULTS, so the mapper's non-null rule applies, and a reason missing from the
  // reply stays null.
  public static final String JSON_PROPERTY_REASON = "reason";
  private String reason;

  public static final String JSON_PROPERTY_VALID = "valid";
  // A boxed Boolean that stays null when the reply lacks valid; unboxing that null to boolean
  // throws NullPointerException.
  private Boolean valid;

  public DPoPValidateResponse() {
  }

  public DPoPValidateResponse reason(String reason) {
    this.reason = reason;
    return this;
  }

   /**
   * Get reason
   * @return reason
  */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_REASON)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getReason() {
    return reason;
  }


  @JsonProperty(JSON_PROPERTY_REASON)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setReason(String reason) {
    this.reason = reason;
  }


  public DPoPValidateResponse valid(Boolean valid) {
    this.valid = valid;
    return this;
  }

   /**
   * Get valid
   * @return valid
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_VALID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public Boolean getValid() {
    return valid;
  }


  @JsonProperty(JSON_PROPERTY_VALID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setValid(Boolean valid) {
    this.valid = valid;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Reached only when o has exactly this class; reason and valid must then both match, nulls
    // matching nulls.
    DPoPValidateResponse dPoPValidateResponse = (DPoPValidateResponse) o;
    return Objects.equals(this.reason, dPoPValidateResponse.reason) &&
        Objects.equals(this.valid, dPoPValidateResponse.valid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(reason, valid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DPoPValidateResponse {\n");
    sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
    sb.append("    valid: ").append(toIndentedString(valid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null valid or reason prints as the text null, so an absent answer still shows in the
    // output.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
