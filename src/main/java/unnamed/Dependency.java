/*
 * Holds one dependency as a key plus a type code and an injection code, compared by value over all
 * three fields.
 */
package unnamed;

public final class Dependency {
	public final int injection;
	public final int type;
	public final DependencyKey key;
	/**
	 * Builds a dependency with type 1 and injection 0; this constructor takes type and injection
	 * before the class, unlike the key-first constructor.
	 */
	public static Dependency required(Class clazz) {
		return new Dependency(type_required, injection_direct, clazz);
	}

	public static final int type_required = 1;

	public static final int injection_direct = 0, injection_deferred = 2;

	public Dependency(DependencyKey key, int type, int injection) {
		this.key = key;
		this.type = type;
		this.injection = injection;
	}
	public Dependency(int type, int injection, Class clazz) {
		this(DependencyKey.of(clazz), type, injection);
	}

	@Override
	public final boolean equals(Object object) {
		if (object instanceof Dependency) {
			Dependency dependency = (Dependency) object;
			return key.equals(dependency.key) && this.type == dependency.type && this.injection == dependency.injection;
		}
		else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// Combines the key hash, type and injection with xor and multiplication by 1000003, so
		// dependencies that are equal hash alike.
		return ((key.hashCode() ^ 1000003) * 1000003 ^ type) * 1000003 ^ injection;
	}

	@Override
	public final String toString() {
		// Type 1 prints as "required" and 0 as "optional"; any other type code prints as "set".
		StringBuilder builder = new StringBuilder("Dependency{anInterface=").append(key).append(", type=")
				.append(type == type_required ? "required" : (type == 0 ? "optional" : "set")).append(", injection=");
		String injectionName;
		if (injection == injection_direct) {
			injectionName = "direct";
		} else if (injection == 1) {
			injectionName = "provider";
		} else if (injection == injection_deferred) {
			injectionName = "deferred";
		} else {
			// Injection codes other than 0, 1 and 2 make toString throw instead of printing.
			throw new AssertionError(StringHelper.concat("Unsupported injection: ", injection));
		}
		return BuilderHelper.finish(builder, injectionName, "}");
	}
}
