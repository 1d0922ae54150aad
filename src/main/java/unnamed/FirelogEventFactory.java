/*
 * Three stateless singletons, each of which implements all three interfaces. get reads a logging
 * flag and returns it as a Long. create builds a FirelogEventLogger from the container's
 * TransportFactory and a LoggingClient obtained under a class lock. neighbors turns a classifier's
 * supertypes into classes lazily.
 */
package unnamed;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public final class FirelogEventFactory implements ValueSupplier, ComponentFactory, NeighborProvider {
   public static final FirelogEventFactory SUPPLIER = new FirelogEventFactory();
   public static final FirelogEventFactory FACTORY = new FirelogEventFactory();
   public static final FirelogEventFactory NEIGHBORS = new FirelogEventFactory();

   @Override
   public Object get() {
      final List list = FlagRegistry.flags;
      ((LoggingFlags) FlagsSupplierHolder.supplier.get()).getClass();
      // The flag's value is cast to Long, so a flag holding another type throws
      // ClassCastException.
      return (Long) LoggingFlags.flag.value();
   }

   @Override
   public Object create(ComponentContainer container) {
      final TransportFactory transportFactory = (TransportFactory) container.get(TransportFactory.class);

      final LoggingClient instance;
      // Holding the ByteUtils class lock keeps getInstance from running at the same time as other
      // code synchronized on that class.
      synchronized (ByteUtils.class) {
         // both required properties are always set here
         final byte setProperties = (byte) ((byte) 1 | 2);
         if (setProperties != 3) {
            final StringBuilder sb = new StringBuilder();
            if ((setProperties & 1) == 0) {
               sb.append(" enableFirelog");
            }
            if ((setProperties & 2) == 0) {
               sb.append(" firelogEventType");
            }
            throw new IllegalStateException("Missing required properties:" + sb);
         }
         instance = ByteUtils.getInstance(new LoggingOptions("common", true, 1));
      }
      // The logger's two fields are assigned after construction, so it is complete only once both
      // lines below have run.
      final FirelogEventLogger closeButtonController = new FirelogEventLogger();
      closeButtonController.transportFactory = transportFactory;
      closeButtonController.loggingClient = instance;
      return closeButtonController;
   }

   @Override
   public Iterable neighbors(Object o) {
      final ClassifierDescriptor classifierDescriptor = (ClassifierDescriptor) o;
      // The mapping is lazy: each supertype goes through ClassFromType only as the Iterable is
      // walked. o must be both a ClassifierDescriptor and a TypeInfoHolder, or a cast throws.
      return SequencesKt.asIterable(SequencesKt.map(CollectionsKt.asSequence(((TypeInfoHolder) classifierDescriptor).getTypeInfo().getSupertypes()), ClassFromType.INSTANCE));
   }
}
