/*
 * Names four tutorial video categories; the companion object is empty.
 */
package com.telnono.fireblade.presentation.tutorialvideos.model

enum class TutorialVideosTypeViewModel {
        AppOverView,
        Loyalty,
        Payments,
        CarWash;

        companion object
    }
