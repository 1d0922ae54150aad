/*
 * Drives a native spatial object detector through a long handle. initialize passes ten class
 * descriptors and a flat list of field names to bridgeInitialize and stores the handle it returns.
 * request validates the frame, lets bridgeRequest fill an empty IntermediateDetectionResult, then
 * buildResult picks one candidate and measures it in Java. finish passes the handle to
 * bridgeFinish and stores what comes back. A handle of zero means uninitialized, so initialize
 * must precede request and finish, and each bridge failure is rethrown, undeclared, as a
 * detector-specific exception.
 */
package unnamed;

import com.zenratro.detect.DetectionRequestException;
import com.zenratro.detect.FinishDetectorException;
import com.zenratro.detect.ImageAnalysis;
import com.zenratro.detect.InitializeDetectorException;
import com.zenratro.detect.Request;
import com.zenratro.detect.spatial.GeometricAnalysis;
import com.zenratro.detect.spatial.SpatialDetectionResult;
import com.zenratro.detect.spatial.SpatialObjectDetector;
import com.zenratro.detect.spatial.bridge.IntermediateDetectionResult;
import com.zenratro.graphics.Dimension;
import com.zenratro.graphics.Frame;
import com.zenratro.graphics.ImageEncoding;
import com.zenratro.math.geometry.Rectangle;
import com.zenratro.math.geometry.Vector2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

public abstract class NativeSpatialDetector implements SpatialObjectDetector {

   /**
    * Reused across requests: buildResult overwrites its reference object, candidate and viewport
    * on each call before reading them back.
    */
   public final GeometricAnalysisBuilder geometricAnalysisBuilder;
   /**
    * Zero means not initialized. initialize and finish both replace it with their native call's
    * return value.
    */
   public long nativeHandle;

   /**
    * Implemented by a subclass. buildResult reads the candidates from intermediateResult after
    * this returns, so results come back through that object rather than through a return value.
    */
   public abstract void bridgeRequest(
         String[] optionNames,
         String[] optionValues,
         long nativeHandle,
         Request request,
         IntermediateDetectionResult intermediateResult
   );

   public final SpatialDetectionResult buildResult(
         Request request,
         IntermediateDetectionResult intermediateResult
   ) {
      Intrinsics.checkNotNullParameter(request, "request");
      // An empty list leaves the candidate as Rectangle.EMPTY and skips the boundary tests.
      final List<Rectangle> candidates = intermediateResult.getCandidates();
      Rectangle candidate = Rectangle.EMPTY;
      if (!candidates.isEmpty()) {
         final Rectangle maxBoundary = request.getMaxBoundary();
         final Rectangle minBoundary = request.getMinBoundary();
         // Sorts a copy with AreaComparator and takes its head. Only that one rectangle is tested
         // against the boundaries, so a rejected head yields EMPTY even when another candidate
         // would fit.
         final Rectangle best = CollectionsKt.first(CollectionsKt.sortedWith(candidates, comparator));
         // the best candidate counts only if it covers the minimum boundary and fits inside the maximum one
         if (minBoundary.isEmpty() || best.envelops(minBoundary)) {
            // An empty boundary turns its check off, e.g. with both boundaries empty the sorted
            // head is accepted as it is.
            if (maxBoundary.isEmpty() || best.within(maxBoundary)) {
               candidate = best;
            }
         }
      }

      // Assumes the builder passed to the constructor is a DefaultGeometricAnalysisBuilder; any
      // other type throws ClassCastException here. Its fields are overwritten on every call.
      final GeometricAnalysisBuilder builder = geometricAnalysisBuilder;
      // All three inputs are written here before the mode switch reads them back through the cast
      // builder.
      builder.referenceObject = request.getReferenceObject();
      builder.candidate = candidate;
      builder.viewport = request.getViewport();
      final DefaultGeometricAnalysisBuilder analysisBuilder = (DefaultGeometricAnalysisBuilder) builder;
      final GeometricAnalysis analysis;
      // Any mode other than 0 takes the viewport branch.
      switch (analysisBuilder.mode) {
         case 0: {
            // candidate measured against the reference object
            final Rectangle reference = analysisBuilder.referenceObject;
            // A request without a reference object fails here in mode 0. An EMPTY candidate still
            // passes, since it is not null.
            if (reference == null) {
               throw new IllegalArgumentException("Required value was null.");
            }
            final Rectangle current = analysisBuilder.candidate;
            if (current == null) {
               throw new IllegalArgumentException("Required value was null.");
            }
            final Vector2 dimensions = current.getDimensions();
            final Vector2 referenceDimensions = reference.getDimensions();
            final double absoluteAreaDelta = dimensions.absoluteAreaDelta(referenceDimensions);
            final double relativeAreaDelta = dimensions.relativeAreaDelta(referenceDimensions);
            // The offset is the candidate's center minus the reference's center, e.g. centers (60,
            // 40) and (50, 50) give (10, -10) and a distance of √200 ≈ 14.14.
            final Vector2 offset = current.absoluteCenter().minus(reference.absoluteCenter());
            final double distance = offset.magnitude();
            final Vector2 relativeOffset;
            // A reference of zero size cannot serve as a divisor, so the relative offset falls
            // back to ZERO and the relative distance to 0.
            if (!Intrinsics.areEqual(referenceDimensions, Vector2.getZERO())) {
               relativeOffset = offset.div(referenceDimensions);
            } else {
               relativeOffset = Vector2.getZERO();
            }
            final double relativeDistance = !Intrinsics.areEqual(relativeOffset, Vector2.getZERO()) ? relativeOffset.magnitude() : 0.0;
            analysis = new GeometricAnalysis(absoluteAreaDelta, distance, offset, relativeAreaDelta, relativeDistance,
                  relativeOffset);
            break;
         }
         default: {
            // candidate measured against the viewport
            final Rectangle current = analysisBuilder.candidate;
            if (current == null) {
               throw new IllegalArgumentException("Required value was null.");
            }
            final Rectangle viewport = analysisBuilder.viewport;
            if (viewport == null) {
               throw new IllegalArgumentException("Required value was null.");
            }
            final Vector2 dimensions = current.getDimensions();
            final Vector2 viewportDimensions = viewport.getDimensions();
            // Unlike mode 0, the absolute delta is taken from the viewport toward the candidate,
            // while the relative delta is still taken from the candidate.
            final double absoluteAreaDelta = viewportDimensions.absoluteAreaDelta(dimensions);
            final double relativeAreaDelta = dimensions.relativeAreaDelta(viewportDimensions);
            final Vector2 offset = current.absoluteCenter().minus(viewport.absoluteCenter());
            final double distance = offset.magnitude();
            final Vector2 relativeOffset = offset.div(viewportDimensions);
            final double relativeDistance = relativeOffset.magnitude();
            analysis = new GeometricAnalysis(absoluteAreaDelta, distance, offset, relativeAreaDelta,
                  relativeDistance, relativeOffset);
            break;
         }
      }

      // The result keeps the candidate list as the bridge returned it, unsorted, alongside the
      // chosen candidate.
      return new SpatialDetectionResult.Builder().
            geometricAnalysis(analysis).
            intermediateDetectionResult(intermediateResult).
            request(request).
            candidate(candidate).
            candidates(candidates).
            build();
   }

