/*
 * Scroll scope that is also a continuation. Every density and conversion call forwards to the
 * owner's density object. runWithPriority records a priority and a new cancellable continuation
 * before suspending. resumeWith removes this scope from the owner's shared scopes collection under
 * its lock, then resumes the completion. getCenterOffset reports half the viewport space left
 * after the span's start.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ScrollOffsetScope implements ClassScope, Continuation {
   public final Continuation completion;
   public final ScrollOwner owner;
   /**
    * Same object as owner; the density methods read owner.density through it.
    */
   public final ScrollOwner density;
   public MutatorPriority scrollPriority;
   public CancellableContinuation continuation;
   public final EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;

   public ScrollOffsetScope(ScrollOwner owner, CancellableContinuation completion) {
      super();
      this.owner = owner;
      this.completion = completion;
      this.density = owner;
      // Main until runWithPriority replaces it.
      this.scrollPriority = MutatorPriority.Main;
   }

   @Override
   public final long toDpSize(long value) {
      return this.density.density.toDpSize(value);
   }

   @Override
   public final float toDpFromSize(long value) {
      return this.density.density.toDpFromSize(value);
   }

   @Override
   public final float toDpFromInt(int value) {
      return this.density.density.toDpFromInt(value);
   }

   @Override
   public final float getDensity() {
      return this.density.density.getDensity();
   }

   public final Object runWithPriority(MutatorPriority priority, Continuation continuation) {
      // The continuation is intercepted so it resumes on the caller's dispatcher;
      // initCancellability must be called before getResult.
      CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
      cancellable.initCancellability();
      // Both are stored before getResult, because getResult may suspend.
      this.scrollPriority = priority;
      this.continuation = cancellable;
      // Yields the value if the continuation was already resumed, otherwise COROUTINE_SUSPENDED.
      Object result = cancellable.getResult();
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      return result;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.context;
   }

   /**
    * Example: a converted size of 300 by 200 and a span start of 100 and 40 give (300 - 100) / 2 =
    * 100 and (200 - 40) / 2 = 80; negative space is clamped to 0, and a null span counts as a
    * start of zero.
    */
   public final long getCenterOffset() {
      ScrollOwner owner = this.owner;
      long viewportSize = owner.viewport.getSize();
      long size = owner.density.toDpSize(viewportSize);
      Span2 span = owner.span;
      long spanSize;
      if (span != null) {
         spanSize = span.getStart();
      } else {
         spanSize = 0L;
      }

      // the packed size holds the width in the high 32 bits and the height in the low 32 bits
      return ByteUtils.packFloats(Math.max(0.0F, SizeUtils.width(size) - (int)(spanSize >> 32)) / 2.0F,
            Math.max(0.0F, SizeUtils.height(size) - (int)(spanSize & 4294967295L)) / 2.0F);
   }

   @Override
   public final float getFontScale() {
      return this.density.density.getFontScale();
   }

   @Override
   public final void resumeWith(Object result) {
      ScrollOwner owner = this.owner;
      // The scopes collection is shared, so removal happens under its lock, and it happens before
      // the completion runs.
      synchronized(owner.scopes) {
         owner.scopes.remove(this);
      }

      this.completion.resumeWith(result);
   }

   @Override
   public final float toPxFromDp(float value) {
      return this.density.density.toPxFromDp(value);
   }

   @Override
   public final int roundToPx(float value) {
      return this.density.density.roundToPx(value);
   }
}
