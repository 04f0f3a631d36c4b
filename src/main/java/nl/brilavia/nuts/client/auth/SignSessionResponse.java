/*
 * Describes a started signing session: its identifier, an opaque pointer value and the signing
 * means it uses. The means is an enum that reads and writes its lower-case JSON text through a
 * nested Gson TypeAdapter. sessionPtr is left as Object so any JSON shape can be held. equals,
 * hashCode and toString work on all three fields.
 */
package nl.brilavia.nuts.client.auth;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.Objects;

public class SignSessionResponse {
  public static final String SERIALIZED_NAME_SESSION_I_D = "sessionID";
  @SerializedName(SERIALIZED_NAME_SESSION_I_D)
  private String sessionID;

  public static final String SERIALIZED_NAME_SESSION_PTR = "sessionPtr";
  @SerializedName(SERIALIZED_NAME_SESSION_PTR)
  private Object sessionPtr;

  /**
   * The means this session uses to sign.
   */
  @JsonAdapter(MeansEnum.Adapter.class)
  public enum MeansEnum {
    IRMA("irma"),
    DUMMY("dummy");

    /**
     * Holds the JSON text for each constant; for example, IRMA holds irma.
     */
    private String value;
    MeansEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the JSON text, so the outer toString shows irma rather than IRMA.
      return String.valueOf(value);
    }

    /**
     * Scans the constants with an exact, case-sensitive match. For example, irma gives IRMA, but
     * IRMA or any unknown word throws IllegalArgumentException. A null argument never matches, so
     * it also throws.
     */
    public static MeansEnum fromValue(String value) {
      for (MeansEnum b : MeansEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<MeansEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final MeansEnum enumeration) throws IOException {
        // Writes the lower-case text as a JSON string value.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public MeansEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as text and converts it; an unexpected value surfaces during
        // parsing as the IllegalArgumentException from fromValue.
        String value = jsonReader.nextString();
        return MeansEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_MEANS = "means";
  @SerializedName(SERIALIZED_NAME_MEANS)
  private MeansEnum means;

  public SignSessionResponse sessionID(String sessionID) {
    
    this.sessionID = sessionID;
    return this;
  }

   /**
   * Unique identifier of this sign session.
   * @return sessionID
  **/
  @ApiModelProperty(required = true, value = "Unique identifier of this sign session.")

  public String getSessionID() {
    return sessionID;
  }


  public void setSessionID(String sessionID) {
    this.sessionID = sessionID;
  }


  public SignSessionResponse sessionPtr(Object sessionPtr) {
    
    this.sessionPtr = sessionPtr;
    return this;
  }

   /**
   * A pointer to a sign session. This is an opaque value which only has meaning in the context of the signing means. Can be an URL, base64 encoded image of a QRCode etc.
   * @return sessionPtr
  **/
  @ApiModelProperty(required = true, value = "A pointer to a sign session. This is an opaque value which only has meaning in the context of the signing means. Can be an URL, base64 encoded image of a QRCode etc.")

  public Object getSessionPtr() {
    return sessionPtr;
  }


  public void setSessionPtr(Object sessionPtr) {
    this.sessionPtr = sessionPtr;
  }


  public SignSessionResponse means(MeansEnum means) {
    
    this.means = means;
    return this;
  }

   /**
   * The means this session uses to sign.
   * @return means
  **/
  @ApiModelProperty(example = "irma", required = true, value = "The means this session uses to sign.")

  public MeansEnum getMeans() {
    return means;
  }


  public void setMeans(MeansEnum means) {
    this.means = means;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SignSessionResponse signSessionResponse = (SignSessionResponse) o;
    // sessionPtr is compared with its own equals, so the result depends on the runtime class the
    // parser chose for it.
    return Objects.equals(this.sessionID, signSessionResponse.sessionID) &&
        Objects.equals(this.sessionPtr, signSessionResponse.sessionPtr) &&
        Objects.equals(this.means, signSessionResponse.means);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal responses hash alike.
    return Objects.hash(sessionID, sessionPtr, means);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SignSessionResponse {\n");
    
    sb.append("    sessionID: ").append(toIndentedString(sessionID)).append("\n");
    sb.append("    sessionPtr: ").append(toIndentedString(sessionPtr)).append("\n");
    // means prints its lower-case text through the enum's toString, or null when unset.
    sb.append("    means: ").append(toIndentedString(means)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines by four spaces so a multi-line sessionPtr stays inside the
    // braces.
    return o.toString().replace("\n", "\n    ");
  }

}
