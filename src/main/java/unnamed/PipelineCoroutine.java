/*
 * Suspend lambda that, given a CoroutineScope, starts two child coroutines in it. One runs a
 * bring-into-view request with the first callback and the layout source; the other runs an invoke
 * action with the second callback. Each invoke goes through create, so every run gets a fresh
 * instance holding that run's scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PipelineCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create to the scope argument; invokeSuspend casts it to CoroutineScope.
    */
   public Object receiver;
   public final RequesterNode repository;
   public final LayoutHandle source;
   public final BoundsCallback firstBlock;
   public final BoundsCallback secondBlock;

   public PipelineCoroutine(RequesterNode repository, LayoutHandle source, BoundsCallback firstBlock, BoundsCallback secondBlock, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.source = source;
      this.firstBlock = firstBlock;
      this.secondBlock = secondBlock;
   }

   @Override
   public final Continuation create(Object value, Continuation resultContinuation) {
      BoundsCallback firstBlock = this.firstBlock;
      BoundsCallback secondBlock = this.secondBlock;
      // The captured repository, source and callbacks are copied into the new instance so that
      // each call keeps its own receiver.
      PipelineCoroutine coroutine = new PipelineCoroutine(this.repository, this.source, firstBlock, secondBlock, resultContinuation);
      coroutine.receiver = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // The incoming result is passed to TypeUtils.throwIfFailure before any work starts.
      TypeUtils.throwIfFailure(value);
      CoroutineScope scope = (CoroutineScope)this.receiver;
      // Both launches happen in the same scope one after the other without waiting, so the two
      // children run concurrently; only the second launch's return value is returned.
      CollectionUtils2.launch(scope, null, 0, new BringIntoViewRequest(this.repository, this.source, this.firstBlock, null), 3);
      return CollectionUtils2.launch(scope, null, 0, new SuspendingInvokeAction(this.repository, this.secondBlock, null), 3);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each call builds a new instance through create and starts it with Unit as the resume
      // value.
      return ((PipelineCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
