@file:JvmName("OfferMapperKt")

package unnamed

import android.content.Context
import com.telnono.b2c.designsystem.card.LabelViewModel
import com.telnono.b2c.designsystem.card.ModularCardViewModel
import com.telnono.b2c.designsystem.card.ShellCardModular
import com.telnono.b2c.designsystem.label.ShellLabel
import com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.AisOfferType
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Language
import com.telnono.fireblade.domain.model.loyalty.OfferType
import com.shell.sitibv.motorist.america.R
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode
import org.koin.java.KoinJavaComponent

// ── Shared text-building helpers ──────────────────────────────────────────────

/** Returns true if this is a personal offer that can be redeemed more than once. */
private fun AisOffer.hasMultipleRedemptions(): Boolean =
    offerType == AisOfferType.PERSONAL &&
        maxTimesRepeatable.combineWithLet(achieved) { max, ach -> max > 1 } == true

/**
 * Builds the points label for personal and games AIS offers.
 *
 * Priority:
 *  1. Multiple redemptions → remaining redemption count
 *  2. Activated            → campaign progress, or no label once the campaign is complete
 *  3. Otherwise            → activation prompt
 */
private fun AisOffer.buildPointsText(large: Boolean): String? {
    if (offerType != AisOfferType.PERSONAL && offerType != AisOfferType.GAMES) return null
    return when {
        // hasMultipleRedemptions returned true only if both values were non-null, so these casts
        // cannot fail here; for example, a max of 3 with 1 achieved shows 2.
        hasMultipleRedemptions() -> PersonalOfferLabels.INSTANCE.formatOfferCount((maxTimesRepeatable as Int) - (achieved as Int))
        // The result is null when either progress value is null, and also once current equals
        // total, so a finished campaign shows no label.
        isActivated -> campaignProgressTotal.combineWithLet(campaignProgressCurrent) { total, current ->
            if (current == total) null else PersonalOfferLabels.INSTANCE.getProgressLabel(current, total, large)
        }
        else -> PersonalOfferLabels.INSTANCE.getActivationLabel(large)
    }
}

/**
 * Builds the savings / points text for a loyalty offer.
 *
 * PERSONAL offers:
 *   repeatable → remaining count; activated → campaign progress; opted in → activation prompt; otherwise null.
 *
 * NEWS_AND_PRODUCTS → null.
 *
 * Any other type →
 *   allowNonPersonal = true  → branded card savings text when points > 0, empty string otherwise.
 *   allowNonPersonal = false → null.
 */
private fun Offer.buildSavingsText(
    offerType: OfferType,
    large: Boolean = false,
    allowNonPersonal: Boolean = false,
): String? = when (offerType) {
    OfferType.PERSONAL -> when {
        // This assumes isRepeatable implies both counts are set to Int values; otherwise the cast
        // throws.
        isRepeatable() -> PersonalOfferLabels.INSTANCE.formatOfferCount((maxTimesRepeatable as Int) - (achieved as Int))
        // As with AIS offers, a null progress value yields null, and the supplier decides the text
        // from the total and current values.
        isActivated -> campaignProgressTotal.combineWithLet(campaignProgressCurrent, SavingsTextSupplier(large))
        isOptIn -> PersonalOfferLabels.INSTANCE.getActivationLabel(large)
        else -> null
    }
    OfferType.NEWS_AND_PRODUCTS -> null
    else -> if (allowNonPersonal) {
        // The Context is resolved from Koin only when the points check needs it, not for offer
        // types that return early.
        val context: Context by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            KoinJavaComponent.get<Context>(Context::class.java)
        }
        // The string resource takes the points count as its single format argument; zero or
        // negative points give an empty label rather than null.
        if (points > 0) context.getString(R.string.home_page_branded_card_savings).format(points.toString())
        else ""
    } else {
        null
    }
}

// ── Date text ─────────────────────────────────────────────────────────────────

/**
 * Builds the date label for a loyalty offer.
 *
 * Returns the localized expiry date when [Offer.showValidUntil] is enabled and the offer
 * is not a news/product type, otherwise falls back to [Offer.summary].
 */
private fun Offer.buildDateText(offerType: OfferType): String =
    if (showValidUntil && offerType != OfferType.NEWS_AND_PRODUCTS) {
        // Personal offers get the full date format, while other types get the short form.
        DateFormatUtils.toLocalizedExpiryDateString(validToDate, fullFormat = offerType == OfferType.PERSONAL)
    } else {
        summary ?: ""
    }

