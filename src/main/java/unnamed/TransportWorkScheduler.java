package unnamed;

/** The transport runtime's work scheduler (name kept from RetryInsertTask): schedules a later upload attempt. */
public interface TransportWorkScheduler {
    void a(EventPayload request, int attempt, boolean force);
}
