package unnamed

import android.content.Context
import android.content.res.Resources
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * What the receipts list's full screen states read (written from StateViewModel's calls): the
 * app's strings, and whether previous (old) receipts are enabled in the dynamic configuration's
 * loyalty settings.
 */
class ReceiptsResources : KoinComponent {
    fun strings(): Resources = get<Context>().resources

    fun isPreviousReceiptEnabled(): Boolean = get<DynamicConfigurationContract>().loyalty?.areOldReceiptsEnabled == true

    companion object {
        @JvmField
        val instance = ReceiptsResources()
    }
}