// ── Shared message resolver ───────────────────────────────────────────────────

/** Reads a message field in French when requested and present, falling back to the default message. */
private inline fun AisOffer.localizedText(language: String, field: (LocalizedText) -> String?): String? =
    if (language == Language.FRENCH.language) {
        // A French message without the field falls back to the default message's field, not to
        // null.
        frenchMessage?.let(field) ?: englishMessage?.let(field)
    } else {
        englishMessage?.let(field)
    }

/**
 * Returns the title to display for an offer.
 *
 * - Campaign expiry not disabled + [AisOffer.endDate] set → localized expiry date
 * - Otherwise                                         → localized message title
 */
private fun AisOffer.localizedName(language: String): String =
    if (showCampaignExpiry != false) {
        // This returns from the whole function, so the title is used only when endDate is null.
        endDate?.let { return DateFormatUtils.toLocalizedExpiryDateString(it, fullFormat = true) }
        localizedText(language) { it.subtitle }.orEmpty()
    } else {
        localizedText(language) { it.subtitle }.orEmpty()
    }

// ── AIS factory functions ──────────────────────────────────────────────────────

/**
 * Maps an AIS offer to a [ModularCardViewModel] for carousels and lists.
 *
 * Label logic (personal/games AIS offers):
 *   - Text only ([ShellCardModular.RichMediaLabelType.TEXT_ONLY]) → multiple redemptions.
 *   - Icon + text ([ShellCardModular.RichMediaLabelType.ICON_AND_TEXT]) → otherwise.
 *   - No label → when there is no points text.
 */
fun AisOffer.toCard(language: String): ModularCardViewModel = ModularCardViewModel(
    /* image = */ imageUrl, null,
    /* carouselLabel = */ buildPointsText(large = false)?.let { pointsText ->
        LabelViewModel(
            /* text = */ pointsText,
            /* backgroundColor = */ when {
                // The colour and label type both follow the same redemption test that picked the
                // count text.
                hasMultipleRedemptions() -> ShellLabel.LabelBackgroundColor.DARK_BLUE
                else -> ShellLabel.LabelBackgroundColor.RED
            },
            /* icon = */ R.drawable.ic_lock_closed, null,
            /* richMediaLabelType = */ when {
                hasMultipleRedemptions() -> ShellCardModular.RichMediaLabelType.TEXT_ONLY
                else -> ShellCardModular.RichMediaLabelType.ICON_AND_TEXT
            }, 0,
        )
    },
    /* title = */ localizedText(language) { it.title }.orEmpty(),
    /* name = */ localizedName(language), null, null, null, null, null, false, false, false, null, 0,
)

/**
 * Maps a loyalty offer to a [ModularCardViewModel].
 *
 * The video thumbnail is used as image when both video id and thumbnail are present,
 * and a label is shown whenever there is savings text.
 */
fun Offer.toCardModel(offerType: OfferType): ModularCardViewModel {
    // Both the video id and thumbnail must be non-null; the thumbnail then replaces img as the
    // image.
    val videoUrl = videoId.combineWithLet(videoThumbnail) { _, thumbnail -> thumbnail }
    val imageUrl = videoUrl ?: img
    val savingsText = buildSavingsText(offerType, large = false)
    val savingsLabel = savingsText?.let {
        LabelViewModel(
            /* text = */ it,
            /* backgroundColor = */ when {
                // Repeatable offers show a count label with text only, and all others get an icon
                // with text.
                isRepeatable() -> ShellLabel.LabelBackgroundColor.DARK_BLUE
                else -> ShellLabel.LabelBackgroundColor.RED
            },
            /* icon = */ R.drawable.ic_lock_closed, null,
            /* richMediaLabelType = */ when {
                isRepeatable() -> ShellCardModular.RichMediaLabelType.TEXT_ONLY
                else -> ShellCardModular.RichMediaLabelType.ICON_AND_TEXT
            }, 0,
        )
    }
    // The play icon follows the same both-non-null rule as the image choice above.
    return ModularCardViewModel(
        /* image = */ imageUrl, null,
        /* carouselLabel = */ savingsLabel,
        /* title = */ title,
        /* name = */ buildDateText(offerType), null, null, null, null, null, false,
        /* showPlayIcon = */ videoId != null && videoThumbnail != null, false, null, 0,
    )
}

