package unnamed

import com.google.gson.annotations.SerializedName

/** One item of an answered survey's values; type tells the kind of item. */
abstract class AnswerBase(@SerializedName("type") private val type: Int)
