package unnamed;

import android.os.Bundle;

/** Measurement action run later; kind 17 gives the remote service client (a) the default event parameters (c) for the app data (b). */
public final class RemoteMeasurementDefaultParamsTask implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public RemoteMeasurementDefaultParamsTask(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 17) {
            RemoteMeasurementClient service = (RemoteMeasurementClient) this.a;
            service.appData = (MeasurementAppData) this.b;
            service.defaultParameters = (Bundle) this.c;
        }
    }
}
