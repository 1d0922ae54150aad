package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Opens a file as a data object of one class (b), and closes such data (f) once used. */
public interface DataOpener {
    Class b();

    void f(Object data) throws IOException;

    Object s(File file) throws FileNotFoundException;
}
