package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;

/**
 * The transport runtime's SQLite event store (name kept from RetryInsertTask): its events table
 * (backend, priority, time, payload), cleaned of events past the config's age; it is also the guard
 * that runs a section in one transaction, waiting while the database is locked.
 */
public final class SQLiteEventStore implements TransportEventStore, EventStoreGuard {
    public final SQLiteOpenHelper helper;
    public final ElapsedRealtimeClock c;
    public final EventStoreConfig d;

    public SQLiteEventStore(SQLiteOpenHelper helper, ElapsedRealtimeClock clock, EventStoreConfig config) {
        this.helper = helper;
        this.c = clock;
        this.d = config;
    }

    /** The store's database; its helper creates the events table (backend_name, priority, timestamp_ms, payload). */
    public SQLiteDatabase a() {
        SQLiteDatabase database = helper.getWritableDatabase();
        database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, timestamp_ms INTEGER NOT NULL, payload BLOB)");
        return database;
    }

    @Override
    public void cleanUp() {
        long oldest = System.currentTimeMillis() - d.maxAgeMs;
        a().delete("events", "timestamp_ms < ?", new String[] {String.valueOf(oldest)});
    }

    @Override
    public Object e(EventStoreCriticalSection section) {
        SQLiteDatabase database = a();
        long start = c.a();
        while (true) {
            try {
                database.beginTransaction();
                break;
            } catch (SQLiteDatabaseLockedException e) {
                if (c.a() >= d.c + start) {
                    new EventStoreLockFailureHandler(5).c(e);
                }
                SystemClock.sleep(50L);
            }
        }
        try {
            Object result = section.execute();
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
