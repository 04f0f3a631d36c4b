/*
 * Extends the introspection result with three optional parts: the presentation definitions and
 * submissions, kept as untyped maps, and the list of verifiable presentations. All three are
 * nullable and use the mapper's default, so they are read when present and left out of written
 * JSON when null. Equality, hashing and printing combine these fields with the parent's through
 * super, so the inherited claims take part as well.
 */
package nl.brilavia.nuts.auth.v2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nullable;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import nl.brilavia.nuts.common.VerifiablePresentation;

/**
 * Token introspection, with the presentations the token was issued on.
 */
@JsonPropertyOrder({
  ExtendedTokenIntrospectionResponse.JSON_PROPERTY_PRESENTATION_DEFINITIONS,
  ExtendedTokenIntrospectionResponse.JSON_PROPERTY_PRESENTATION_SUBMISSIONS,
  ExtendedTokenIntrospectionResponse.JSON_PROPERTY_VPS
})
public class ExtendedTokenIntrospectionResponse extends TokenIntrospectionResponse {
  public static final String JSON_PROPERTY_PRESENTATION_DEFINITIONS = "presentation_definitions";
  // Untyped map: Jackson fills its values with nested maps, lists, strings, numbers and booleans
  // as the JSON has them, so callers cast when reading.
  private Map<String, Object> presentationDefinitions;

  public static final String JSON_PROPERTY_PRESENTATION_SUBMISSIONS = "presentation_submissions";
  private Map<String, Object> presentationSubmissions;

  public static final String JSON_PROPERTY_VPS = "vps";
  private List<VerifiablePresentation> vps;

  public ExtendedTokenIntrospectionResponse() {
  }

  // Stores the given map itself, not a copy, so later changes to that map show up here.
  public ExtendedTokenIntrospectionResponse presentationDefinitions(Map<String, Object> presentationDefinitions) {
    this.presentationDefinitions = presentationDefinitions;
    return this;
  }

   /**
   * Get presentationDefinitions
   * @return presentationDefinitions
  */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_PRESENTATION_DEFINITIONS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Map<String, Object> getPresentationDefinitions() {
    return presentationDefinitions;
  }


  @JsonProperty(JSON_PROPERTY_PRESENTATION_DEFINITIONS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPresentationDefinitions(Map<String, Object> presentationDefinitions) {
    this.presentationDefinitions = presentationDefinitions;
  }


  public ExtendedTokenIntrospectionResponse presentationSubmissions(Map<String, Object> presentationSubmissions) {
    this.presentationSubmissions = presentationSubmissions;
    return this;
  }

   /**
   * Get presentationSubmissions
   * @return presentationSubmissions
  */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_PRESENTATION_SUBMISSIONS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Map<String, Object> getPresentationSubmissions() {
    return presentationSubmissions;
  }


  @JsonProperty(JSON_PROPERTY_PRESENTATION_SUBMISSIONS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPresentationSubmissions(Map<String, Object> presentationSubmissions) {
    this.presentationSubmissions = presentationSubmissions;
  }


  // Stores the list itself, as given; a null list leaves vps out when this object is written.
  public ExtendedTokenIntrospectionResponse vps(List<VerifiablePresentation> vps) {
    this.vps = vps;
    return this;
  }

   /**
   * Get vps
   * @return vps
  */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_VPS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public List<VerifiablePresentation> getVps() {
    return vps;
  }


  @JsonProperty(JSON_PROPERTY_VPS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setVps(List<VerifiablePresentation> vps) {
    this.vps = vps;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check means an instance of the parent type is never equal to this one from
    // this side.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExtendedTokenIntrospectionResponse extendedTokenIntrospectionResponse = (ExtendedTokenIntrospectionResponse) o;
    // Compares the three own fields first and then defers to the parent's equals for the inherited
    // ones; the && stops at the first mismatch.
    return Objects.equals(this.presentationDefinitions, extendedTokenIntrospectionResponse.presentationDefinitions) &&
        Objects.equals(this.presentationSubmissions, extendedTokenIntrospectionResponse.presentationSubmissions) &&
        Objects.equals(this.vps, extendedTokenIntrospectionResponse.vps) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // Includes super.hashCode() as a fourth value, to pair with the super.equals call in equals.
    return Objects.hash(presentationDefinitions, presentationSubmissions, vps, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExtendedTokenIntrospectionResponse {\n");
    // Nests the parent's full text before the own fields, with four spaces after each of its line
    // breaks; text a, line break, b prints as a, line break, four spaces, b.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    presentationDefinitions: ").append(toIndentedString(presentationDefinitions)).append("\n");
    sb.append("    presentationSubmissions: ").append(toIndentedString(presentationSubmissions)).append("\n");
    sb.append("    vps: ").append(toIndentedString(vps)).append("\n");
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
