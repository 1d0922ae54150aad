/*
 * Wraps an SQLiteOpenHelper and works only on its writable database. recordDropped keeps one row
 * for each log source and reason in log_event_dropped and adds to that row's count inside a
 * transaction. toIdList formats ids as a parenthesised SQL list.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Iterator;

/** The event store's SQLite database: table events, and log_event_dropped counting dropped events per log source and reason. */
public class EventDatabase {
    private final SQLiteOpenHelper helper;

    public EventDatabase(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** The ids as an SQL list, e.g. "(1, 2, 3)". */
    public static String toIdList(Iterable<Long> ids) {
        // An empty iterable gives "()". Separators go only between ids, so ids 4 and 9 give "(4,
        // 9)".
        StringBuilder builder = new StringBuilder("(");
        Iterator<Long> iterator = ids.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().longValue());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append(')');
        return builder.toString();
    }

    /** Adds the event's count to the dropped count of its log source and reason. */
    public void recordDropped(DroppedEvent event) {
        SQLiteDatabase db = getDatabase();
        String[] where = {event.logSource, Integer.toString(event.reason.number)};
        // Android's beginTransaction takes an exclusive lock, so no other connection can add the
        // same source and reason between the check and the write.
        db.beginTransaction();
        try {
            boolean exists;
            Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", where);
            try {
                // Only whether a row exists matters, so its columns are never read. The finally
                // block closes the cursor even if getCount throws.
                exists = cursor.getCount() > 0;
            } finally {
                cursor.close();
            }
            if (exists) {
                // An existing count of 5 and an event count of 3 leave 8.
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[]{event.count, event.logSource, event.reason.number});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", event.logSource);
                values.put("reason", event.reason.number);
                values.put("events_dropped_count", event.count);
                db.insert("log_event_dropped", null, values);
            }
            // Unless the transaction is marked successful, endTransaction rolls it back, so an
            // exception from the query, update or insert discards the partial change.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
