/*
 * User identified by a string, with equality and hashing defined by that identifier.
 */
package unnamed;

public final class UserId extends User {
    public final String identifier;

    public UserId(String str) {
        this.identifier = str;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof User) {
            return this.identifier.equals(((UserId) ((User) obj)).identifier);
        }
        return false;
    }

    public final int hashCode() {
        // XOR with a fixed constant keeps the hash derived only from identifier, matching equals.
        return this.identifier.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "User{identifier=" + this.identifier + "}";
    }
}
