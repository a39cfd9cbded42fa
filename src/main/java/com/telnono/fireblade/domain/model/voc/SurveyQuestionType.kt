/*
 * Lists the kinds of question a survey can ask.
 */
package com.telnono.fireblade.domain.model.voc

enum class SurveyQuestionType{
    GENERAL_FEEDBACK_SMILEY,
    GENERAL_FEEDBACK_TAGS,
    GENERAL_FEEDBACK_OPEN_TEXT,
    STAFF_FEEDBACK_SMILEY,
    STAFF_FEEDBACK_TAGS
}
