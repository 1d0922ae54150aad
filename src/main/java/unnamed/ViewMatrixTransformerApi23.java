package unnamed;

/** API 23-28: frames are set as on API 22. */
public class ViewMatrixTransformerApi23 extends ViewMatrixTransformerApi22 {
}
