/*
 * Mutable composite key of up to three classes, used for hashing and equality. The first two
 * classes must be non-null for equals and hashCode to work, while the third is optional.
 */
package unnamed;

public final class MultiClassKey {
    public Class first;
    public Class second;
    public Class third;

    public MultiClassKey(Class cls, Class cls2, Class cls3) {
        this.first = cls;
        this.second = cls2;
        this.third = cls3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so subclasses never compare equal.
        if (obj == null || MultiClassKey.class != obj.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) obj;
        if (this.first.equals(multiClassKey.first) && this.second.equals(multiClassKey.second)) {
            return ObjectUtils.equalsObjects(this.third, multiClassKey.third);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Classes f, s and t combine as (s + 31f) * 31 + t, with a null third contributing 0.
        int hash = (this.second.hashCode() + (this.first.hashCode() * 31)) * 31;
        Class cls = this.third;
        return hash + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The third class is left out of the text.
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }

    /**
     * Leaves all fields null for later assignment; equals and hashCode throw until first and
     * second are set.
     */
    public MultiClassKey() {
    }
}
