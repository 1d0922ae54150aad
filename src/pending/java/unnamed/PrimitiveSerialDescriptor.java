package unnamed;

import java.util.List;

public final class PrimitiveSerialDescriptor implements ty0 {
    public final String serialName;
    public final Kk0 kind;

    public PrimitiveSerialDescriptor(String serialName, Kk0 kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final List e() {
        return eD.a;
    }

    @Override
    public final ty0 k(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    @Override
    public final int a(String name) {
        kj0.g(name, "name");
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    @Override
    public final String g(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    @Override
    public final By0 d() {
        return this.kind;
    }

    @Override
    public final String b() {
        return this.serialName;
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode() * 31 + this.serialName.hashCode();
    }

    @Override
    public final boolean l(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    @Override
    public final boolean i() {
        return false;
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PrimitiveDescriptor(");
        return lZ.i(sb, this.serialName, ')');
    }

    @Override
    public final int c() {
        return 0;
    }

    @Override
    public final List j(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            equal = true;
        } else if (!(obj instanceof PrimitiveSerialDescriptor)) {
            equal = false;
        } else {
            PrimitiveSerialDescriptor other = (PrimitiveSerialDescriptor) obj;
            if (kj0.c(this.serialName, other.serialName)) {
                equal = kj0.c(this.kind, other.kind);
            }
        }
        return equal;
    }
}
