/*
 * A grab-bag class whose one untyped field holds whatever backing object the chosen constructor
 * supplied, with each method casting that field to the type it needs. The methods cover
 * protobuf-style field writers that delegate to a coded writer, font selection and Typeface
 * loading through temporary files, network-cache file naming and writing, TLV encoding of message
 * lists, cursor-to-map reading, elliptic-curve point agreement, JSON writing, reflective no-arg
 * construction, and plain forwarding of menu, connection and result callbacks. A caller must build
 * the instance with the backing object its methods expect, because a mismatched cast fails with
 * ClassCastException at call time.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MenuItem;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import net.sf.scuba.tlv.TLVOutputStream;

import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;

public class CacheStore implements MenuCallback, ConnectionCallback, StateCallback, ConnectionListener, Deserializer, Serializer, ItemWriter, ListStore, ConstructorFactory {
	/**
	 * Shared backing object: a coded writer, list, queue, map, context holder, private key,
	 * constructor or callback target, depending on which constructor set it.
	 */
	public Object value;
	
	/**
	 * Picks the writer by platform level: API 26 and later gets ModernProtoWriter, earlier
	 * releases get LegacyProtoWriter, and both receive this instance.
	 */
	public CacheStore() {
		value = Build.VERSION.SDK_INT >= 26 ? new ModernProtoWriter(this) : new LegacyProtoWriter(this);
	}
	
	
	/**
	 * Accepts only "data:image...;base64,<payload>" strings and returns the decoded payload bytes
	 * as a stream; each malformed prefix gets its own IllegalArgumentException, and Base64.decode
	 * also throws on bad payload text.
	 */
	public static ByteArrayInputStream imageStreamFromDataUrl(String dataUrl) {
		if (!dataUrl.startsWith("data:image")) {
			throw new IllegalArgumentException("Not a valid image data URL.");
		} else {
			// 44 is the character code of ',', which separates the header from the payload; for
			// "data:image/png;base64,AAAA" the header "data:image/png;base64" passes the suffix
			// check.
			int commaIndex = dataUrl.indexOf(44);
			if (commaIndex == -1) {
				throw new IllegalArgumentException("Missing comma in data URL.");
			} else if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
				throw new IllegalArgumentException("Not a base64 image data URL.");
			} else {
				String encoded = dataUrl.substring(commaIndex + 1);
				byte[] bytes = Base64.decode(encoded, 0);
				ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
				return stream;
			}
		}
	}
	
	public static String cacheFileName(String url, CacheKey key, boolean temporary) {
		StringBuilder builder = new StringBuilder("lottie_cache_").append(url.replaceAll("\\W+", ""));
		String suffix = key.suffix;
		if (temporary) {
			suffix = ".temp" + suffix;
		}
		
		return builder.append(suffix).toString();
	}
	
	public static Object pickBest(Object[] candidates, int style, ScoreFunction scorer) {
		// Bit 1 of style asks for bold (weight 700, else 400) and bit 2 for italic; an empty
		// candidate array yields null.
		int targetWeight = (style & 1) == 0 ? 400 : 700;
		boolean italic = (style & 2) != 0;
		Object best = null;
		int bestScore = Integer.MAX_VALUE;
		
		// Lower score means closer to the requested weight and slant
		for (Object candidate : candidates) {
			// Weight distance counts double and a slant mismatch adds 1: for style 3, a 600-weight
			// upright face scores 201 and a 700 italic face scores 0.
			int score = Math.abs(scorer.getOffset(candidate) - targetWeight) * 2 + (scorer.isFlagged(candidate) == italic ? 0 : 1);
			// The strict comparison keeps the earliest candidate on a tie.
			if (best == null || bestScore > score) {
				best = candidate;
				bestScore = score;
			}
		}
		
		return best;
	}
	
	public static CacheStore obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
		// Wraps a non-hierarchical platform CollectionInfo as the backing object of a new
		// instance.
		CacheStore info = new CacheStore(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
		return info;
	}
	
	/**
	 * Reads the Context from the ContextProvider backing object and returns a subdirectory of its
	 * cache dir; a plain file occupying that name is deleted first so mkdirs can create the
	 * directory.
	 */
	public File networkCacheDir() {
		File parentDir = new File(((ContextProvider) this.value).context.getCacheDir(), "lottie_network_cache");
		if (parentDir.isFile()) {
			parentDir.delete();
		}
		
		if (!parentDir.exists()) {
			parentDir.mkdirs();
		}
		
		return parentDir;
	}
	
	public boolean handleCommand(int virtualViewId, int action, Bundle arguments) {
		return false;
	}
	
	public Object pop() {
		// Treats the backing ArrayList as a stack by removing the last element; an empty list
		// throws IndexOutOfBoundsException.
		return ((ArrayList)this.value).remove(((ArrayList)this.value).size() - 1);
	}
	
	public void push(Object item) {
		((ArrayList)this.value).add(item);
	}
	
	/**
	 * Clears the item's data and tag before returning it to the backing queue, so a reused item
	 * never carries old contents; synchronized guards only calls through this instance.
	 */
	public synchronized void release(PoolItem item) {
		item.data = null;
		item.tag = null;
		((Queue<PoolItem>)this.value).offer(item);
	}
	
	/**
	 * Writes an outer template holding the entry count, then, for each entry, a template
	 * containing its header elements and its data block produced by the FieldWriter backing
	 * object.
	 */
	public void writeTlvList(List entries, ByteArrayOutputStream output) throws IOException {
		TLVOutputStream tlvOut;
		if ((Object) output instanceof TLVOutputStream) {
			tlvOut = (TLVOutputStream) (Object) output;
		} else {
			tlvOut = new TLVOutputStream(output);
		}
		
		// Group template with the entry count, then one template per entry: header elements followed by the data block
		tlvOut.writeTag(32609);
		tlvOut.writeTag(2);
		int count = entries.size();
		// The count is cast to one byte, so only its low 8 bits are written; 300 entries would be
		// written as 44.
		tlvOut.writeValue(new byte[]{(byte) count});
		int index = 0;
		
		while (index < count) {
			MessageEntry entry = (MessageEntry) entries.get(index);
			tlvOut.writeTag(32608);
			tlvOut.writeTag(161);
			TaggedHeader header = (TaggedHeader) entry.message.getHeader();
			
			// Copying into a TreeMap sorts header elements by ascending tag, so output order does
			// not depend on the header map's iteration order.
			Iterator iterator = (new TreeMap(header.elements)).entrySet().iterator();
			
			while (iterator.hasNext()) {
				Map.Entry element = (Map.Entry) iterator.next();
				tlvOut.writeTag((Integer) element.getKey());
				tlvOut.writeValue((byte[]) element.getValue());
			}
			
			// The three writeValueEnd calls close, in order, the header template, the data element
			// and the per-entry template; the final call after the loop closes the outer template.
			tlvOut.writeValueEnd();
			tlvOut.writeTag(24366);
			((FieldWriter) this.value).writeTo(entry.message, tlvOut);
			tlvOut.writeValueEnd();
			tlvOut.writeValueEnd();
			++index;
		}
		
		tlvOut.writeValueEnd();
	}
	
	/**
	 * Streams the input into a ".temp" named file inside the cache directory in 1024-byte chunks
	 * and returns that file.
	 */
	public File writeToCache(String url, InputStream input, CacheKey key) throws IOException {
		File file = new File(this.networkCacheDir(), cacheFileName(url, key, true));
		
		// The nested finally blocks close the output even on a write failure and close the input
		// even when the file cannot be opened.
		try {
			OutputStream output = new FileOutputStream(file);
			
			try {
				byte[] buffer = new byte[1024];
				
				while (true) {
					int read = input.read(buffer);
					if (read == -1) {
						break;
					}
					
					output.write(buffer, 0, read);
				}
				
				output.flush();
			} finally {
				output.close();
			}
		} finally {
			input.close();
		}
		
		return file;
	}

	/**
	 * ZigZag maps signed to unsigned so small negatives stay short: (v >> 31) ^ (v + v) turns -1
	 * into 1, 1 into 2 and -2 into 3.
	 */
	public void writeSInt32(int field, int value) {
		// ZigZag encoding
		((CodedWriter2)this.value).writeUInt32(field, value >> 31 ^ value + value);
	}

	/**
	 * Same mapping over 64 bits, shifting by 63 to take the sign.
	 */
	public void writeSInt64(int field, long value) {
		// ZigZag encoding
		((CodedWriter2)this.value).writeUInt64(field, value >> 63 ^ value + value);
	}

	public void writeInt32(int field, int value) {
		((CodedWriter2)this.value).writeUInt32(field, value);
	}

	public void writeFixed64(int field, long value) {
		((CodedWriter2)this.value).writeUInt64(field, value);
	}

	/**
	 * Queries the CursorQuery backing object's uri and builds a key-to-value map from columns 0
	 * and 1.
	 */
	public Object queryMap()
    {
        Object emptyResult;
        Object map;
        Cursor cursor;
        empty:
        {
            cursor = ((CursorQuery)this.value).resolver.query(((CursorQuery)this.value).uri, CursorQuery.projection, null, null, null);
            // A null cursor and a zero-row cursor both yield the shared immutable empty map; the
            // labeled break leaves the block so the finally still closes the cursor.
            if (cursor == null) {
                return Collections.emptyMap();
            }

            try {
                int count = cursor.getCount();

                if (count == 0) {
                    emptyResult = Collections.emptyMap();
                    break empty;
                }

                // Up to 256 rows use the compact ArrayMap; larger results use a HashMap sized to
                // the row count with load factor 1.0.
                if (count <= 256) {
                    map = new androidx.collection.ArrayMap(count);
                } else {
                    map = new HashMap<>(count, 1.0F);
                }

                // When two rows share a key, the later row's value overwrites the earlier one.
                while (cursor.moveToNext()) {
                    ((Map<String, String>)map).put(cursor.getString(0), cursor.getString(1));
                }
            }

            finally {
                cursor.close();
            }

            return map;
        }

        return emptyResult;
    }

	/**
	 * Writes a varint tag with wire type 0 (field << 3) followed by a single 0 or 1 byte.
	 */
	public void writeBool(int field, boolean value) {
		CodedWriter2 writer = (CodedWriter2)this.value;
		int tag = field << 3;
		writer.writeUInt32NoTag(tag);
		byte encoded;
		if (value) {
			encoded = 1;
		} else {
			encoded = 0;
		}
		
		writer.writeRawByte(encoded);
	}

	public void writeBytes(int field, ByteStringLike value) {
		((CodedWriter2)this.value).writeBytes(field, value);
	}

	/**
	 * doubleToRawLongBits keeps NaN bit patterns exactly as stored instead of collapsing them to
	 * one canonical NaN.
	 */
	public void writeDouble(int field, double value) {
		((CodedWriter2)this.value).writeFixed64(field, Double.doubleToRawLongBits(value));
	}

	/**
	 * Negative values are written as a 64-bit varint, the sign-extended form, so -1 takes ten
	 * bytes, while non-negative values use the 32-bit varint.
	 */
	public void writeInt32Varint(int field, int value) {
		CodedWriter2 writer = (CodedWriter2)this.value;
		int tag = field << 3;
		writer.writeUInt32NoTag(tag);
		if (value >= 0) {
			writer.writeUInt32NoTag(value);
		} else {
			writer.writeUInt64NoTag(value);
		}
	}

	public void writeEnum(int field, int value) {
		((CodedWriter2)this.value).writeFixed32(field, value);
	}

	public void writeUInt64(int field, long value) {
		((CodedWriter2)this.value).writeFixed64(field, value);
	}

	public void writeFloat(float value, int field) {
		((CodedWriter2)this.value).writeFixed32(field, Float.floatToRawIntBits(value));
	}

	/**
	 * A group has no length prefix: a start tag with wire type 3, the body written by the schema,
	 * and an end tag with wire type 4 for the same field.
	 */
	public void writeGroup(int field, SchemaHelper schema, Object message) {
		CodedWriter2 writer = (CodedWriter2)this.value;
		MessageLite proto = (MessageLite)message;
		writer.writeTag(field, 3);
		schema.writeTo(proto, writer.output);
		writer.writeTag(field, 4);
	}

	public void writeUInt32(int field, int value) {
		CodedWriter2 writer = (CodedWriter2)this.value;
		int tag = field << 3;
		writer.writeUInt32NoTag(tag);
		if (value >= 0) {
			writer.writeUInt32NoTag(value);
		} else {
			writer.writeUInt64NoTag(value);
		}
	}

	public void writeInt64(int field, long value) {
		((CodedWriter2)this.value).writeUInt64(field, value);
	}

	/**
	 * Writes a length-delimited field (wire type 2): tag, varint byte size, then the body written
	 * by the schema.
	 */
	public void writeMessage(int field, SchemaHelper schema, Object message) {
		CodedWriter2 writer = (CodedWriter2)this.value;
		MessageLite proto = (MessageLite)message;
		writer.writeUInt32NoTag(field << 3 | 2);
		SizedMessage sized = (SizedMessage) proto;
		int size = sized.getCachedSize();
		
		// A cached size of -1 means not yet computed, so the schema measures the message once and
		// stores the result for later writes.
		if (size == -1) {
			size = schema.getSerializedSize(sized);
			sized.setCachedSize(size);
		}
		
		writer.writeUInt32NoTag(size);
		schema.writeTo(proto, writer.output);
	}

	public void writeMessageSetItem(int typeId, Object payload) {
		CodedWriter2 writer;
		ByteStringLike bytes;
		MessageLite message;
		// Start group, type id, length-delimited payload, end group
		if (payload instanceof ByteStringLike) {
			writer = (CodedWriter2)this.value;
			bytes = (ByteStringLike)payload;
			// 11 is (1 << 3) | 3, the start-group tag of field 1, and the type id follows as field
			// 2.
			writer.writeUInt32NoTag(11);
			writer.writeUInt32(2, typeId);
			writer.writeBytes(3, bytes);
		} else {
			writer = (CodedWriter2)this.value;
			message = (MessageLite)payload;
			writer.writeUInt32NoTag(11);
			writer.writeUInt32(2, typeId);
			// 26 is (3 << 3) | 2, the length-delimited tag of field 3, written by hand before the
			// size and body.
			writer.writeUInt32NoTag(26);
            SizedMessage generated = (SizedMessage) message;
            writer.writeUInt32NoTag(generated.getSerializedSize());
			generated.writeTo(writer);
		}
		
		// 12 is (1 << 3) | 4, the end-group tag that matches the opening 11.
		writer.writeUInt32NoTag(12);
	}

	public void writeFixed32(int field, int value) {
		((CodedWriter2)this.value).writeFixed32(field, value);
	}

	public void writeSFixed64(int field, long value) {
		((CodedWriter2)this.value).writeFixed64(field, value);
	}

	@Override
	public void logEvent(String name, Bundle bundle) {
        // An empty or null name records an "_err" event with origin "auto" and the current time;
        // any non-empty name throws IllegalStateException.
        if (TextUtils.isEmpty(name)) {
			EventClient client = (EventClient)this.value;
			((ServiceContext)client.service).helper.getClass();
			client.recordEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
		} else {
			((EventClient)this.value).getClass();
			throw new IllegalStateException("Unexpected call on client side");
		}
	}

	@Override
	public boolean onMenuItemSelected(MenuNode menu, MenuItem item) {
		// Forwards the click to the item listener held by the ActionMenuView backing object,
		// reporting it unhandled when no listener is set.
		ActionMenuView.OnMenuItemClickListener listener = ActionMenuViewFields.itemClickListener((ActionMenuView)this.value);
		if (listener != null) {
			return listener.onMenuItemClick(item);
		}

		return false;
	}

	/**
	 * Forwards the connection with a null bundle to the ConnectionClient backing object.
	 */
	@Override
	public void onConnected() {
		((ConnectionClient)this.value).onConnected(null);
	}

	/**
	 * Chooses the family entry closest to style, loads it through the shared compat instance and
	 * caches it; returns null when the family has no entries.
	 */
	public Typeface createTypeface(Context context, FontFamily2 family, Resources resources, int style) {
		FontEntry2 entry = (FontEntry2) pickBest(family.entries, style, new TypedHolder(4, this));

        if (entry == null) {
			return null;
		} else {
			CacheStore impl = TypefaceCache.compatImpl;
			int weight = entry.weight;
			String path = entry.path;
			Typeface typeface = impl.loadFromResource(context, resources, weight, path, style);

			if (typeface != null) {
				// Only a successfully loaded typeface enters the LRU cache, keyed on resources,
				// weight, path and style.
				String key = TypefaceCache.key(resources, weight, path, 0, style);
				TypefaceCache.lruCache.put(key, typeface);
			}

			long nativePtr;
			if (typeface != null) {
				try {
					// Reads Typeface's private native_instance by reflection; when the field is
					// missing or inaccessible the pointer becomes 0 and nothing is recorded.
					Field nativeField = Typeface.class.getDeclaredField("native_instance");
					nativeField.setAccessible(true);
					nativePtr = ((Number) nativeField.get(typeface)).longValue();
				} catch (NoSuchFieldException | IllegalAccessException e) {
					nativePtr = 0L;
				}
			} else {
				nativePtr = 0L;
			}

			// A nonzero native pointer is mapped to its family in the ConcurrentHashMap backing
			// object.
			if (nativePtr != 0L) {
				((ConcurrentHashMap) this.value).put(nativePtr, family);
			}

			return typeface;
		}
	}

	/**
	 * Returns null for an empty array; otherwise opens the best-matching font's uri and loads it,
	 * with an IOException also yielding null and the stream closed in every case.
	 */
	public Typeface loadFromFonts(Context context, FontInfo[] fonts, int style) {
		Typeface typeface = null;
		if (fonts.length < 1) {
			return typeface;
		} else {
			FontInfo info = (FontInfo) this.selectInfo(style, fonts);
			ContentResolver resolver = context.getContentResolver();
			InputStream stream = null;

			try {
				stream = resolver.openInputStream(info.uri);
				typeface = (Typeface) this.loadFromStream(context, stream);
			} catch (IOException ignored) {
			} finally {
				SettingsFactory.closeQuietly(stream);
			}

			return typeface;
		}
	}

	/**
	 * Copies the stream into a temporary file and creates the Typeface from that file; a missing
	 * temp file, a failed copy or a RuntimeException all give null.
	 */
	public Typeface loadFromStream(Context context, InputStream inputStream) {
		Typeface typeface = null;
		File tempFile = SettingsFactory.getTempFile(context);

		if (tempFile == null) {
			return typeface;
		} else {
			try {
				if (SettingsFactory.copyStreamToFile(tempFile, inputStream)) {
					Typeface created = Typeface.createFromFile(tempFile.getPath());
					return created;
				} else {
					return typeface;
				}
			} catch (RuntimeException e) {
				return typeface;
			} finally {
				// The temporary file is deleted on every path, including after a successful load.
				tempFile.delete();
			}
		}
	}

	@Override
	public void onMenuModeChange(MenuNode menu) {
		MenuBuilder.Callback callback = ActionMenuViewFields.menuCallback((ActionMenuView)this.value);

		if (callback != null) {
			callback.onMenuModeChange(menu);
		}
	}

	/**
	 * Writes into a StringWriter; any IOException is swallowed, and the text written so far is
	 * returned.
	 */
	public String serialize(Object source) {
		StringWriter writer = new StringWriter();

		try {
			this.write(source, writer);
		} catch (IOException ignored) {
		}

		return writer.toString();
	}

	/**
	 * A single MessageEntry is wrapped as a one-element list; any other container has its entries
	 * copied into a new list before encoding.
	 */
	public void writeContainer(MessageContainer container, ByteArrayOutputStream output) throws IOException {
		if ((Object) container instanceof MessageEntry) {
			this.writeTlvList(Arrays.asList(new MessageBase2[]{container}), output);
		} else {
			this.writeTlvList(new ArrayList(container.entries), output);
		}

	}

	/**
	 * Sets the broadcast result code of the ProfileInstallReceiver backing object to rc.
	 */
	@Override
	public void dispatchEvent(int rc, Object result) {
		if (rc == 6 || rc == 7 || rc == 8) {
			Throwable error = (Throwable) result;
		}

		((ProfileInstallReceiver) this.value).setResultCode(rc);
	}

	/**
	 * Lazily starts the fragment's "RunnablesThread" handler thread and its timer handler, then
	 * schedules a DispatchRunnable after capturedTimeout seconds, so a timeout of 5 waits 5000 ms.
	 */
	@Override
	public void onRecordingChanged(boolean recording) {
		VideoSelfieFragment fragment = (VideoSelfieFragment)((CaptureStateHandler)this.value).target;
		if (fragment.captureThread == null) {
			fragment.captureThread = new HandlerThread("RunnablesThread");
			fragment.captureThread.start();
			fragment.captureHandler = new Handler(fragment.captureThread.getLooper());
		}

		if (fragment.timerHandler == null) {
			// The no-argument Handler binds to the calling thread's Looper.
			fragment.timerHandler = new Handler();
		}

		((VideoSelfieFragment)((CaptureStateHandler)this.value).target).timerHandler.postDelayed(new DispatchRunnable(7, this), fragment.capturedTimeout * 1000L);
	}

	/**
	 * Multiplies the peer's public point by this instance's private scalar and returns the
	 * normalized affine result; a null key gives IllegalStateException and a non-EC public key
	 * gives InvalidKeyException.
	 */
	public ECPoint decodePublicPoint(PublicKey publicKey) throws InvalidKeyException {
		if ((ECPrivateKey)this.value == null) {
			throw new IllegalStateException("Not initialized!");
		} else if (publicKey instanceof ECPublicKey) {
			ECPublicKey ecPublicKey = (ECPublicKey)publicKey;
			Logger logger = Logger.getLogger("org.jmrtd");
			ECParameterSpec params = ecPublicKey.getParams();
			org.bouncycastle.math.ec.ECPoint point = org.jmrtd.Util.toBouncyCastleECPoint(ecPublicKey.getW(), params);
			org.bouncycastle.math.ec.ECPoint q = new ECPublicKeyParameters(point, org.jmrtd.Util.toBouncyECDomainParameters(params)).getQ();
			ECPrivateKey privateKey = (ECPrivateKey)this.value;
			BigInteger s = privateKey.getS();
			ECDomainParameters domain = org.jmrtd.Util.toBouncyECDomainParameters(privateKey.getParams());
			// Peer point multiplied by the own private scalar
			org.bouncycastle.math.ec.ECPoint shared = q.multiply(new ECPrivateKeyParameters(s, domain).getD()).normalize();
			// A result at infinity carries no usable coordinates, so it is rejected rather than
			// converted.
			if (shared.isInfinity()) {
				throw new IllegalStateException("Infinity");
			} else {
				return org.jmrtd.Util.fromBouncyCastleECPoint(shared);
			}
		} else {
			throw new InvalidKeyException("Not an ECPublicKey");
		}
	}

	@Override
	public void onConnectionSuspended(int cause) {
		((ConnectionClient)this.value).onConnectionSuspended(cause);
	}

	/**
	 * Builds a JSON writer from the WriterOptions backing object, writes the whole value, finishes
	 * it and flushes the underlying sink.
	 */
	public void write(Object source, Writer out) throws IOException {
		WriterOptions options = (WriterOptions)this.value;
		JsonOutput writer = new JsonOutput(out, options.lenient, options.htmlSafe, options.serializeNulls, options.flags);

		writer.writeValue(source);
		writer.finish();
		writer.sink.flush();
	}

	/**
	 * Maps each supertype to its classifier's original declaration, keeps only container
	 * descriptors and returns them in supertype order.
	 */
	@Override
	public Iterable resolveSupertypes(Object element) {
		SupertypeResolver resolver = (SupertypeResolver)this.value;
		ContainerDescriptor descriptor = (ContainerDescriptor)element;
		Reader[] readers = SupertypeResolver.readers;
		Collection supertypes = ((TypeInfoHolder) descriptor).getTypeInfo().getSupertypes();
		Iterable iterable = (Iterable)supertypes;
		ArrayList result = new ArrayList<>();

		for (CachedEntity type : (Iterable<CachedEntity>) iterable) {
			TypeClassifier classifier = ((TypeInfoHolder) type).getTypeInfo().getClassifier();
			ContainerDescriptor resolved = null;
			TypeClassifier original;
			if (classifier != null) {
				original = classifier.getOriginal();
			} else {
				original = null;
			}

			ContainerDescriptor container;
			if (original instanceof ContainerDescriptor) {
				container = (ContainerDescriptor) original;
			} else {
				container = null;
			}

			// When the resolver has no replacement, the unresolved container itself is kept.
			if (container != null) {
				resolved = resolver.resolve(container);
				if (resolved == null) {
					resolved = container;
				}
			}

			if (resolved != null) {
				result.add(resolved);
			}
		}

		return result;
	}

	/**
	 * Calls the no-argument constructor held in the backing object, wrapping every failure in a
	 * RuntimeException.
	 */
	@Override
	public Object createInstance() {
		try {
			return ((Constructor) this.value).newInstance();
		} catch (InstantiationException e) {
			String message = "Failed to invoke constructor '" + ConstructorNames.describe((Constructor) this.value) + "' with no args";
			throw new RuntimeException(message, e);
		} catch (InvocationTargetException e) {
			String message = "Failed to invoke constructor '" + ConstructorNames.describe((Constructor) this.value) + "' with no args";
			// The constructor's own exception is passed as the cause instead of the reflective
			// wrapper.
			throw new RuntimeException(message, e.getCause());
		} catch (IllegalAccessException e) {
			ReflectionSupport support = ConstructorNames.support;
			throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
		}
	}

	@Override
	public void writeTo(CameraListener listener) {
		listener.attach((TaskQueue)this.value);
	}

	/**
	 * Kind selects the backing container: 3 an ArrayList for push and pop, 5 a ConcurrentHashMap,
	 * 13 an ArrayDeque with initial capacity 0, and any other value a default ArrayDeque.
	 */
	public CacheStore(int kind) {
		char[] chars;
		switch(kind) {
			case 3:
				this.value = new ArrayList();
				return;
			case 5:
				this.value = new ConcurrentHashMap();
				return;
			case 13:
				chars = ArrayHolder.data;
				this.value = new ArrayDeque(0);
				return;
			default:
				this.value = new ArrayDeque();
		}
	}

	/**
	 * Stores the given object as the backing object unchanged.
	 */
	public CacheStore(Object value) {
		super();
		this.value = value;
	}

	/**
	 * Leaves the backing object null.
	 */
	public CacheStore(int first, int second) {
	}

	/**
	 * Delegates to pickBest with a scorer built around this instance; a null result is returned as
	 * null.
	 */
	public FontInfo selectInfo(int style, FontInfo[] fonts) {
		ScoreFunction scorer = new PictureTask(3, this);
		Object best = pickBest((Object[])fonts, style, scorer);
		return (FontInfo)best;
	}

	/**
	 * Requires a FontHolder backing object.
	 */
	public FontHost getHost() {
		return ((FontHolder)this.value).host;
	}

	public void refresh() {
		((FontHolder)this.value).host.setActive(true);
	}

	/**
	 * Copies the resource into a temporary file, creates the Typeface from it and deletes the file
	 * on every path; a failed copy or a RuntimeException returns null.
	 */
	public Typeface loadFromResource(Context context, Resources resources, int resourceId, String path, int style) {
		File tempFile = SettingsFactory.getTempFile(context);

		if (tempFile == null) {
			return null;
		} else {
			try {
				Typeface typeface;

				if (SettingsFactory.copyResourceToFile(tempFile, resources, resourceId)) {
					typeface = Typeface.createFromFile(tempFile.getPath());
					return typeface;
				}

				typeface = null;
				return typeface;
			} catch (RuntimeException e) {
				return null;
			} finally {
				tempFile.delete();
			}
		}
	}

	public TypefaceEntry findEntry(int id) {
		return null;
	}

	public TypefaceEntry findEntryById(int id) {
		return null;
	}

	@Override
	public Object resolveKey(SourceKey key) {
		return null;
	}
}
