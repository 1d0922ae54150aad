/*
 * Runnable that either passes one event request to owner.a now or reschedules it. It first runs a
 * critical section on the event store. With a connected network it calls owner.a with the current
 * attempt; otherwise it opens a database transaction, retrying while the database is locked, and
 * schedules the request for attempt + 1 inside it. onFinished runs whichever path is taken.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import java.util.Objects;

public final class RetryInsertTask implements Runnable {
    public final TransportEventUploader owner;
    public final EventPayload request;
    public final int attempt;
    public final Runnable onFinished;

    public RetryInsertTask(TransportEventUploader owner, EventPayload request, int attempt, Runnable onFinished) {
        this.owner = owner;
        this.request = request;
        this.attempt = attempt;
        this.onFinished = onFinished;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventPayload request = this.request;
        int attempt = this.attempt;
        Runnable onFinished = this.onFinished;
        TransportEventUploader owner = this.owner;
        TransportWorkScheduler scheduler = owner.d;
        EventStoreGuard store = owner.f;
        try {
            TransportEventStore component = owner.c;
            Objects.requireNonNull(component);
            ((SQLiteEventStore) store).e(new EventStoreCriticalSection(7, component));
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
            ConnectivityManager connectivityManager = (ConnectivityManager) owner.a.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // A missing active network, or one that is not connected, takes the offline path.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                owner.a(request, attempt);
                return;
            }
            SQLiteEventStore eventStore = (SQLiteEventStore) store;
            SQLiteDatabase database = eventStore.a();
            EventStoreLockFailureHandler lockFailure = new EventStoreLockFailureHandler(5);
            ElapsedRealtimeClock clock = (ElapsedRealtimeClock) eventStore.c;
            long start = clock.a();
            // Retry opening the transaction while the database is locked, until the timeout passes
            while (true) {
                try {
                    database.beginTransaction();
                } catch (SQLiteDatabaseLockedException e) {
                    // The deadline is start plus eventStore.d.c, in the units of clock.a(). With
                    // start 5000 and a limit of 1000, a locked database is retried after each 50
                    // ms sleep while the clock reads below 6000, and after that lockFailure.c
                    // receives the exception.
                    if (clock.a() < eventStore.d.c + start) {
                        SystemClock.sleep(50L);
                        continue;
                    }
                    lockFailure.c(e);
                }
                break;
            }
            try {
                ((TransportJobInfoScheduler) scheduler).a(request, attempt + 1, false);
                // Only reached after the scheduler call returns; if that call throws, the commit
                // is skipped and endTransaction in the finally rolls the transaction back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } catch (EventStoreLockTimeoutException e) {
            ((TransportJobInfoScheduler) scheduler).a(request, attempt + 1, false);
        } finally {
            // Runs on every exit path, including the early return after sending and the EventStoreLockTimeoutException
            // fallback, so the caller is always notified.
            onFinished.run();
        }
    }
}
