/*
 * Carries the reply to a signing-session request: a session identifier string, an untyped session
 * pointer, and which means was used, as one of three enum constants. Jackson binds the fields to
 * "sessionID", "sessionPtr" and "means" through annotated getters and setters. It converts the
 * means between its lowercase JSON text and the enum through MeansEnum.getValue and
 * MeansEnum.fromValue. Fluent setters return the same instance for chaining, and equals, hashCode
 * and toString read all three fields.
 */
package nl.brilavia.nuts.auth;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;

@JsonPropertyOrder({
  SignSessionResponse.JSON_PROPERTY_SESSION_I_D,
  SignSessionResponse.JSON_PROPERTY_SESSION_PTR,
  SignSessionResponse.JSON_PROPERTY_MEANS
})
public class SignSessionResponse {
  /**
   * Gets or Sets means
   */
  public enum MeansEnum {
    /**
     * Each constant is paired with the exact lowercase text used in JSON; getValue writes that
     * text and fromValue matches against it.
     */
    IRMA("irma"),
    EMPLOYEEID("employeeid"),
    DUMMY("dummy");

    private String value;

    MeansEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this factory to read a means by scanning the constants in order. The match is
     * exact and case-sensitive, so "irma" gives IRMA while "IRMA" or "Irma" matches nothing.
     */
    @JsonCreator
    public static MeansEnum fromValue(String value) {
      for (MeansEnum b : MeansEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Any text with no match ends here, and so does a call with null, because
      // b.value.equals(null) is false for every constant. During Jackson reading, the exception
      // makes the whole deserialization fail rather than leaving means null.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  public static final String JSON_PROPERTY_SESSION_I_D = "sessionID";
  private String sessionID;

  public static final String JSON_PROPERTY_SESSION_PTR = "sessionPtr";
  // Declared as Object, so Jackson fills it with whatever structure the JSON holds, such as a Map
  // for a JSON object or a String for a string. equals and hashCode then rely on that runtime
  // value's own methods.
  private Object sessionPtr;

  public static final String JSON_PROPERTY_MEANS = "means";
  private MeansEnum means;

  public SignSessionResponse sessionID(String sessionID) {
    this.sessionID = sessionID;
    return this;
  }

  /**
   * @return sessionID
   **/
  @javax.annotation.Nonnull
  @JsonProperty(JSON_PROPERTY_SESSION_I_D)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getSessionID() {
    return sessionID;
  }


  @JsonProperty(JSON_PROPERTY_SESSION_I_D)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setSessionID(String sessionID) {
    this.sessionID = sessionID;
  }


  // Stores the reference as given, so the caller still shares that object; changing a mutable
  // value afterwards also changes what this response holds and serializes.
  public SignSessionResponse sessionPtr(Object sessionPtr) {
    this.sessionPtr = sessionPtr;
    return this;
  }

  /**
   * Get sessionPtr
   *
   * @return sessionPtr
   **/
  @javax.annotation.Nonnull
  @JsonProperty(JSON_PROPERTY_SESSION_PTR)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public Object getSessionPtr() {
    return sessionPtr;
  }


  @JsonProperty(JSON_PROPERTY_SESSION_PTR)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setSessionPtr(Object sessionPtr) {
    this.sessionPtr = sessionPtr;
  }


  public SignSessionResponse means(MeansEnum means) {
    this.means = means;
    return this;
  }

  /**
   * Get means
   *
   * @return means
   **/
  @javax.annotation.Nonnull
  @JsonProperty(JSON_PROPERTY_MEANS)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public MeansEnum getMeans() {
    return means;
  }


  @JsonProperty(JSON_PROPERTY_MEANS)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setMeans(MeansEnum means) {
    this.means = means;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only exact SignSessionResponse instances can match. Two replies are equal when all three
    // fields match, and the enum field compares by identity through Objects.equals.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SignSessionResponse signSessionResponse = (SignSessionResponse) o;
    return Objects.equals(this.sessionID, signSessionResponse.sessionID) &&
        Objects.equals(this.sessionPtr, signSessionResponse.sessionPtr) &&
        Objects.equals(this.means, signSessionResponse.means);
  }

  @Override
  public int hashCode() {
    return Objects.hash(sessionID, sessionPtr, means);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SignSessionResponse {\n");
    sb.append("    sessionID: ").append(toIndentedString(sessionID)).append("\n");
    sb.append("    sessionPtr: ").append(toIndentedString(sessionPtr)).append("\n");
    sb.append("    means: ").append(toIndentedString(means)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A nested value such as a Map in sessionPtr prints through its own toString. Any newline
    // inside that text is followed by four spaces so the value stays under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
