/*
 * Holds one answer for Gson: start and completion date strings, the question id, and a value kept
 * under the type P.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AnswerEntity<P>(
	@SerializedName("dateStarted")
	private val dateStarted: String?,

	@SerializedName("dateCompleted")
	private val dateCompleted: String?,

	@SerializedName("questionId")
	private val questionId: Int,

	valueObject: AnswerValue
) : AnswerBase(2) {

	@SerializedName("valueObject")
	@Suppress("UNCHECKED_CAST")
	private val valueObject: P = valueObject as P
}
