/*
 * Room data access for tutorial videos and two per-video translation tables, one for texts and one
 * for youtube ids. Each list callback upserts its list into one table inside its own transaction:
 * added items go to the text table, removed items to the youtube-id table, and replaced items to
 * the video table. getItems reads every video row inside a transaction and collects the youtubeIds
 * as keys. It then fills both translation maps with IN queries through fillTexts and fillIds, and
 * pairs each video row with its two lists.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import java.util.Set;

import kotlin.Unit;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;

import java.util.ArrayList;
import java.util.Iterator;

public final class TutorialVideoDao implements ListCallback {

    /**
     * Used by every method, both for transactions and to run queries.
     */
    public final RoomDatabase database;

    /**
     * Writes video rows, and is used only by onItemsReplaced.
     */
    public final EntityUpsertionAdapter videoAdapter;

    /**
     * Writes translated text rows, and is used only by onItemsAdded.
     */
    public final EntityUpsertionAdapter textAdapter;

    /**
     * Writes per-language youtube id rows, and is used only by onItemsRemoved.
     */
    public final EntityUpsertionAdapter idAdapter;

    /**
     * Each adapter pairs an insert adapter with an update adapter built on the same database.
     */
    public TutorialVideoDao(ShellDatabase database) {
        this.database = database;
        this.videoAdapter = new EntityUpsertionAdapter(new TutorialVideoInsertAdapter(database), new TutorialVideoUpdateAdapter(database));
        this.textAdapter = new EntityUpsertionAdapter(new LanguageTutorialVideoInsertionAdapter(database), new LanguageTutorialVideoUpdater(database));
        this.idAdapter = new EntityUpsertionAdapter(new LanguageTutorialVideoIdInsertionAdapter(database), new LanguageTutorialVideoIdUpdater(database));
    }

    @Override
    public final void onItemsAdded(ArrayList data) {
        RoomDatabase roomDatabase = this.database;
        // Room rejects this blocking call if the thread is inside a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.textAdapter.upsert(data);
            // Success is marked only after the upsert returns. If upsert throws, endTransaction
            // runs without it and the whole batch rolls back.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void onItemsRemoved(ArrayList data) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Follows the same commit-or-rollback pattern as onItemsAdded, but for the youtube-id
            // table.
            this.idAdapter.upsert(data);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void onItemsReplaced(ArrayList data) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Follows the same commit-or-rollback pattern, but for the video table.
            this.videoAdapter.upsert(data);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final ArrayList getItems() {
        // The query has no bind arguments, so the argument count is 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TutorialVideosDatabaseEntity", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        // The video rows and both relation queries are read in one transaction.
        roomDatabase.beginTransaction();
        ArrayList list;
        try {
            Cursor cursor = DatabaseQueryUtil.query(roomDatabase, query, true);
            try {
                int youtubeIdIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "youtubeId");
                int categoryIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "category");
                int priorityIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "priority");
                int imageUrlIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "imageURL");
                ArrayMap<String, ArrayList<LanguageTutorialVideoEntity>> texts = new ArrayMap<>();
                ArrayMap<String, ArrayList<LanguageTutorialVideoIdEntity>> ids = new ArrayMap<>();
                // First pass collects the keys of all related rows.
                while (cursor.moveToNext()) {
                    String textKey = cursor.getString(youtubeIdIndex);
                    if (!texts.containsKey(textKey)) {
                        texts.put(textKey, new ArrayList<>());
                    }
                    // Both maps are keyed by the youtubeId column. Each distinct id gets one empty
                    // list per map, and repeated ids reuse it.
                    String idKey = cursor.getString(youtubeIdIndex);
                    if (!ids.containsKey(idKey)) {
                        ids.put(idKey, new ArrayList<>());
                    }
                }
                // Position -1 sits before the first row, so the second loop's moveToNext starts
                // again at row 0.
                cursor.moveToPosition(-1);
                // Both maps are filled before any result is built, so each entity receives
                // complete lists.
                fillTexts(texts);
                fillIds(ids);
                // Sized to the row count, since there is one result per video row.
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String youtubeId = cursor.getString(youtubeIdIndex);
                    String category = cursor.getString(categoryIndex);
                    int priority = cursor.getInt(priorityIndex);
                    String imageUrl = cursor.getString(imageUrlIndex);
                    TutorialVideosDatabaseEntity entity = new TutorialVideosDatabaseEntity(youtubeId, category, priority, imageUrl);
                    // The lookup returns the list stored under this row's id during the first
                    // pass. Rows that share an id therefore share the same list objects.
                    ArrayList<LanguageTutorialVideoEntity> textItems = texts.getOrDefault(cursor.getString(youtubeIdIndex), null);
                    ArrayList<LanguageTutorialVideoIdEntity> idItems = ids.getOrDefault(cursor.getString(youtubeIdIndex), null);
                    list.add(new TutorialVideoWithTranslations(entity, textItems, idItems));
                }
                // Success is set only after every row is mapped.
                roomDatabase.setTransactionSuccessful();
            } finally {
                // The cursor and query are released even on failure, and this happens before the
                // transaction ends.
                cursor.close();
                query.release();
            }
        } finally {
            roomDatabase.endTransaction();
        }
        return list;
    }

    /**
     * For each key, appends to that key's list every text row whose idTutorialVideo equals the
     * key. The lists are filled in place and nothing is returned.
     */
    public final void fillTexts(ArrayMap<String, ArrayList<LanguageTutorialVideoEntity>> map) {
        Set<String> keys = map.keySet();
        // An empty key set runs no query.
        if (keys.isEmpty()) {
            return;
        }
        // Large key sets are fetched in chunks to stay within the SQL variable limit.
        if (map.size() > 999) {
            // Larger maps are split into chunk maps, and each chunk goes through a recursive call
            // of this method.
            RelationUtil.recursiveFetchArrayMap(map, false, chunk -> {
                fillTexts(chunk);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder builder = StringBuilders.create("SELECT `idTutorialVideo`,`text`,`countryCode` FROM `LanguageTutorialVideoDatabaseEntity` WHERE `idTutorialVideo` IN (");
        int keyCount = keys.size();
        // Adds one placeholder per key. For example, three keys produce IN (?,?,?) and acquire
        // reserves three arguments.
        StringUtil.appendPlaceholders(builder, keyCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), keyCount);
        Iterator iterator = keys.iterator();
        // Bind indexes start at 1 and follow the key iteration order, which matches the
        // placeholder order.
        int index = 1;
        while (true) {
            Iterator keyIterator = iterator;
            if (!keyIterator.hasNext()) {
                break;
            }
            query.bindString(index, (String) keyIterator.next());
            index++;
        }
        // No transaction is opened here; when called from getItems, its transaction encloses this
        // query.
        Cursor cursor = DatabaseQueryUtil.query(this.database, query, false);
        try {
            int keyIndex = CursorColumnUtil.getColumnIndex(cursor, "idTutorialVideo");
            // If the result has no key column, nothing is added.
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows whose key is not in this map are skipped.
                ArrayList<LanguageTutorialVideoEntity> items = map.getOrDefault(cursor.getString(keyIndex), null);
                if (items != null) {
                    // Columns are read by position in the order of the SELECT list.
                    String idTutorialVideo = cursor.getString(0);
                    String text = cursor.getString(1);
                    String countryCode = cursor.getString(2);
                    items.add(new LanguageTutorialVideoEntity(idTutorialVideo, text, countryCode));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Fills the youtube-id lists in place, the same way fillTexts fills the text lists, but from
     * the id table.
     */
    public final void fillIds(ArrayMap<String, ArrayList<LanguageTutorialVideoIdEntity>> map) {
        Set<String> keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // Large key sets are fetched in chunks to stay within the SQL variable limit.
        if (map.size() > 999) {
            // Same chunking as fillTexts: each chunk map goes through a recursive call.
            RelationUtil.recursiveFetchArrayMap(map, false, chunk -> {
                fillIds(chunk);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder builder = StringBuilders.create("SELECT `idTutorialVideo`,`youtubeId`,`countryCode` FROM `LanguageTutorialVideoIdDatabaseEntity` WHERE `idTutorialVideo` IN (");
        int keyCount = keys.size();
        StringUtil.appendPlaceholders(builder, keyCount);
        // One placeholder and one bound argument per key, bound from index 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), keyCount);
        Iterator iterator = keys.iterator();
        int index = 1;
        while (true) {
            Iterator keyIterator = iterator;
            if (!keyIterator.hasNext()) {
                break;
            }
            query.bindString(index, (String) keyIterator.next());
            index++;
        }
        Cursor cursor = DatabaseQueryUtil.query(this.database, query, false);
        try {
            int keyIndex = CursorColumnUtil.getColumnIndex(cursor, "idTutorialVideo");
            // If the key column is absent, no rows are added.
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList<LanguageTutorialVideoIdEntity> items = map.getOrDefault(cursor.getString(keyIndex), null);
                if (items != null) {
                    // Positions 0, 1 and 2 follow the SELECT order: idTutorialVideo, youtubeId,
                    // countryCode.
                    String idTutorialVideo = cursor.getString(0);
                    String youtubeId = cursor.getString(1);
                    String countryCode = cursor.getString(2);
                    items.add(new LanguageTutorialVideoIdEntity(idTutorialVideo, youtubeId, countryCode));
                }
            }
        } finally {
            cursor.close();
        }
    }
}
