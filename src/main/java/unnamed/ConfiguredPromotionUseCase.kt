package unnamed

import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Language
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract

/**
 * The home's promotion (PurchaseUseCase; no class of the sources answers it): the dynamic configuration's first
 * promotional content, with its texts in the app's language. None configured gives an empty result.
 */
class ConfiguredPromotionUseCase(
    private val configuration: DynamicConfigurationContract,
    private val languageMarketTag: LanguageMarketTagContract
) : PurchaseUseCase() {
    override fun execute(collector: Collector<*>, continuation: Continuation2<*>?): Any {
        val promotion = configuration.promotionalContent?.firstOrNull()
        val language = languageMarketTag.languageCode
        fun text(texts: List<Language>) = texts.firstOrNull { it.countryCode == language }?.text
        UseCase.emit(collector, if (promotion == null) EmptyResult<PromotionalContent>(0) else Success(
            PromotionalContent(promotion.imageURL, text(promotion.title), text(promotion.body),
                text(promotion.actionButtonText), promotion.actionURL), DataStatus.LOCAL))
        return UnitValue.INSTANCE
    }
}
