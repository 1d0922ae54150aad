/*
 * One class plays many unrelated roles, each chosen by the constructor that fills payload and sets
 * type: a protobuf field writer over a CodedOutputStream, a growable list, a stack that rebalances
 * rope byte strings, a small DataHolder pool, a grid of DialogBuilder rows, a camera adapter, and
 * menu and analytics callbacks. Most methods cast payload to what their role expects and throw
 * ClassCastException on a holder built for another role. Only getDialogs, onRecordingChanged,
 * onOpenSubMenu and size branch on type, so for these the type must match the payload.
 */
package unnamed;

import android.os.Bundle;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Queue;
import java.util.Stack;

public final class TypedHolder implements MenuCallbackListener, Dispatchable<EventHandler>, MessageParser, LoaderFactory, DataFetcher, StateCallback, EventSink, ListStore, ScoreFunction {
    /**
     * Role code set by each constructor (24 default, 23 list, 3 grid, 22 camera, 18 writer, 5
     * range info, or the caller's value); it stays mutable while payload is fixed.
     */
    public int type;
    public final Object payload;

    public TypedHolder() {
        // Payload stays null here; the second assignment repeats the value the delegated
        // constructor already set.
        this(24, null);
        this.type = 24;
    }

    public TypedHolder(final int type, final Object payload) {
        this.type = type;
        this.payload = payload;
    }

    public TypedHolder(final int n, final ComparisonUtils comparisonUtils) {
        this.type = n;
        // The code picks the payload: 24 gives the Stack that push2 works on, 12 an ArrayList, 10
        // a CacheStore for newSource, 17 no payload, and every other code the ArrayDeque that
        // obtain and recycle expect.
        switch (n) {
            case 24: {
                this.payload = new Stack();
                break;
            }
            case 17: {
                this.payload = null;
                break;
            }
            case 12: {
                this.payload = new ArrayList();
                break;
            }
            case 10: {
                final CacheStore payload = new CacheStore(0, 0);
                // The index is built from the store and then stored back into it, so the two refer
                // to each other.
                payload.value = new CacheIndex(payload);
                this.payload = payload;
                break;
            }
            default: {
                this.payload = new ArrayDeque();
                break;
            }
        }
    }

    public TypedHolder(final int capacity) {
        this.type = 23;
        // Pre-sized list for add2, addAll2, size and toArray2; the capacity only avoids regrowth,
        // and the size still starts at 0.
        this.payload = new ArrayList(capacity);
    }

    public TypedHolder(final int n, final int n2) {
        this.type = 3;
        // Builds n rows, each made by DialogBuilder(n2), for getRow, getFloat and setFloat; n of 0
        // gives an empty grid and a negative n throws NegativeArraySizeException.
        final DialogBuilder[] payload = new DialogBuilder[n];
        for (int i = 0; i < n; ++i) {
            payload[i] = new DialogBuilder(n2);
        }
        this.payload = payload;
    }

    public TypedHolder(final CameraController payload) {
        this(22, payload);
        this.type = 22;
    }

    public TypedHolder(final CodedOutputStream payload) {
        this.type = 18;
        final Charset utf8 = java.nio.charset.StandardCharsets.UTF_8;
        // The stream's writer is pointed back at this holder, so writeMessage and writeGroup,
        // which pass codedOutputStream.writer to the schema, route nested fields through these
        // same methods; a null stream fails here rather than on the first write.
        if (payload != null) {
            ((CodedOutputStream) (this.payload = payload)).writer = this;
            return;
        }
        throw new NullPointerException("output");
    }

    public static TypedHolder newRangeInfo(final float n, final float n2, final float n3) {
        // Range type 1 is AccessibilityNodeInfo.RangeInfo's float range; the other arguments are
        // min, max and current.
        return new TypedHolder(5, AccessibilityNodeInfo.RangeInfo.obtain(1, n, n2, n3));
    }

    /**
     * Unlike the other writers, this takes the value first and the field number second; raw bits
     * keep NaN bit patterns as they are, and wire type 5 marks a fixed 32-bit value.
     */
    public final void writeFloat(final float n2, final int n) {
        final CodedOutputStream codedOutputStream = (CodedOutputStream) this.payload;
        // getClass() throws NullPointerException when payload is null, before any bytes are
        // written.
        codedOutputStream.getClass();
        final int bits = Float.floatToRawIntBits(n2);
        codedOutputStream.writeTag(n, 5);
        codedOutputStream.writeFixed32NoTag(bits);
    }

