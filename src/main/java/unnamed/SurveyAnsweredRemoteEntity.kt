/*
 * Request body for one answered survey, built once through the constructor and only read by Gson,
 * since every property is private and immutable. equals, hashCode and toString cover all nine
 * fields, including the two constants.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Fields are private and only reach the serialized form through SerializedName, so the two fixed values below
 * are sent as well.
 */
class SurveyAnsweredRemoteEntity(
  @field:SerializedName("subscriptionKey")
  private val subscriptionKey: String,
  @field:SerializedName("surveyId")
  private val surveyId: Long,
  @field:SerializedName("locationId")
  private val locationId: String?,
  @field:SerializedName("dateStarted")
  private val dateStarted: String,
  @field:SerializedName("dateCompleted")
  private val dateCompleted: String,
  @field:SerializedName("languageIsoCode")
  private val languageIsoCode: String,
  @field:SerializedName("values")
  private val values: ArrayList<AnswerBase>,
) {
  // fixed values, sent with every answered survey
  @SerializedName("surveyRevisionId")
  private val surveyRevisionId: Int = 1

  /**
   * Constant 60 with no constructor parameter, so every instance sends the same offset.
   */
  @SerializedName("userTimezoneOffsetMinutes")
  private val userTimezoneOffsetMinutes: Int = 60

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SurveyAnsweredRemoteEntity) return false

    if (subscriptionKey != other.subscriptionKey) return false
    if (surveyId != other.surveyId) return false
    // The two constants are compared too but are always equal, so only the seven constructor
    // values decide equality.
    if (surveyRevisionId != other.surveyRevisionId) return false
    if (locationId != other.locationId) return false
    if (dateStarted != other.dateStarted) return false
    if (dateCompleted != other.dateCompleted) return false
    if (languageIsoCode != other.languageIsoCode) return false
    if (userTimezoneOffsetMinutes != other.userTimezoneOffsetMinutes) return false
    // ArrayList equality compares elements in order, using each AnswerBase's equals.
    if (values != other.values) return false

    return true
  }

  override fun hashCode(): Int {
    var result = subscriptionKey.hashCode()
    result = 31 * result + surveyId.hashCode()
    // Int fields are added as they are, e.g. surveyRevisionId 1 adds 1 to 31 * result.
    result = 31 * result + surveyRevisionId
    // Only locationId is nullable here, so a null maps to 0 instead of calling hashCode.
    result = 31 * result + (locationId?.hashCode() ?: 0)
    result = 31 * result + dateStarted.hashCode()
    result = 31 * result + dateCompleted.hashCode()
    result = 31 * result + languageIsoCode.hashCode()
    result = 31 * result + userTimezoneOffsetMinutes
    result = 31 * result + values.hashCode()
    return result
  }

  override fun toString(): String {
    // The label prefix differs from the class name, so log lines show this spelling.
    return "VocSurveyAnsweredRemoteEntity(" +
      "subscriptionKey=$subscriptionKey, " +
      "surveyId=$surveyId, " +
      "surveyRevisionId=$surveyRevisionId, " +
      "locationId=$locationId, " +
      "dateStarted=$dateStarted, " +
      "dateCompleted=$dateCompleted, " +
      "languageIsoCode=$languageIsoCode, " +
      "userTimezoneOffsetMinutes=$userTimezoneOffsetMinutes, " +
      "values=$values)"
  }
}
