/*
 * Builds a tutorial screen from one inflated layout: a pager of slides, a page indicator, an
 * animation view, info text and up to two buttons. setupPages fills the pager and indicator and
 * keeps a copy of the slides. applyAnimation then derives one animation progress value per slide,
 * and the page listener interpolates between those values while the user scrolls, so the animation
 * follows the swipe. With a nonzero intro progress, applyAnimation also locks swiping and hides
 * the info text until the animation's end callback restores both.
 */
package com.telnono.b2c.designsystem.tutorial

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager

import com.telnono.b2c.designsystem.animation.ShellLottieView
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.button.ShellSecondaryButton
import com.telnono.b2c.designsystem.image.ShellIcon
import com.telnono.b2c.designsystem.pagination.ShellPageIndicator
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R

import unnamed.AnimationStarter
import unnamed.PageIndicatorViewModel
import unnamed.TutorialBinding
import unnamed.TutorialPageConfig
import unnamed.TutorialPagerAdapter
import unnamed.TutorialSlide
import unnamed.hide
import unnamed.show

class ShellTutorialComponent : FrameLayout {

    /**
     * Inflated without being attached, then added in the init block, which works because this
     * property is declared above init and so is built first. requireChild throws if any listed ID
     * is missing, including the three views that are looked up only for that check.
     */
    val binding: TutorialBinding = LayoutInflater.from(this.context).inflate(
        R.layout.layout_shell_tutorial_component, this, false
    ).let {
        val animationLayout = it.requireChild<ShellLottieView>(R.id.animationLayout)
        it.requireChild<ShellIcon>(R.id.flagIcon)
        val infoTextLayout = it.requireChild<Group>(R.id.infoTextLayout)
        it.requireChild<Guideline>(R.id.tutorialBottomGuideline)
        it.requireChild<ShellTextView>(R.id.tutorialCaptionActionText)
        val tutorialIndicator = it.requireChild<ShellPageIndicator>(R.id.tutorialIndicator)
        val tutorialInfoIcon = it.requireChild<ShellIcon>(R.id.tutorialInfoIcon)
        val tutorialInfoTextView = it.requireChild<ShellTextView>(R.id.tutorialInfoTextView)
        val tutorialPager = it.requireChild<NonSwipeableViewPager>(R.id.tutorialPager)
        val tutorialPrimaryButton = it.requireChild<ShellPrimaryButton>(R.id.tutorialPrimaryButton)
        val tutorialSecondaryButton = it.requireChild<ShellSecondaryButton>(R.id.tutorialSecondaryButton)
        val tutorialTopLeftIconButton = it.requireChild<ShellIcon>(R.id.tutorialTopLeftIconButton)
        return@let TutorialBinding(
            it as ConstraintLayout,
            animationLayout,
            infoTextLayout,
            tutorialIndicator,
            tutorialInfoIcon,
            tutorialInfoTextView,
            tutorialPager,
            tutorialPrimaryButton,
            tutorialSecondaryButton,
            tutorialTopLeftIconButton
        )
    }

    /**
     * Holds one progress value per slide, filled by applyAnimation from pages. onPageScrolled
     * indexes it by page position, so applyAnimation has to run after setupPages with the same
     * slides.
     */
    private val pageProgress = ArrayList<Float>()
    private val pages = ArrayList<TutorialSlide>()

    /**
     * The value at which the intro animation stops and the first slide's progress starts. It stays
     * 0 until applyAnimation gets a nonzero progress.
     */
    private var animationMaxProgress: Float = 0.0f

    constructor(context: Context, attr: AttributeSet?) : super(context, attr, 0)

    init {
        binding.run {
            addView(root)
            setBackgroundResource(R.color.white)
        }
    }

    // Looks up a view of the inflated layout and fails when the layout does not contain it
    private fun <T : View> View.requireChild(id: Int): T =
        findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Both info views get the same alpha so they fade as one; applyAnimation sets 0 before the
     * intro and animates back to 1 at its end.
     */
    private fun setInfoTextAlpha(alpha: Float) {

        binding.run {
            tutorialInfoTextView.setAlpha(alpha)
            tutorialInfoIcon.setAlpha(alpha)
        }
    }

    fun setPrimaryButton(primaryText: String, buttonType: ShellPrimaryButton.ButtonType, action: () -> Unit) {
        binding.tutorialPrimaryButton.apply {
            text = primaryText
            type = buttonType
            setSingleClickListener {
                action()
            }
        }
    }

    fun setSecondaryButton(action: () -> Unit, secondaryText: String) {

        binding.tutorialSecondaryButton.apply {
            show()
            text = secondaryText
            setSingleClickListener {
                action()
            }
        }
    }