    /**
     * Wire type 3 opens a group; a writeEndGroup with the same field number must follow to close
     * it.
     */
    public final void writeStartGroup(final int n) {
        ((CodedOutputStream) this.payload).writeTag(n, 3);
    }

    public final void writeDouble(final int n, final double n2) {
        final CodedOutputStream codedOutputStream = (CodedOutputStream) this.payload;
        codedOutputStream.getClass();
        final long bits = Double.doubleToRawLongBits(n2);
        // Wire type 1 marks a fixed 64-bit value, so the raw eight bytes follow the tag.
        codedOutputStream.writeTag(n, 1);
        codedOutputStream.writeFixed64NoTag(bits);
    }

    public final void writeFixed32(final int n, final int n2) {
        final CodedOutputStream codedOutputStream = (CodedOutputStream) this.payload;
        codedOutputStream.writeTag(n, 5);
        codedOutputStream.writeFixed32NoTag(n2);
    }

    public final void writeInt64(final int n, final long n2) {
        final CodedOutputStream codedOutputStream = (CodedOutputStream) this.payload;
        // int64 and uint64 share varint wire type 0, so a signed value goes out as its
        // two's-complement bits, and a negative one takes the full ten bytes.
        codedOutputStream.writeTag(n, 0);
        codedOutputStream.writeUInt64NoTag(n2);
    }

    public final void writeBytes(final int n, final ByteStringLike byteString2) {
        final CodedOutputStream codedOutputStream = (CodedOutputStream) this.payload;
        codedOutputStream.writeTag(n, 2);
        codedOutputStream.writeBytesNoTag(byteString2);
    }

    public final void writeMessage(final int n, final SchemaWriter schemaWriter, final Object o) {
        final CodedOutputStream codedOutputStream = (CodedOutputStream) this.payload;
        final MessageLite messageLite = (MessageLite) o;
        codedOutputStream.writeTag(n, 2);
        final SerializedSizeMemo serializedSizeMemo = (SerializedSizeMemo) messageLite;
        int index;
        // -1 means the size was never computed; it is computed once through the schema and cached
        // on the message, so later writes skip the sizing pass, and it is needed because the
        // length prefix precedes the body.
        if ((index = serializedSizeMemo.getMemoizedSerializedSize()) == -1) {
            index = schemaWriter.getSerializedSize(serializedSizeMemo);
            serializedSizeMemo.setMemoizedSerializedSize(index);
        }
        codedOutputStream.writeUInt32NoTag(index);
        schemaWriter.writeTo(messageLite, codedOutputStream.writer);
    }

    public final void writeBool(final int n, final boolean b) {
        final CodedOutputStream codedOutputStream = (CodedOutputStream) this.payload;
        codedOutputStream.writeTag(n, 0);
        // A bool is a one-byte varint, 1 for true and 0 for false, written directly without a
        // varint routine.
        codedOutputStream.write((byte) (b ? 1 : 0));
    }

    public final void writeEndGroup(final int n) {
        ((CodedOutputStream) this.payload).writeTag(n, 4);
    }

    public final void writeInt32(final int n, final int n2) {
        final CodedOutputStream codedOutputStream = (CodedOutputStream) this.payload;
        codedOutputStream.writeTag(n, 0);
        codedOutputStream.writeInt32NoTag(n2);
    }

    public final void writeFixed64(final int n, final long n2) {
        final CodedOutputStream codedOutputStream = (CodedOutputStream) this.payload;
        codedOutputStream.writeTag(n, 1);
        codedOutputStream.writeFixed64NoTag(n2);
    }

    public final void writeGroup(final int n, final SchemaWriter schemaWriter, final Object o) {
        final CodedOutputStream codedOutputStream = (CodedOutputStream) this.payload;
        final MessageLite messageLite = (MessageLite) o;
        // Groups carry no length prefix: the body sits between a start tag (3) and an end tag (4)
        // with the same field number, so no size is computed.
        codedOutputStream.writeTag(n, 3);
        schemaWriter.writeTo(messageLite, codedOutputStream.writer);
        codedOutputStream.writeTag(n, 4);
    }

    /**
     * Same bytes as writeInt32 and writeEnum; all three send the int through writeInt32NoTag under
     * varint wire type 0.
     */
    public final void writeVarint32(final int n, final int n2) {
        final CodedOutputStream codedOutputStream = (CodedOutputStream) this.payload;
        codedOutputStream.writeTag(n, 0);
        codedOutputStream.writeInt32NoTag(n2);
    }