   /**
    * Receives the current handle and returns the value that finish stores as the new handle.
    */
   public abstract long bridgeFinish(
         long nativeHandle,
         String[] optionNames,
         String[] optionValues
   );

   /**
    * Receives the descriptors and field names in the orders built by typeDescriptors and
    * fieldNames, and returns the handle. A return of zero leaves the detector uninitialized.
    */
   public abstract long bridgeInitialize(String[] typeNames, String[] optionNames);

   /**
    * The comparator is initialized with the instance, before the constructor body runs, so it is
    * ready before any request.
    */
   public final Comparator<Rectangle> comparator = new AreaComparator();

   public NativeSpatialDetector(GeometricAnalysisBuilder geometricAnalysisBuilder) {
      Intrinsics.checkNotNullParameter(geometricAnalysisBuilder, "geometricAnalysisBuilder");
      this.geometricAnalysisBuilder = geometricAnalysisBuilder;
   }

   /**
    * Turns a class into its JVM internal name by swapping dots for slashes, e.g.
    * com.zenratro.math.geometry.Rectangle becomes com/zenratro/math/geometry/Rectangle.
    */
   public static String toDescriptor(KClass<?> c) {
      Intrinsics.checkNotNullParameter(c, "c");
      // Class.getName keeps $ for nested classes, and only the dots are replaced.
      return StringsKt.replace(((ClassReference) c).getJClass().getName(), ".", "/", false);
   }

   /**
    * Ten descriptors in a fixed order that bridgeInitialize receives unchanged, so adding or
    * reordering entries changes what it is given.
    */
   public static String[] typeDescriptors() {
      return new String[]{toDescriptor(Reflection.getOrCreateKotlinClass(String.class)), toDescriptor(Reflection.getOrCreateKotlinClass(Vector2.class)), toDescriptor(Reflection.getOrCreateKotlinClass(Rectangle.class)), toDescriptor(Reflection.getOrCreateKotlinClass(Dimension.class)), toDescriptor(Reflection.getOrCreateKotlinClass(ByteBuffer.class)), toDescriptor(Reflection.getOrCreateKotlinClass(Frame.class)), toDescriptor(Reflection.getOrCreateKotlinClass(ImageEncoding.class)), toDescriptor(Reflection.getOrCreateKotlinClass(ImageAnalysis.class)), toDescriptor(Reflection.getOrCreateKotlinClass(Request.class)), toDescriptor(Reflection.getOrCreateKotlinClass(IntermediateDetectionResult.class))};
   }

