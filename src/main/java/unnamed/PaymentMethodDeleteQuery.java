/*
 * Room shared statement that deletes one stored payment method, matched by the id bound to its
 * single parameter.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class PaymentMethodDeleteQuery extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        // The single ? takes the id, so no row is deleted when no row has that id.
        return "DELETE FROM USPaymentsPaymentMethodDatabaseEntity WHERE id = ?";
    }

    public PaymentMethodDeleteQuery(RoomDatabase database) {
        super(database);
    }
}