    public final void writeUInt64(final int n, final long n2) {
        final CodedOutputStream codedOutputStream = (CodedOutputStream) this.payload;
        codedOutputStream.writeTag(n, 0);
        codedOutputStream.writeUInt64NoTag(n2);
    }

    public final void writeSFixed32(final int n, final int n2) {
        final CodedOutputStream codedOutputStream = (CodedOutputStream) this.payload;
        codedOutputStream.writeTag(n, 5);
        // sfixed32 differs from fixed32 only in how readers interpret it; the bytes written are
        // the same.
        codedOutputStream.writeFixed32NoTag(n2);
    }

    public final void writeSFixed64(final int n, final long n2) {
        final CodedOutputStream codedOutputStream = (CodedOutputStream) this.payload;
        codedOutputStream.writeTag(n, 1);
        codedOutputStream.writeFixed64NoTag(n2);
    }

    public final void writeEnum(final int n, final int n2) {
        final CodedOutputStream codedOutputStream = (CodedOutputStream) this.payload;
        codedOutputStream.writeTag(n, 0);
        codedOutputStream.writeInt32NoTag(n2);
    }

    // Zigzag encoding
    public final void writeSInt64(final int n, final long n2) {
        final CodedOutputStream codedOutputStream = (CodedOutputStream) this.payload;
        codedOutputStream.writeTag(n, 0);
        // For n2 = -1, n2 >> 63 is all ones and n2 << 1 is -2, and their XOR is 1; for n2 = 1 the
        // result is 2, so small magnitudes of either sign stay short, and the arithmetic shift is
        // what spreads the sign bit.
        codedOutputStream.writeUInt64NoTag(n2 >> 63 ^ (n2 << 1));
    }

    // Zigzag encoding
    public final void writeSInt32(final int n, final int n2) {
        final CodedOutputStream codedOutputStream = (CodedOutputStream) this.payload;
        codedOutputStream.writeTag(n, 0);
        // Same mapping in 32 bits: -2 becomes 3 and 2 becomes 4, and the result is sent as
        // unsigned so it is never sign-extended.
        codedOutputStream.writeUInt32NoTag(n2 >> 31 ^ (n2 << 1));
    }

    /**
     * Appends to the list payload; nulls and duplicates are kept, as in any ArrayList.
     */
    public final void add2(final Object o) {
        ((ArrayList) this.payload).add(o);
    }