   /**
    * Builds the names in a fixed traversal order, 60 entries in all. Names such as x, y and
    * dimensions repeat, so entries are told apart by index, not by name.
    */
   public static String[] fieldNames() {
      final ArrayList<String> options = new ArrayList<>();
      options.add("scale");
      options.add("mirrored");
      options.add("frame");
      options.add("encoding");
      options.add("code");
      options.add("data");
      options.add("dimensions");
      options.add("width");
      options.add("height");
      options.add("orientation");
      options.add("viewport");

      // The viewport's rectangle fields follow its name, and the later rectangles follow the same
      // pattern.
      addRectangleFields(options);
      options.add("referenceObject");
      addRectangleFields(options);
      options.add("maxBoundary");
      addRectangleFields(options);

      options.add("imageAnalysis");
      options.add("underExposureDetectionEnabled");
      options.add("underExposureThreshold");
      options.add("overExposureDetectionEnabled");
      options.add("overExposureThreshold");
      options.add("outOfFocusDetectionEnabled");
      options.add("detectLightBlobs");
      options.add("lightBlobMinArea");
      options.add("lightBlobMaxArea");
      options.add("lightBlobIntensity");
      options.add("detectCameraFlash");
      options.add("cameraFlashMinArea");
      options.add("cameraFlashMaxArea");
      options.add("cameraFlashIntensity");
      options.add("isImageAnalysisEnabled");

      options.add("actualDetection");
      addRectangleFields(options);

      options.add("useCropAlgorithm");
      options.add("putUnderExposureValue");
      options.add("putOverExposureValue");
      options.add("putOutOfFocusValue");
      options.add("setCameraFlashes");
      options.add("setCandidates");
      options.add("setLightBlobs");

      return options.toArray(new String[0]);
   }

   /**
    * Appends six names for one rectangle: position and dimensions, each followed by x and y.
    */
   public static void addRectangleFields(ArrayList<String> list) {
      list.add("position");
      list.add("x");
      list.add("y");

      list.add("dimensions");
      list.add("x");
      list.add("y");
   }

   @Override
   public final boolean finish() {
      if (nativeHandle == 0L) {
         throw new IllegalStateException("This objectDetector was not initialized.".toString());
      }

      final String[] typeNames = {};
      final String[] optionNames = {};

      long result;
      try {
         result = bridgeFinish(nativeHandle, typeNames, optionNames);
      } catch (final Exception e) {
         throw sneakyThrow(new FinishDetectorException(e));
      }
      // The handle becomes whatever bridgeFinish returned. Only a return of zero puts the detector
      // back into the uninitialized state.
      nativeHandle = result;
      return true;
   }

   /**
    * Not final, unlike finish and request, so a subclass may override it.
    */
   @Override
   public boolean initialize() {
      // Rejects a second initialize while a handle is held. It can run again only after finish has
      // set the handle to zero.
      if (nativeHandle != 0L) {
         throw new IllegalStateException("This objectDetector has already been initialized.".toString());
      }

      final String[] names = typeDescriptors();
      final String[] names2 = fieldNames();

      final long result;
      try {
         result = bridgeInitialize(names, names2);
      } catch (final Exception e) {
         // On failure nativeHandle stays 0, so the detector is still uninitialized and initialize
         // can be called again.
         throw sneakyThrow(new InitializeDetectorException(e));
      }
      nativeHandle = result;
      return true;
   }

   @Override
   public final SpatialDetectionResult request(Request request) {

      Intrinsics.checkNotNullParameter(request, "request");

      // The checks run in order (handle, buffer kind, capacity), so an uninitialized detector
      // reports that before any problem with the frame.
      if (nativeHandle == 0) {
         throw new IllegalStateException("This objectDetector was not initialized.".toString());
      }

      // Only a direct ByteBuffer is accepted; a heap buffer is rejected even when it holds data.
      if (!request.getFrame().getData().isDirect()) {
         throw new IllegalArgumentException("The frame data must be a direct buffer.".toString());
      }

      // This tests capacity, not remaining, so a buffer whose position is at its limit still
      // passes.
      if (request.getFrame().getData().capacity() <= 0) {
         throw new IllegalArgumentException("The frame data was empty.".toString());
      }

      // buildResult runs inside the try, so its null-value IllegalArgumentExceptions and any
      // ClassCastException also surface as DetectionRequestException.
      try {
         final String[] optionNames = {};
         final String[] optionValues = {};
         final IntermediateDetectionResult intermediateResult = new IntermediateDetectionResult();
         bridgeRequest(
               optionNames,
               optionValues,
               nativeHandle,
               request,
               intermediateResult
         );
         return buildResult(request, intermediateResult);
      } catch (final Exception e) {
         throw sneakyThrow(new DetectionRequestException(e));
      }
   }

   // Rethrows a checked exception without declaring it, as the Kotlin API does.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original exception propagates unchanged. The
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
