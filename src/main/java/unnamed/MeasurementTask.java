package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

/** A call to the measurement service, stamped with the time it was created and run later. */
public abstract class MeasurementTask implements Runnable {
    public final MeasurementClient measurementClient;
    /** Wall-clock time of creation, in milliseconds. */
    public final long timestamp;
    /** Uptime of creation, in milliseconds. */
    public final long elapsedRealtime;
    public final boolean reportErrors;

    public MeasurementTask(MeasurementClient client, boolean reportErrors) {
        this.measurementClient = client;
        this.timestamp = System.currentTimeMillis();
        this.elapsedRealtime = SystemClock.elapsedRealtime();
        this.reportErrors = reportErrors;
    }

    public abstract void execute() throws RemoteException;

    @Override
    public void run() {
        try {
            execute();
        } catch (RemoteException | RuntimeException e) {
            if (reportErrors) {
                Log.w("FA", "Measurement call failed", e);
            }
        }
    }
}
