package unnamed;

/** An enum whose entries carry a number (Classification, PerformanceMode). */
public interface NumberedEnum {
}
