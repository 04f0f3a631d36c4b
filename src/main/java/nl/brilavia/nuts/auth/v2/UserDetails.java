/*
 * Carries a user's name, id and role as a mutable Jackson bean. Each field can be set with a
 * chained method that returns this, or with a plain setter that Jackson calls when reading JSON.
 * Jackson reads each field back through its getter when writing. The JSON_PROPERTY constants give
 * the keys and, through the class annotation, their output order. equals, hashCode and toString
 * all cover the same three fields.
 */
package nl.brilavia.nuts.auth.v2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nonnull;

import java.util.Objects;

/**
 * The user an access token is requested for.
 */
@JsonPropertyOrder({
  UserDetails.JSON_PROPERTY_NAME,
  UserDetails.JSON_PROPERTY_ID,
  UserDetails.JSON_PROPERTY_ROLE
})
public class UserDetails {
  public static final String JSON_PROPERTY_NAME = "name";
  private String name;

  public static final String JSON_PROPERTY_ID = "id";
  private String id;

  public static final String JSON_PROPERTY_ROLE = "role";
  private String role;

  public UserDetails() {
  }

  // Changes this instance and returns it, so calls chain as new
  // UserDetails().name(n).id(i).role(r) without making a copy.
  public UserDetails name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_NAME)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getName() {
    // The @Nonnull mark is not checked at run time: an unset name comes back as null, and
    // Include.ALWAYS makes Jackson still write the key as "name": null.
    return name;
  }


  @JsonProperty(JSON_PROPERTY_NAME)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setName(String name) {
    this.name = name;
  }


  public UserDetails id(String id) {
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


  public UserDetails role(String role) {
    this.role = role;
    return this;
  }

   /**
   * Get role
   * @return role
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_ROLE)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getRole() {
    return role;
  }


  @JsonProperty(JSON_PROPERTY_ROLE)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setRole(String role) {
    this.role = role;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain UserDetails.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserDetails userDetails = (UserDetails) o;
    return Objects.equals(this.name, userDetails.name) &&
        Objects.equals(this.id, userDetails.id) &&
        Objects.equals(this.role, userDetails.role);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects share a hash; null fields are
    // allowed.
    return Objects.hash(name, id, role);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserDetails {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    role: ").append(toIndentedString(role)).append("\n");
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
    // Indents every line after the first by four spaces, so "a\nb" becomes "a\n    b" and lines up
    // under its label in toString.
    return o.toString().replace("\n", "\n    ");
  }

}
