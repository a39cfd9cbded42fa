package com.telnono.fireblade.presentation.beaconcarwash.faq.question;

import unnamed.Question;

/**
 * A click on a row of the car wash FAQ questions list.
 */
public interface QuestionClickCallback {
    void onQuestionClick(Question question);
}
