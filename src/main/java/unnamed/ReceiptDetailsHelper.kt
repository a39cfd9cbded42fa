package unnamed

import android.content.Context
import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.presentation.receipts.detail.model.TransactionsAndReceiptsDetailSavingsItemsTypes
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * What ReceiptDetailsViewModel reads beside its receipt (declared nowhere; written from its calls):
 * the app's strings, the clock that turns the transaction's time into a date, and a savings row.
 */
object ReceiptDetailsHelper : KoinComponent {
    @JvmField
    val stringResolverLazy: LazyValue<StringResolver> = LazyFactory.KotlinLazyValue(lazy { StringResolver(get<Context>()) })

    @JvmField
    val dataSourceLazy: LazyValue<DeviceClockSource> = LazyFactory.KotlinLazyValue(lazy { get<DeviceClockSource>() })

    @JvmStatic
    fun stringResolver(): StringResolver = stringResolverLazy.value

    /** A CAA savings row (CAA's icon) or the row of the other savings, its amount as a price. */
    @JvmStatic
    fun savingsItem(type: TransactionsAndReceiptsDetailSavingsItemsTypes, amount: Double): TransactionSavingViewModel =
        when (type) {
            TransactionsAndReceiptsDetailSavingsItemsTypes.CAA -> TransactionSavingViewModel(
                stringResolver().resolve(R.string.transactions_receipts_detail_caa_savings), R.drawable.ic_caa,
                CurrencyFormatter.INSTANCE.formatPrice(amount), true
            )
            TransactionsAndReceiptsDetailSavingsItemsTypes.ANOTHER -> TransactionSavingViewModel(
                stringResolver().resolve(R.string.transactions_receipts_detail_other_savings), 0,
                CurrencyFormatter.INSTANCE.formatPrice(amount), true
            )
        }
}