    fun hideSecondaryButton() {

        binding.tutorialSecondaryButton.apply {
            hide()
        }
    }

    /**
     * Fills the pager with the given slides and keeps the indicator and the animation in sync with the pages.
     */
    fun setupPages(list: List<TutorialSlide>, tutorialStyle: TutorialPageConfig, pageSelected: (Int) -> Unit) {

        // An empty list leaves the earlier adapter, indicator and stored pages unchanged.
        if (list.isEmpty()) {
            return
        }

        binding.run {

            tutorialPager.run {
                setAdapter(
                    TutorialPagerAdapter(
                        this@ShellTutorialComponent.context,
                        list,
                        tutorialStyle,
                    )
                )
            }

            tutorialIndicator.run {
                setUpWithViewModel(
                    PageIndicatorViewModel(
                        list.size,
                        tutorialStyle.indicatorType,
                    )
                )
            }

            // applyAnimation and onPageScrolled read this stored copy later.
            pages.run {
                clear()
                addAll(list)
            }

            val pageChangeListener = object : ViewPager.OnPageChangeListener {

                override fun onPageScrollStateChanged(state: Int) {
                    // Empty
                }

                override fun onPageSelected(position: Int) {

                    pageSelected(position)

                    binding.tutorialIndicator.setCurrentPage(position)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    // Only the gap between a page and the next one is interpolated, so the last
                    // page (position equals lastIndex) is skipped and position + 1 stays in range.
                    // Example: with values 0.2, 0.6 and 1.0, position 0 and offset 0.5 give 0.2 +
                    // 0.4 × 0.5 = 0.4.
                    if (binding.animationLayout.isVisible && position < pages.lastIndex) {
                        val progressA = pageProgress[position]
                        val progressB = pageProgress[position + 1]

                        binding.animationLayout.run {

                            // A running animation is reset first, so the scroll position alone
                            // sets the frame.
                            if (isAnimating) {
                                resetAnimation()
                            }

                            setProgress(progressA + (progressB - progressA) * positionOffset)
                        }
                    }
                }
            }

            tutorialPager.run {

                addOnPageChangeListener(pageChangeListener)
            }

            // The listener reacts only to later page changes, so the first page is reported to the
            // caller directly.
            pageSelected(0)

            if (list.size == 1) {
                tutorialIndicator.show()
            }
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * Sets the animation that will be displayed and determines each page
         * progress.
         */
        fun ShellTutorialComponent.applyAnimation(animationResource: Int, progress: Float = 0f) {

            binding.run {
                animationLayout.run {
                    hide()
                    setAnimation(animationResource)
                    // A progress of 0 skips the intro: swiping, info text and max progress stay as
                    // they are, and animationMaxProgress keeps its earlier value.
                    if (progress != 0f) {
                        tutorialPager.swipeEnabled = false
                        setInfoTextAlpha(0f)
                        // Needs the qualifier because inside run the receiver is the animation
                        // view. This value also becomes the first slide's progress below.
                        this@applyAnimation.animationMaxProgress = progress
                        setMaxProgress(progress)
                        onAnimationEnd = {
                            // Ends the intro: fills the progress, turns swiping on and fades the info text in.
                            setMaxProgress(1.0f)
                            tutorialPager.swipeEnabled = true
                            tutorialInfoTextView.animate().alpha(1.0f).start()
                            tutorialInfoIcon.animate().alpha(1.0f).start()
                        }
                        // The start is posted to the view's queue rather than run inline, so it
                        // happens after this call returns.
                        post(AnimationStarter(this, 1))
                    }
                }
            }

            // Spreads the slide values evenly from animationMaxProgress up to 1. Example: 0.2 with
            // three slides gives a step of 0.4 and the values 0.2, 0.6 and 1.0, while 0 gives 0,
            // 0.5 and 1.0. With one slide the step is a division by zero, but it is computed only
            // after the single value has been added.
            if (pages.isNotEmpty()) {
                pageProgress.run {
                    clear()
                    var startProgress = animationMaxProgress
                    pages.forEach {
                        add(startProgress)
                        startProgress += (1.0f - animationMaxProgress) / (pages.size - 1)
                    }
                }
            }
        }

        fun ShellTutorialComponent.setYellowPrimaryButton(primaryText: String, action: () -> Unit) {
            setPrimaryButton(primaryText, ShellPrimaryButton.ButtonType.YELLOW, action)
        }
    }

    fun setTopLeftIconResource(iconResource: Int) {
        binding.run {
            // The icon is set as the view's background, not as its image source.
            tutorialTopLeftIconButton.setBackgroundResource(iconResource)
            // The icon is shown right after its image is set.
            tutorialTopLeftIconButton.show()
        }
    }
}
