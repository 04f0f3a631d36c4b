package nl.brilavia.nuts.auth.v2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nonnull;

import java.util.Objects;

/**
 * The confirmation claim of a DPoP-bound token: the thumbprint of its key.
 */
@JsonPropertyOrder({
  Cnf.JSON_PROPERTY_JKT
})
public class Cnf {
  // The JSON name. Example.java passes this value on as the thumbprint for DPoP validation.
  public static final String JSON_PROPERTY_JKT = "jkt";
  private String jkt;

  public Cnf() {
  }

  // Returns this, so calls can be chained.
  public Cnf jkt(String jkt) {
    this.jkt = jkt;
    return this;
  }

   /**
   * Get jkt
   * @return jkt
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_JKT)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getJkt() {
    return jkt;
  }


  // ALWAYS makes a null jkt be written as "jkt": null, which overrides the ApiClient mapper's
  // NON_NULL default.
  @JsonProperty(JSON_PROPERTY_JKT)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setJkt(String jkt) {
    this.jkt = jkt;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Cnf cnf = (Cnf) o;
    // Two instances are equal exactly when their jkt values are equal, null included.
    return Objects.equals(this.jkt, cnf.jkt);
  }

  @Override
  public int hashCode() {
    return Objects.hash(jkt);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Cnf {\n");
    sb.append("    jkt: ").append(toIndentedString(jkt)).append("\n");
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
    // Lines of a nested value get an extra 4 spaces, so they line up inside the enclosing
    // toString.
    return o.toString().replace("\n", "\n    ");
  }

}
