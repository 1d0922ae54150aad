/*
 * A coroutine body stores the holder's session on DeviceInfoCollector and switches location on. On
 * the first run in the process it builds a collector and then launches ContextualDataActivity, or
 * collects device info directly when location is off. The static started flag limits setup to one
 * run; later runs only refresh the session and the flag. invoke creates a copy bound to the
 * continuation and runs it at once.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;

import com.talbetro.vdcontextualdata.activities.ContextualDataActivity;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Starts the contextual data collection once for the given session.
public final class ContextualDataInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoggerHolder source;

    public ContextualDataInitializer(LoggerHolder source, Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (new ContextualDataInitializer(this.source, completion));
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons it = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwIfFailure rethrows a failure passed in on resumption before any work is done.
        TypeUtils.throwIfFailure($result);
        StatsController source = this.source.apiSession;
        source.getClass();
        // The session is stored before the context check, so it is updated even when a null
        // context then throws.
        DeviceInfoCollector.session = source;
        Context appCtx = source.context;
        if (appCtx == null) {
            throw new NullPointerException("Aplication context must not be null");
        }

        DeviceInfoCollector.locationEnabled = true; // location flag

        // getAndSet returns the old value, so only the first caller sees false and runs setup;
        // later or concurrent callers skip it.
        if (!DeviceInfoCollector.started.getAndSet(true)) {
            // The application context is stored rather than the given one, so the static field
            // does not hold a shorter-lived context.
            DeviceInfoCollector.appContext = appCtx.getApplicationContext();
            // create the collector
            DeviceInfoCollector collector = new DeviceInfoCollector();
            collector.info = new HashMap();
            collector.finished = false;
            collector.fallbackUsed = false;
            // A Handler built with no looper argument binds to the current thread's looper and
            // throws if that thread has none.
            collector.handler = new Handler();
            collector.capturePending = new DeferredAction2(16, collector);
            // request location if enabled
            if (DeviceInfoCollector.locationEnabled) {
                DeviceInfoCollector.locationManager = (LocationManager) DeviceInfoCollector.appContext.getSystemService("location");
                // The collector is handed to the activity through its static field before the
                // activity starts, so the activity can reach it.
                ContextualDataActivity.b = collector;
                Intent intent = new Intent(DeviceInfoCollector.appContext, ContextualDataActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // needed when starting from a non-activity context
                appCtx.startActivity(intent);
            } else {
                // collect device info without location
                collector.collectDeviceInfo();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The result of invokeSuspend is ignored and Unit is returned in every case.
        ContextualDataInitializer initializer = (ContextualDataInitializer) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        initializer.invokeSuspend(unit);
        return unit;
    }
}
