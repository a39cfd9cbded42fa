/*
 * A Room insertion adapter that writes a payment method row together with its wallet details.
 * createQuery supplies the SQL, and bind fills its thirteen placeholders from one entity.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class PaymentMethodInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // INSERT OR REPLACE makes SQLite replace a row that conflicts on a unique key instead of
        // failing. The order of the column list must match the bind indexes below.
        return "INSERT OR REPLACE INTO `USPaymentsPaymentMethodDatabaseEntity` (`id`,`paymentMethodId`,`pinRequired`,`authLimit`,`userPaymentSourceId`,`mainDisplayText`,`secondaryDisplayText`,`cardImageUrl`,`expDate`,`isCardSupported`,`cardIssuerId`,`lastFour`,`brandName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        PaymentMethodEntity entity = (PaymentMethodEntity)item;
        // SQLite placeholder indexes start at 1.
        statement.bindLong(1, entity.id);
        statement.bindString(2, entity.paymentMethodId);
        // Booleans are stored as 1 or 0.
        statement.bindLong(3, (long)(entity.pinRequired ? 1 : 0));
        Integer authLimit = entity.authLimit;
        // A null limit is written as SQL NULL instead of being unboxed, which would throw.
        if (authLimit == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, (long)authLimit.intValue());
        }

        UsPaymentWalletEntity wallet = entity.wallet;
        // Without a wallet, all nine wallet columns (5 through 13) are bound to NULL so no
        // placeholder is left unbound.
        if (wallet == null) {
            statement.bindNull(5);
            statement.bindNull(6);
            statement.bindNull(7);
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
            statement.bindNull(12);
            statement.bindNull(13);
        } else {
            String sourceId = wallet.userPaymentSourceId;
            if (sourceId == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, sourceId);
            }

            // The display texts, image URL, issuer, last four digits and brand are bound with
            // bindString directly and get no null branch, unlike the source id and expiry date.
            statement.bindString(6, wallet.mainDisplayText);
            statement.bindString(7, wallet.secondaryDisplayText);
            statement.bindString(8, wallet.cardImageUrl);
            Long expDate = wallet.expDate;
            if (expDate == null) {
                statement.bindNull(9);
            } else {
                statement.bindLong(9, expDate.longValue());
            }

            // The supported flag is stored as 1 or 0, like pinRequired.
            statement.bindLong(10, (long)(wallet.cardSupported ? 1 : 0));
            statement.bindString(11, wallet.cardIssuerId);
            statement.bindString(12, wallet.lastFour);
            statement.bindString(13, wallet.brandName);
        }

    }

    public PaymentMethodInsertAdapter(RoomDatabase db) {
        super(db);
    }
}
