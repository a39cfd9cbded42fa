/*
 * One-shot events the detail view model sends on its action channel; each is a singleton, so
 * receivers can compare by identity.
 */
package com.telnono.fireblade.presentation.tutorialvideos.detail;

public abstract class TutorialVideoDetailEvent {

    public static final class BackPressed extends TutorialVideoDetailEvent {
        public static final BackPressed INSTANCE = new BackPressed();
    }
    public static final class Retry extends TutorialVideoDetailEvent {
        public static final Retry INSTANCE = new Retry();
    }
    public static final class Dismiss extends TutorialVideoDetailEvent {
        public static final Dismiss INSTANCE = new Dismiss();
    }
}
