package unnamed

import com.google.gson.annotations.SerializedName

/** The value of one survey answer; type tells the kind of value (0 a number, 2 a text, 4 a list). */
abstract class AnswerValue(@SerializedName("type") private val type: Int)
