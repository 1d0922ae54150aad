/*
 * Describes a plain Class as a TypeInfo. getType returns the class itself, and getElements always
 * returns the shared empty list. A null class is rejected at construction.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.Collection;

public final class RawClassType extends TypeBase implements TypeInfo {
  public final Class reflectType;
  public final EmptyList emptyElements;

  public RawClassType(Class reflectType) {
    Intrinsics.checkNotNullParameter(reflectType, "reflectType");
    this.reflectType = reflectType;
    this.emptyElements = EmptyList.INSTANCE;
  }

  @Override
  public final Type getType() {
    return this.reflectType;
  }

  @Override
  public final Collection getElements() {
    return this.emptyElements;
  }
}
