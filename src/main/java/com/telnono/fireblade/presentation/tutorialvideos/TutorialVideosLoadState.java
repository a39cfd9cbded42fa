/*
 * Load states for the tutorial videos screen; Idle is one shared instance.
 */
package com.telnono.fireblade.presentation.tutorialvideos;

public abstract class TutorialVideosLoadState {

    public static final class Idle extends TutorialVideosLoadState {

        public static final Idle INSTANCE = new Idle();
    }
}
