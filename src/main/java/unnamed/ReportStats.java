package unnamed;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Reports the gathered contextual data to the stats session (reportStats), which hands it on to its reporter. */
public final class ReportStats extends ControllerCoroutine {
    public final HashMap info;
    public final StatsController session;

    public ReportStats(HashMap info, StatsController session, Continuation<?> completion) {
        super(2, completion);
        this.info = info;
        this.session = session;
    }

    @Override
    protected Object call(Continuation<? super Unit> continuation) {
        return ReportStatsKt.reportStats(session, info, continuation);
    }

    @Override
    protected ControllerCoroutine copy(Continuation<?> completion) {
        return new ReportStats(info, session, completion);
    }
}
