/*
 * Holds one contract description as exchanged in JSON: its type, language and version, a template
 * text and two lists of attribute names. Gson maps each field to the JSON key held in the
 * SERIALIZED_NAME_ constant just above it. An instance is built either through the fluent setters,
 * which return this so calls can chain, or through the plain setters. equals, hashCode and
 * toString all read the same six fields, so they stay consistent with each other.
 */
package nl.brilavia.nuts.client.auth;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class Contract {
  /**
   * The key constants are public so other code can use the exact JSON names; changing a value
   * changes the JSON key for both reading and writing.
   */
  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  public static final String SERIALIZED_NAME_LANGUAGE = "language";
  @SerializedName(SERIALIZED_NAME_LANGUAGE)
  private String language;

  public static final String SERIALIZED_NAME_VERSION = "version";
  @SerializedName(SERIALIZED_NAME_VERSION)
  private String version;

  public static final String SERIALIZED_NAME_SIGNER_ATTRIBUTES = "signer_attributes";
  @SerializedName(SERIALIZED_NAME_SIGNER_ATTRIBUTES)
  private List<String> signerAttributes = null;

  public static final String SERIALIZED_NAME_TEMPLATE = "template";
  @SerializedName(SERIALIZED_NAME_TEMPLATE)
  private String template;

  public static final String SERIALIZED_NAME_TEMPLATE_ATTRIBUTES = "template_attributes";
  @SerializedName(SERIALIZED_NAME_TEMPLATE_ATTRIBUTES)
  private List<String> templateAttributes = null;

  /**
   * Fluent variant of setType; it returns the same instance so a whole contract can be built in
   * one chained expression.
   */
  public Contract type(String type) {
    
    this.type = type;
    return this;
  }

   /**
   * Type of which contract to sign.
   * @return type
  **/
  @ApiModelProperty(example = "BehandelaarLogin", required = true, value = "Type of which contract to sign.")

  public String getType() {
    return type;
  }


  public void setType(String type) {
    this.type = type;
  }


  public Contract language(String language) {
    
    this.language = language;
    return this;
  }

   /**
   * Language of the contract in all caps.
   * @return language
  **/
  @ApiModelProperty(example = "NL", required = true, value = "Language of the contract in all caps.")

  public String getLanguage() {
    return language;
  }


  public void setLanguage(String language) {
    this.language = language;
  }


  public Contract version(String version) {
    
    this.version = version;
    return this;
  }

   /**
   * Version of the contract.
   * @return version
  **/
  @ApiModelProperty(example = "v1", required = true, value = "Version of the contract.")

  public String getVersion() {
    return version;
  }


  public void setVersion(String version) {
    this.version = version;
  }


  /**
   * Stores the caller's list itself, not a copy, so later changes made through either reference
   * are visible to the other.
   */
  public Contract signerAttributes(List<String> signerAttributes) {
    
    this.signerAttributes = signerAttributes;
    return this;
  }

  /**
   * Creates the list on first use, then appends. For example, adding "a" then "b" to a fresh
   * contract yields the ArrayList [a, b]. Duplicates and nulls are appended as given. If the list
   * was supplied earlier through signerAttributes or the setter, the item goes into that caller's
   * list.
   */
  public Contract addSignerAttributesItem(String signerAttributesItem) {
    if (this.signerAttributes == null) {
      this.signerAttributes = new ArrayList<String>();
    }
    this.signerAttributes.add(signerAttributesItem);
    return this;
  }

   /**
   * Get signerAttributes
   * @return signerAttributes
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public List<String> getSignerAttributes() {
    return signerAttributes;
  }


  public void setSignerAttributes(List<String> signerAttributes) {
    this.signerAttributes = signerAttributes;
  }


  public Contract template(String template) {
    
    this.template = template;
    return this;
  }

   /**
   * Get template
   * @return template
  **/
  @Nullable
  @ApiModelProperty(example = "ik verklaar dat ${acting_party} namens mij request mag maken", value = "")

  public String getTemplate() {
    return template;
  }


  public void setTemplate(String template) {
    this.template = template;
  }


  public Contract templateAttributes(List<String> templateAttributes) {
    
    this.templateAttributes = templateAttributes;
    return this;
  }

  /**
   * Uses the same lazy creation and append as addSignerAttributesItem, applied to the template
   * attribute list.
   */
  public Contract addTemplateAttributesItem(String templateAttributesItem) {
    if (this.templateAttributes == null) {
      this.templateAttributes = new ArrayList<String>();
    }
    this.templateAttributes.add(templateAttributesItem);
    return this;
  }

   /**
   * Get templateAttributes
   * @return templateAttributes
  **/
  @Nullable
  @ApiModelProperty(example = "[\"irma-demo.MijnOverheid.ageLower.over12\",\"irma-demo.MijnOverheid.fullName\"]", value = "")

  public List<String> getTemplateAttributes() {
    return templateAttributes;
  }


  public void setTemplateAttributes(List<String> templateAttributes) {
    this.templateAttributes = templateAttributes;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares the exact class, so a subclass instance is never equal to a Contract, even when all
    // its fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Contract contract = (Contract) o;
    // Each field is compared null-safely, and lists are compared with List.equals, so order
    // matters: [a, b] and [b, a] make two contracts unequal, while two null lists count as equal.
    return Objects.equals(this.type, contract.type) &&
        Objects.equals(this.language, contract.language) &&
        Objects.equals(this.version, contract.version) &&
        Objects.equals(this.signerAttributes, contract.signerAttributes) &&
        Objects.equals(this.template, contract.template) &&
        Objects.equals(this.templateAttributes, contract.templateAttributes);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal contracts always produce equal
    // hashes.
    return Objects.hash(type, language, version, signerAttributes, template, templateAttributes);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Contract {\n");
    
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    language: ").append(toIndentedString(language)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    // A list prints through its own toString, for example [x, y], or as null when unset.
    sb.append("    signerAttributes: ").append(toIndentedString(signerAttributes)).append("\n");
    sb.append("    template: ").append(toIndentedString(template)).append("\n");
    sb.append("    templateAttributes: ").append(toIndentedString(templateAttributes)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines so a nested multi-line value stays inside the braces. For
    // example, the text a, newline, b becomes a, newline, four spaces, b.
    return o.toString().replace("\n", "\n    ");
  }

}
