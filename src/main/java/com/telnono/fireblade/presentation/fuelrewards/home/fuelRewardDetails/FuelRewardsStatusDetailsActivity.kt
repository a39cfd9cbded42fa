/*
 * Shows the details of a fuel rewards membership status: the reward name, savings offer, banner
 * texts, a status label and up to three promotional cards. `getStatusDetails` reads the summary
 * passed in the launching intent under the "data" extra. `showStatus` fills the views from a
 * `FuelRewardsDetailsState`, and every card goes through `bindCard`. Card taps are sent to the
 * Koin-injected presenter's `openLink`. Only the "Go to Fuel Rewards App" card asks for an
 * external link.
 */
package com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails

import android.os.Build
import android.os.Bundle
import com.telnono.b2c.designsystem.card.ShellCardModular
import com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails.model.FuelRewardsStatusViewModel
import com.shell.sitibv.motorist.america.R
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import unnamed.ActivityFuelRewardsStatusDetailsBinding
import unnamed.BaseActivity
import unnamed.BasePresenter
import unnamed.CardData
import unnamed.FuelRewardsDetailsState
import unnamed.FuelRewardsStatusDetailsPresenter
import unnamed.FuelRewardsSummary
import unnamed.ViewStateOwner
import unnamed.hide

class FuelRewardsStatusDetailsActivity : BaseActivity(), KoinComponent, ViewStateOwner {

    /**
     * Renaming the JVM getter avoids a signature clash with the `getPresenter()` override below,
     * which returns this same instance typed as `BasePresenter`.
     */
    @get:JvmName("presenterValue")
    private val presenter: FuelRewardsStatusDetailsPresenter by inject { parametersOf(this) }

    override fun getPresenter(): BasePresenter<*> = presenter

    /**
     * No locking is used because the binding is only touched on the main thread; `onCreate` forces
     * the inflation first.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFuelRewardsStatusDetailsBinding.inflate(layoutInflater)
    }

    /**
     * API 33 has a typed overload; older versions cast with `as?`, so a missing or differently
     * typed extra gives null instead of throwing.
     */
    override fun getStatusDetails(): FuelRewardsSummary? {
        return if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("data", FuelRewardsSummary::class.java)
        } else {
            intent.getSerializableExtra("data") as? FuelRewardsSummary
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.fuelRewardsStatusDetailsTopBar.apply {
            // Ties the top bar's appearance to the scroll position of the details scroll view.
            attachScrollListener(binding.fuelRewardsStatusDetailsScrollView, null)
            setNavigationClickListener {
                // Going through the dispatcher lets any registered back callbacks run before the
                // activity finishes.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * A null `cardInfo` hides the card and leaves its contents and listener untouched. Otherwise
     * texts and image are set from resource ids, and a missing mini label leaves the card's
     * current label as it is.
     */
    fun bindCard(cardView: ShellCardModular, cardInfo: CardData?, interaction: (link: String, analytics: String) -> Unit) {
        if (cardInfo == null) {
            cardView.hide()
            return
        }

        cardInfo.cardMiniLabel?.let { label ->
            cardView.setMainLabelText(getString(label))
        }
        cardView.setTitle(getString(cardInfo.cardTitle))
        cardView.setSubtitle(getString(cardInfo.cardBody))
        cardView.setMainImageResource(cardInfo.cardImage)
        // The link string is resolved when the card is tapped, and it is passed with the analytics
        // name.
        cardView.setOnCardClickListener { interaction(getString(cardInfo.cardLink), cardInfo.cardAnalyticName) }
    }

    override fun showStatus(model: FuelRewardsDetailsState) {
        binding.fuelRewardsStatusDetailsReward.setText(model.rewardName)
        binding.fuelRewardsStatusDetailsRewardSavingsOffer.setText(model.bonusMessage)

        binding.fuelRewardsStatusDetailsTitleBanner.setText(model.bannerTitle)

        val fuelRewardsMember = model.fuelRewardsMember
        val bannerSubtitle = binding.fuelRewardsStatusDetailsSubtitleBanner
        val label = binding.fuelRewardsStatusDetailsMiniLabel

        var platinumCondition : CardData? = null
        // `UNKNOWN` hides both the label and the subtitle. For other members the subtitle is
        // shown, but the label appears only when the member has `labelSettings`.
        if (fuelRewardsMember == FuelRewardsStatusViewModel.UNKNOWN) {
            label.hide()
            bannerSubtitle.hide()
        } else {
            val labelSettings = fuelRewardsMember.labelSettings
            if (labelSettings != null) {
                label.labelText = getString(labelSettings.textResId)
                label.labelBackgroundColor = labelSettings.background
            } else {
                label.hide()
            }
            bannerSubtitle.setText(model.bannerSubtitle)
        }

        val worldOfPlatinumInfo = binding.fuelRewardsStatusDetailsCardWorldOfPlatinum
        // The platinum card appears for a `PLATINUM` member or when any qualification is
        // `PLATINUM`. For example, an `UNKNOWN` member with `PLATINUM` among its qualifications
        // still gets the card. If neither holds, `platinumCondition` stays null and `bindCard`
        // hides the card.
        if (fuelRewardsMember == FuelRewardsStatusViewModel.PLATINUM ||
            model.qualifications.any { it == FuelRewardsStatusViewModel.PLATINUM }
        ) {
            // The "new" mini label is shown only before 2023-09-01
            val showNewLabel = DateTime() < DateTime.parse("2023-09-01T00:00")
            platinumCondition = CardData(
                cardMiniLabel = if (showNewLabel) R.string.app_wide_red_new_label else null,
                cardImage = R.drawable.platinum_image,
                cardTitle = R.string.news_products_fr_card_howredeem_title,
                cardBody = R.string.news_products_fr_card_howredeem_body,
                cardLink = R.string.news_products_fr_card_howredeem_link,
                cardAnalyticName = "World of Platinum"
            )
        }

        bindCard(worldOfPlatinumInfo, platinumCondition) { link, name -> presenter.openLink(link, name, isExternal = false) }

        // Card with the ways to save
        val waysTosaveCard = binding.fuelRewardsStatusDetailsCardWaysToSave
        // This card is always built with non-null data, so it is never hidden.
        bindCard(
            waysTosaveCard, cardInfo = CardData(
                cardMiniLabel = null,
                cardImage = R.drawable.ways_to_save_image,
                cardTitle = R.string.news_products_fr_card_save_title,
                cardBody = R.string.news_products_fr_card_save_body,
                cardLink = R.string.news_products_fr_card_save_link,
                cardAnalyticName = "Ways to save"
            )
        ) { link, name -> presenter.openLink(link, name, isExternal = false) }

        // Card that opens the Fuel Rewards app as an external link
        val fuelRewardsAppCard = binding.fuelRewardsStatusDetailsCardRewardApp
        // This is the only card that passes `isExternal = true` to `openLink`.
        bindCard(
            fuelRewardsAppCard, cardInfo = CardData(
                cardMiniLabel = null,
                cardImage = R.drawable.fuel_rewards_image,
                cardTitle = R.string.news_products_goto_fr_app_title,
                cardBody = R.string.news_products_goto_fr_app_body,
                cardLink = R.string.news_products_goto_fr_app_link,
                cardAnalyticName = "Go to Fuel Rewards App"
            )
        ) { link, name -> presenter.openLink(link, name, isExternal = true) }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