/** Maps an AIS offer to an [OfferDetailModel] for offer detail views. */
fun AisOffer.toDetailModel(language: String): OfferDetailModel {
    // If campaignId is null, the literal "loading" is used as a placeholder id.
    return OfferDetailModel(
        campaignId = campaignId ?: "loading",
        imageUrl = imageUrl,
        carouselLabel = buildPointsText(large = false),
        title = localizedText(language) { it.title }.orEmpty(),
        name = localizedName(language),
        subtitle = localizedText(language) { it.subtitle },
        date = if (offerType == AisOfferType.GAMES) {
            // A games offer without an end date has no date text.
            endDate?.let { endDateOriginal ->
                val endDateValue = endDateOriginal.clone() as java.util.Date
                val resourceProvider: StringResolver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                    KoinJavaComponent.get<StringResolver>(StringResolver::class.java)
                }
                val dateProvider: DeviceClockSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                    KoinJavaComponent.get<DeviceClockSource>(DeviceClockSource::class.java)
                }
                // games offers show the days left during their last week, counted from the start of today
                endDateValue.hours = 0
                endDateValue.minutes = 0
                endDateValue.seconds = 0
                // Both ends are taken at the start of a day so the division counts whole calendar
                // days rather than a rolling 24-hour window.
                val today = dateProvider.getDefault().withTimeAtStartOfDay()
                // Whole days between the two midnights, rounded to the nearest day so a 23- or
                // 25-hour day still counts as one; for example, an end date three days after today's
                // start gives 3. toIntExact throws rather than wrapping if the quotient overflows an Int.
                val daysRemaining = Math.toIntExact(Math.round((endDateValue.time - today.millis) / 86_400_000.0))
                // A result of 0 to 6 shows "valid for N days", and a negative count when the end
                // date has passed also takes this branch.
                if (daysRemaining < 7) {
                    resourceProvider.getString(R.string.playzone_games_section_validity_valid_for).format(daysRemaining)
                } else {
                    DateFormatUtils.toLocalizedExpiryDateString(endDateValue, false, true)
                }
            }
        } else {
            // Non-games offers always show the full-format expiry date when one is set.
            endDate?.let { DateFormatUtils.toLocalizedExpiryDateString(it, fullFormat = true) }
        },
        details = localizedText(language) { it.description },
        longDescription = localizedText(language) { it.termsAndConditions },
        showValidUntil = showCampaignExpiry ?: true,
        showPlayIcon = true,
        pointsDetailLabel = buildPointsText(large = true),
        activated = isActivated,
        achieved = campaignProgressCurrent,
        total = campaignProgressTotal,
        gameEndDateConverted = endDate?.let { AppUtilsKt.formatDayWithMonth(it) },
        hasMultipleRedemptions = hasMultipleRedemptions(),
        offerStatus = origin,
        gameUrl = if (language == Language.FRENCH.language) gameUrlFr ?: gameUrl else gameUrl,
    )
}

/** Maps a loyalty offer to an [OfferDetailModel] for rich offer detail views. */
fun Offer.toRichModel(offerType: OfferType): OfferDetailModel = OfferDetailModel(
    campaignId = offerId,
    imageUrl = img,
    carouselLabel = buildSavingsText(offerType, allowNonPersonal = true),
    title = title,
    name = buildDateText(offerType),
    subtitle = summary,
    date = DateFormatUtils.toLocalizedExpiryDateString(validToDate),
    details = description,
    longDescription = terms,
    showValidUntil = showValidUntil,
    videoId = videoId,
    videoThumbnail = videoThumbnail,
    requiresRegistry = redemptionCodeReqInPurchase,
    gameEndDateConverted = AppUtilsKt.formatDayWithMonth(validToDate),
    hasMultipleRedemptions = isRepeatable(),
    pointsDetailLabel = buildSavingsText(offerType, large = true),
    activated = isActivated,
)

/** Maps a list of loyalty offers to a list of [OfferDetailModel] using [toRichModel]. */
fun List<Offer>.toRichModels(offerType: OfferType): ArrayList<OfferDetailModel> = mapTo(ArrayList(size)) { offer ->
    offer.toRichModel(offerType)
}

// ── Fuel Rewards ──────────────────────────────────────────────────────────────

/** Maps a Fuel Rewards offer to a lightweight [OfferDetailModel] (no points metadata). */
fun FuelRewardsOfferDetailsEntity.toSimpleModel(): OfferDetailModel = OfferDetailModel(
    campaignId = id.toString(),
    title = description,
    name = longDescription,
    subtitle = longDescription,
    // display expiry date
    date = endDate?.let { DateFormatUtils.toLocalizedExpiryDateString(it) },
    showValidUntil = true,
)
