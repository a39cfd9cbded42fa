package com.telnono.fireblade.presentation.tutorialvideos.detail

/** What the tutorial video detail screen asks of its view model. */
sealed class TutorialVideoDetailAction {
    /** Back to the tutorial videos overview. */
    object NavigateToIntro : TutorialVideoDetailAction()
}
