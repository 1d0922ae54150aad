package unnamed;

import kotlin.jvm.functions.Function1;

/** A drawing node whose drawing is built once by builder in scope and rebuilt when its parameters change. */
public final class CacheDrawNode extends DrawNode {
    public final DrawCacheScope scope;
    public final Function1 builder;

    public CacheDrawNode(DrawCacheScope scope, Function1 builder) {
        this.scope = scope;
        this.builder = builder;
    }
}
