package unnamed;

public interface ServiceMarker extends Z20 {
}
