/*
 * Marker model whose text is <tail> for role 0 and <Head> for any other role value.
 */
package unnamed;

public final class ListEndMarker extends BaseModel {
    public final int role;

    public ListEndMarker(int role) {
        super();
        this.role = role;
    }

    @Override
    public final String toString() {
        switch (this.role) {
            case 0:
                return "<tail>";
            default:
                return "<Head>";
        }
    }
}
