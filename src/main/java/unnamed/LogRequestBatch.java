package unnamed;

/** A batch of log requests; LogRequestBatchImpl carries them. */
public abstract class LogRequestBatch {
}
