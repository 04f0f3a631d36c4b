/*
 * Carries the body of a DPoP proof request: the HTTP method and target URL the proof will cover,
 * and the access token it is bound to. Callers fill it through the chained setters, and the API
 * call then writes it as JSON in the order the annotation below sets. Each property is required
 * and marked ALWAYS, so a null one is still written as null instead of being dropped by the
 * client's non-null rule.
 */
package nl.brilavia.nuts.auth.v2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nonnull;

import java.util.Objects;

/**
 * Request body for creating a DPoP proof: the HTTP method, the access token and the URL the proof is for.
 */
@JsonPropertyOrder({
  // Fixes the JSON order as htm, token, htu, whatever the order of the fields below.
  DPoPRequest.JSON_PROPERTY_HTM,
  DPoPRequest.JSON_PROPERTY_TOKEN,
  DPoPRequest.JSON_PROPERTY_HTU
})
public class DPoPRequest {
  public static final String JSON_PROPERTY_HTM = "htm";
  private String htm;

  public static final String JSON_PROPERTY_TOKEN = "token";
  private String token;

  public static final String JSON_PROPERTY_HTU = "htu";
  private String htu;

  public DPoPRequest() {
  }

  // Sets htm and returns this same object, so calls chain, as in new
  // DPoPRequest().htm("POST").htu(url).
  public DPoPRequest htm(String htm) {
    this.htm = htm;
    return this;
  }

   /**
   * Get htm
   * @return htm
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_HTM)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getHtm() {
    return htm;
  }


  // The plain setter carries the same JSON name, so Jackson fills the field through it when it
  // reads this type.
  @JsonProperty(JSON_PROPERTY_HTM)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setHtm(String htm) {
    this.htm = htm;
  }


  public DPoPRequest token(String token) {
    this.token = token;
    return this;
  }

   /**
   * Get token
   * @return token
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_TOKEN)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getToken() {
    return token;
  }


  @JsonProperty(JSON_PROPERTY_TOKEN)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setToken(String token) {
    this.token = token;
  }


  public DPoPRequest htu(String htu) {
    this.htu = htu;
    return this;
  }

   /**
   * Get htu
   * @return htu
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_HTU)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getHtu() {
    return htu;
  }


  @JsonProperty(JSON_PROPERTY_HTU)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setHtu(String htu) {
    this.htu = htu;
  }


  // Equal only to another DPoPRequest of exactly this class whose three values all match, nulls
  // matching nulls.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DPoPRequest dPoPRequest = (DPoPRequest) o;
    return Objects.equals(this.htm, dPoPRequest.htm) &&
        Objects.equals(this.token, dPoPRequest.token) &&
        Objects.equals(this.htu, dPoPRequest.htu);
  }

  @Override
  public int hashCode() {
    return Objects.hash(htm, token, htu);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DPoPRequest {\n");
    sb.append("    htm: ").append(toIndentedString(htm)).append("\n");
    sb.append("    token: ").append(toIndentedString(token)).append("\n");
    sb.append("    htu: ").append(toIndentedString(htu)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null value prints as the text null instead of failing on toString.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
