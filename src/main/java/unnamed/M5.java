package unnamed;

/** An expandable element; h holds whether it is expanded. */
public class M5 {
    public WD0 h;
}