    public final void addAll2(final Object o) {
        // A null argument adds nothing, unlike add2, which would store it.
        if (o == null) {
            return;
        }
        if (o instanceof Object[]) {
            final Object[] o2 = (Object[]) o;
            // An empty array adds nothing; otherwise the capacity is reserved once, so
            // Collections.addAll does not regrow the list as it goes.
            if (o2.length <= 0) {
                return;
            }
            ((ArrayList) this.payload).ensureCapacity(((ArrayList) this.payload).size() + o2.length);
            Collections.addAll((ArrayList) this.payload, o2);
        } else {
            // Collections are tested before Iterable, which they also implement, so they take the
            // bulk addAll path.
            if (o instanceof Collection) {
                ((ArrayList) this.payload).addAll((Collection) o);
                return;
            }
            final boolean b = o instanceof Iterable;
            final Object payload = this.payload;
            if (b) {
                final Iterator<Object> iterator = ((Iterable)o).iterator();
                while (iterator.hasNext()) {
                    ((ArrayList) payload).add(iterator.next());
                }
                return;
            }
            if (o instanceof Iterator) {
                final Iterator iterator2 = (Iterator) o;
                while (iterator2.hasNext()) {
                    ((ArrayList) payload).add(iterator2.next());
                }
                return;
            }
            // Anything else, such as a String or a Map, is rejected, for example with the message
            // Don't know how to spread class java.lang.String.
            throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(o.getClass()));
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final Class messageClass() {
        // Paired with parseFrom, whose result is an InputStream over the given bytes.
        return InputStream.class;
    }

    @Override
    public final Object getBuffer() {
        ((Buffer) (ByteBuffer) this.payload).position(0);
        return (ByteBuffer) this.payload;
    }

    @Override
    public final void getDialogs(final MenuNode menuNode, final boolean allMenusAreClosing) {
        // Type 0 closes the ActivityDelegate panel that owns the menu; every other type treats
        // payload as a MenuPresenter and forwards the close to its callback, dropping it when
        // there is no callback.
        switch (this.type) {
            default: {
                if (menuNode instanceof SubMenuNode) {
                    // A closing submenu first closes its whole root menu with false.
                    menuNode.getRootMenu().close(false);
                }
                final MenuCallbackListener e = ((MenuPresenter) this.payload).callback;
                if (e != null) {
                    e.getDialogs(menuNode, allMenusAreClosing);
                    return;
                }
                break;
            }
            case 0: {
                final MenuNode rootMenu = menuNode.getRootMenu();
                // For a submenu, the panel is looked up by its root menu rather than by the
                // submenu itself.
                final boolean isSubMenu = rootMenu != menuNode;
                final ActivityDelegate delegate = (ActivityDelegate) this.payload;
                MenuNode target;
                if (isSubMenu) {
                    target = rootMenu;
                }
                else {
                    target = menuNode;
                }
                final PanelState[] panels = delegate.panels;
                int length;
                // A null panel array counts as empty, so no panel is found and nothing is closed.
                if (panels != null) {
                    length = panels.length;
                }
                else {
                    length = 0;
                }
                PanelState panel = null;
                for (int i = 0; i < length; ++i) {
                    final PanelState candidate = panels[i];
                    if (candidate != null && candidate.menu == target) {
                        panel = candidate;
                        break;
                    }
                }
                if (panel != null) {
                    final ActivityDelegate delegate2 = (ActivityDelegate) this.payload;
                    // A closing submenu reports its panel closed with the root menu and then
                    // closes the panel with true; a root menu passes allMenusAreClosing through.
                    if (isSubMenu) {
                        delegate2.callOnPanelClosed(panel.featureId, panel, rootMenu);
                        ((ActivityDelegate) this.payload).closePanel(panel, true);
                    }
                    else {
                        delegate2.closePanel(panel, allMenusAreClosing);
                    }
                    return;
                }
                break;
            }
        }
    }

    @Override
    public final void logAppEvent(final Bundle bundle) {
        // Forwards an event through the listener's client unless it is filtered: an excluded
        // origin or event name, or any excluded parameter key in the bundle, drops it without
        // notice.
        final AnalyticsListenerImpl listener = (AnalyticsListenerImpl) ((AnalyticsListener) this.payload);
        listener.getClass();
        final ImmutableArrayList collectionWrapper = EventFilters.excludedOrigins;
        if (!collectionWrapper.contains("clx") && !EventFilters.excludedEvents.contains("_ae")) {
            final ImmutableArrayList collectionWrapper2 = EventFilters.excludedParams;
            for (int d = collectionWrapper2.length, i = 0; i < d; ++i) {
                if (bundle.containsKey((String) collectionWrapper2.get(i))) {
                    return;
                }
            }
            // The caller's bundle is changed in place, so it keeps the _r key after the call.
            bundle.putLong("_r", 1L);
            final MeasurementClient client = (MeasurementClient) listener.sdk.client;
            client.getClass();
            client.execute(new LogEventTask(client, "clx", "_ae", bundle));
        }
    }

    @Override
    public final void onRecordingChanged(final boolean b) {
        // Type 13 works on a document capture fragment's flags; every other type only marks the
        // camera controller released, and only when b is true.
        switch (this.type) {
            default: {
                if (b) {
                    ((CameraController) (TaskQueue) this.payload).released.set(true);
                    return;
                }
                break;
            }
            case 13: {
                ((DocumentCaptureFragment)((CaptureStateHandler) this.payload).target).torchRequested.set(true);
                // If a flip is pending, this call clears it and starts no capture; otherwise
                // capture is posted only when it is enabled, and the torch flag set just above
                // also passes.
                if (!((DocumentCaptureFragment)((CaptureStateHandler) this.payload).target).flipRequested.get()) {
                    final DocumentCaptureFragment documentCaptureFragment = (DocumentCaptureFragment) ((CaptureStateHandler) this.payload).target;
                    if (documentCaptureFragment.captureEnabled.get() && documentCaptureFragment.torchRequested.get()) {
                        final ShutterRunnable shutterRunnable = new ShutterRunnable(documentCaptureFragment, 5);
                        // The shutter runnable is wrapped and handed to runOnUi instead of running
                        // on the calling thread.
                        documentCaptureFragment.runOnUi(new DispatchRunnable2(documentCaptureFragment, 8, shutterRunnable));
                    }
                    return;
                }
                ((DocumentCaptureFragment)((CaptureStateHandler) this.payload).target).flipRequested.set(false);
            }
        }
    }

    @Override
    public final int getOffset(final Object o) {
        return ((FontEntry2)o).offset;
    }

    @Override
    public final boolean isFlagged(final Object o) {
        return ((FontEntry2)o).flagged;
    }

    public final DataHolder obtain() {
        // Payload is the ArrayDeque from the default branch of the (int, ComparisonUtils)
        // constructor; ArrayDeque has no locking of its own, so obtain and recycle both
        // synchronize on it.
        final Queue payload = (Queue) this.payload;
        synchronized (payload) {
            final DataHolder dataHolder = (DataHolder) ((Queue) this.payload).poll();
            // An empty pool yields a fresh holder, while a reused one comes back with whatever
            // state it had when recycled.
            if (dataHolder == null) {
                return new DataHolder();
            }
            return dataHolder;
        }
    }

    @Override
    public final Object parseFrom(final byte[] array) {
        // ByteArrayInputStream reads the array without copying it, so later changes to the array
        // show through the stream.
        return new ByteArrayInputStream(array);
    }

    // Keeps at most 10 pooled holders
    public final void recycle(final DataHolder dataHolder) {
        final Queue payload = (Queue) this.payload;
        synchronized (payload) {
            // When the pool is full, the holder is not kept and no error is raised.
            if (((Queue) this.payload).size() < 10) {
                ((Queue) this.payload).offer(dataHolder);
            }
        }
    }

    public final void reconnectCamera() {
        ((CameraController) this.payload).camera.unlock();
        try {
            ((CameraController) this.payload).camera.reconnect();
        }
        catch (IOException ex) {
            Logger2.error("ji", ex);
        }
    }

    public final void releaseBuffer() {
        final CameraController cameraController = (CameraController) this.payload;
        // reset comes before release, and the field is then nulled, so a second call finds no
        // recorder and does nothing.
        if (cameraController.mediaRecorder != null) {
            cameraController.mediaRecorder.reset();
            ((CameraController) this.payload).mediaRecorder.release();
            ((CameraController) this.payload).mediaRecorder = null;
        }
    }

    @Override
    public final void dispatch(final EventHandler eventHandler) {
        eventHandler.handle((EventData) this.payload);
    }

    @Override
    public final Converter newSource(final TypeRegistry typeRegistry) {
        // Each call wraps the same CacheStore from the type 10 constructor in a new converter.
        return new CacheConverter((CacheStore) this.payload);
    }

    @Override
    public final boolean onOpenSubMenu(final MenuNode menuNode) {
        // Type 0 reports only root-menu opens to the window callback and always returns true;
        // other types defer submenu opens to the presenter's callback.
        switch (this.type) {
            case 0: {
                if (menuNode == menuNode.getRootMenu()) {
                    final ActivityDelegate delegate = (ActivityDelegate) this.payload;
                    if (delegate.hasActionBar) {
                        final Window.Callback callback = delegate.window.getCallback();
                        if (callback != null && !((ActivityDelegate) this.payload).destroyed) {
                            // Skipped when there is no action bar or window callback, or once the
                            // delegate is destroyed.
                            callback.onMenuOpened(108, menuNode);
                        }
                    }
                }
                return true;
            }
            default: {
                final MenuNode rootMenu = ((MenuPresenter) this.payload).menu;
                boolean handled = false;
                // The presenter's own root menu is never forwarded and yields false; any other
                // node is cast to SubMenuNode, and its item is checked for null through
                // getClass().
                if (menuNode != rootMenu) {
                    ((SubMenuNode) menuNode).item.getClass();
                    final MenuCallbackListener e = ((MenuPresenter) this.payload).callback;
                    if (e != null) {
                        handled = e.onOpenSubMenu(menuNode);
                    }
                }
                return handled;
            }
        }
    }

    public final float getFloat(final int n, final int n2) {
        final DialogBuilder[] array = (DialogBuilder[]) this.payload;
        // params of row n must be a Float[], indexed by row and then column; out-of-range indexes
        // throw ArrayIndexOutOfBoundsException.
        return ((Float[]) array[n].params)[n2];
    }

    public final DialogBuilder getRow(final int n) {
        return ((DialogBuilder[]) this.payload)[n];
    }

    public final void push2(final ByteStringLike byteStringLike) {
        // Balanced pieces are pushed directly when the top piece is large enough and are otherwise
        // merged with the smaller pieces on top; unbalanced ropes are split and their halves
        // pushed left then right, so byte order runs from bottom to top.
        if (byteStringLike.isBalanced()) {
            final int size = byteStringLike.size();
            final int[] minLengths = RopeByteString.minLengthByDepth;
            int binarySearch;
            if ((binarySearch = Arrays.binarySearch(minLengths, size)) < 0) {
                // A miss returns -(insertion point) - 1, and the formula turns it into the index
                // of the largest entry at or below size; with entries 1, 2, 3, 5 and size 4,
                // binarySearch gives -4, the formula gives 2 (entry 3) and the next threshold is
                // 5.
                binarySearch = -(binarySearch + 1) - 1;
            }
            final int n = minLengths[binarySearch + 1];
            // n is the threshold one step above size; a top piece at least that large stays
            // separate, and anything smaller starts a merge.
            if (((Stack) this.payload).isEmpty() || ((ByteStringLike) ((Stack) this.payload).peek()).size() >= n) {
                ((Stack) this.payload).push(byteStringLike);
                return;
            }
            final int n2 = minLengths[binarySearch];
            ByteStringLike byteStringLike2 = (ByteStringLike) ((Stack) this.payload).pop();
            while (!((Stack) this.payload).isEmpty() && ((ByteStringLike) ((Stack) this.payload).peek()).size() < n2) {
                // Popped pieces come before the current one in byte order, so each goes on the
                // left of the new rope.
                byteStringLike2 = new RopeByteString((ByteStringLike) ((Stack) this.payload).pop(), byteStringLike2);
            }
            RopeByteString byteStringLike4 = new RopeByteString(byteStringLike2, byteStringLike);
            while (!((Stack) this.payload).isEmpty()) {
                final int[] minLengths2 = RopeByteString.minLengthByDepth;
                int binarySearch2;
                if ((binarySearch2 = Arrays.binarySearch(minLengths2, byteStringLike4.totalLength)) < 0) {
                    binarySearch2 = -(binarySearch2 + 1) - 1;
                }
                // Merging stops once the top piece reaches the threshold above the combined
                // length, leaving the stack ordered for the next push.
                if (((ByteStringLike) ((Stack) this.payload).peek()).size() >= minLengths2[binarySearch2 + 1]) {
                    break;
                }
                byteStringLike4 = new RopeByteString((ByteStringLike) ((Stack) this.payload).pop(), byteStringLike4);
            }
            ((Stack) this.payload).push(byteStringLike4);
        }
        else {
            if (byteStringLike instanceof RopeByteString) {
                final RopeByteString ropeByteString = (RopeByteString) byteStringLike;
                this.push2(ropeByteString.left);
                this.push2(ropeByteString.right);
                return;
            }
            final String string = String.valueOf(byteStringLike.getClass());
            // A ByteStringLike that is neither balanced nor a RopeByteString is rejected with its
            // class named in the message.
            throw new IllegalArgumentException(ComparisonUtils.concat(new StringBuilder(string.length() + 49), "Has a new type of ByteString been created? Found ", string));
        }
    }

    /**
     * Stores into row n, column n2 with autoboxing, under the same cast and bounds rules as
     * getFloat.
     */
    public final void setFloat(final int n, final int n2, final float n3) {
        ((Float[]) ((DialogBuilder[]) this.payload)[n].params)[n2] = n3;
    }

    /**
     * Type 16 reads a Sized collection; every other type assumes an ArrayList.
     */
    public final int size() {
        switch (this.type) {
            default: {
                return ((ArrayList) this.payload).size();
            }
            case 16: {
                return ((Sized) this.payload).size();
            }
        }
    }

    /**
     * The preview callback is refreshed before the camera starts, the controller is then told the
     * preview started, and a follow-up CameraTask of kind 0 is queued on the camera thread.
     */
    public final void startPreview() {
        ((CameraController) this.payload).updatePreviewCallback();
        ((CameraController) this.payload).camera.startPreview();
        ((CameraController) this.payload).onPreviewStarted();
        final CameraController cameraController = (CameraController) this.payload;
        cameraController.getClass();
        cameraController.runOnCameraThread(new CameraTask(cameraController, 0));
    }

    public final void stopPreview() {
        ((CameraController) this.payload).camera.stopPreview();
        // The stop is issued directly, while the follow-up CallbackTask of kind 18, which holds
        // this holder, runs through runLocked.
        CameraController.runLocked((CameraController)this.payload, new CallbackTask(18, this));
    }

    public final Object[] toArray2(final Object[] array) {
        // Follows List.toArray(T[]): an array big enough is filled and returned, with null right
        // after the last element if it is larger, and a smaller one is replaced by a new array of
        // the same component type.
        return ((ArrayList) this.payload).toArray(array);
    }
}
