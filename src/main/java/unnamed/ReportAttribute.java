package unnamed;

/** Base of the attributes attached to a report (CustomAttribute). */
public abstract class ReportAttribute {
}
