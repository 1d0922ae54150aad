package unnamed;

/** A measurement host: gives the scheduler its components run on. */
public interface Hi1 {
    Cj1 c();
}
