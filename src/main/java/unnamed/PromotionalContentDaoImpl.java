/*
 * Room data access for promotional content and its per-language translations. getItems reads all
 * content rows and collects their ids. It loads the matching translation rows in bulk through
 * loadLanguages and pairs each content row with its list, all inside one transaction. setItems and
 * removeItems each pass a list to one of two upsertion adapters, also in a transaction.
 * loadLanguages splits its keys into chunks when there are more than the bind-parameter limit
 * allows.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import kotlin.Unit;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;
import com.telnono.fireblade.localdatasource.model.dynamo.config.PromotionalContentTypeComponentDatabaseEntity;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class PromotionalContentDaoImpl implements ArrayListStore {
    public final RoomDatabase __db;
    public final EntityUpsertionAdapter insertAdapter;
    public final EntityUpsertionAdapter deleteAdapter;

    public PromotionalContentDaoImpl(ShellDatabase _db) {
        this.__db = _db;
        // Pairs the content insert adapter with the content update adapter. removeItems uses this
        // pair.
        this.insertAdapter = new EntityUpsertionAdapter(new PromotionalContentInsertAdapter(_db), new PromotionalContentUpdateAdapter(_db));
        // Pairs the language insert adapter with the promotional-content updater, both given this
        // DAO. setItems uses this pair.
        this.deleteAdapter = new EntityUpsertionAdapter(new LanguageInsertAdapter(this, _db), new PromotionalContentUpdater(this, _db));
    }

    @Override
    public ArrayList<PromotionalContentWithTranslations> getItems() {
        final String _sql = "SELECT * FROM PromotionalContentDatabaseEntity";

        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        // The content query and the translation query run in one transaction, so both read the
        // same database state.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DatabaseQueryUtil.query(__db, _statement, true);
            try {
                final int _cursorIndexOfId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfActionURL = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "actionURL");
                final int _cursorIndexOfImageURL = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "imageURL");

                // Holds one list per distinct content id. A repeated id keeps the list it already
                // has, so every row with that id shares one list.
                final ObjectMap<String, ArrayList<LanguagePromotionalContentEntity>> _collectionLanguages = new ObjectMap<>();
                while (_cursor.moveToNext()) {
                    String _behaviorKey = _cursor.getString(_cursorIndexOfId);
                    if (!_collectionLanguages.containsKey(_behaviorKey)) {
                        _collectionLanguages.put(_behaviorKey, new ArrayList<>());
                    }
                }

                // Moves the cursor back to before the first row so the second loop starts again at
                // row 0.
                _cursor.moveToPosition(-1);
                // Fills the lists in the map in place; ids with no translation rows keep an empty
                // list.
                loadLanguages(_collectionLanguages);

                final ArrayList<PromotionalContentWithTranslations> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    PromotionalContentEntity content;

                    String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    String _tmpActionURL;
                    _tmpActionURL = _cursor.getString(_cursorIndexOfActionURL);
                    String _tmpImageURL;
                    _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
                    content = new PromotionalContentEntity(_tmpId, _tmpActionURL, _tmpImageURL);

                    // Every id was put into the map in the first pass, so this finds that row's
                    // list, possibly empty.
                    ArrayList<LanguagePromotionalContentEntity> _tmpTranslationsCollection = _collectionLanguages.getOrDefault(_cursor.getString(_cursorIndexOfId), null);

                    var _item = new PromotionalContentWithTranslations(content, _tmpTranslationsCollection);
                    _result.add(_item);
                }
                // Marking success before the outer finally makes endTransaction commit. An
                // exception in this block skips the mark, so the transaction is rolled back and
                // the exception propagates.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void setItems(final ArrayList objects) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            deleteAdapter.upsert(objects);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void removeItems(final ArrayList objects) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            insertAdapter.upsert(objects);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Adds translation rows to the list stored under their content id in the given map. Keys with
     * no matching rows keep their lists unchanged.
     */
    public void loadLanguages(final ArrayMap<String, ArrayList<LanguagePromotionalContentEntity>> items) {
        // An empty map returns here, so no query with an empty IN list is built.
        if (items.isEmpty()) {
            return;
        }
        // Above Room's bind-parameter limit, RelationUtil calls this method again once per chunk
        // of the map. The chunks hold the same list objects, so rows added for a chunk reach the
        // caller's lists. For example, 2,000 ids are fetched in several queries, each within the
        // limit.
        if (items.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(items, false, chunk -> {
                loadLanguages(chunk);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder _sb = StringUtils.newBuilder("SELECT `idPromotionalContent`,`type`,`text`,`countryCode` FROM `LanguagePromotionalContentDatabaseEntity` WHERE `idPromotionalContent` IN (");
        final int _inputSize = items.size();
        // Adds one placeholder per key, so three keys give "IN (?,?,?)" and three bind arguments.
        StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(")");
        final String _sql = _sb.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        // SQLite bind indexes start at 1, not 0.
        int _argIndex = 1;
        for (String _item : items.keySet()) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DatabaseQueryUtil.query(__db, _stmt, false);
        try {
            final int itemKeyIndex = CursorColumnUtil.getColumnIndex(_cursor, "idPromotionalContent");
            // If the id column is missing, the method returns with no lists changed, and the
            // finally block still closes the cursor.
            if (itemKeyIndex == -1) {
                return;
            }
            // These fixed indexes follow the column order of the SELECT above, so changing that
            // list means changing these.
            final int _cursorIndexOfIdPromotionalContent = 0;
            final int _cursorIndexOfType = 1;
            final int _cursorIndexOfText = 2;
            final int _cursorIndexOfCountryCode = 3;
            while (_cursor.moveToNext()) {
                // Rows whose id is not a key in the map are skipped.
                final ArrayList<LanguagePromotionalContentEntity> _tmpRelation = items.getOrDefault(_cursor.getString(itemKeyIndex), null);
                if (_tmpRelation != null) {
                    final LanguagePromotionalContentEntity _item_1;
                    final String _tmpIdPromotionalContent;
                    _tmpIdPromotionalContent = _cursor.getString(_cursorIndexOfIdPromotionalContent);

                    final String _tmpType = _cursor.getString(_cursorIndexOfType);
                    // A null type column fails this check and aborts the load.
                    Preconditions3.checkNotNullParameter(_tmpType, "value");
                    // Map the stored type name to its enum constant
                    PromotionalContentTypeComponentDatabaseEntity _typeConverterOutput = null;
                    // Finds the enum constant by linear search on name(), so the match is exact
                    // and case-sensitive.
                    for (PromotionalContentTypeComponentDatabaseEntity _entry : PromotionalContentTypeComponentDatabaseEntity.values()) {
                        if (Preconditions3.areEqual(_entry.name(), _tmpType)) {
                            _typeConverterOutput = _entry;
                            break;
                        }
                    }
                    // An unknown stored type name throws, which aborts the whole load. Under
                    // getItems, that also rolls back its transaction.
                    if (_typeConverterOutput == null) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                    final String _tmpText;
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                    String _tmpCountryCode;
                    _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                    _item_1 = new LanguagePromotionalContentEntity(_tmpIdPromotionalContent, _typeConverterOutput, _tmpText, _tmpCountryCode);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
