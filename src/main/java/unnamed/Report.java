package unnamed;

/** A crash report; ReportData carries its fields. */
public abstract class Report {
}
