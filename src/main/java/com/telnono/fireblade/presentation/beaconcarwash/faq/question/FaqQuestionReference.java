/*
 * Bound function reference: invoke treats its argument as a Question and its receiver as a
 * FaqsPresenter, logs the question's title with the presenter's tracker, then opens the question
 * through the presenter's navigator.
 */
package com.telnono.fireblade.presentation.beaconcarwash.faq.question;

import unnamed.FaqsPresenter;
import unnamed.GeofenceRequestBase;
import unnamed.Question;
import unnamed.UnitValue;
import unnamed.ValueCallback3;

/**
 * Function reference that forwards a selected question to the presenter.
 */
public final class FaqQuestionReference extends GeofenceRequestBase implements ValueCallback3 {
    @Override
    public final Object invoke(Object argument) {
        Question question = (Question) argument;
        // Either cast throws ClassCastException on a wrong type, before anything is tracked.
        FaqsPresenter presenter = (FaqsPresenter) this.receiver;
        presenter.tracker.trackQuestionClick(question.title);
        presenter.navigator.openQuestion(question);
        return UnitValue.INSTANCE;
    }

    public FaqQuestionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
