/*
 * Embeds a JSON metadata record into the EXIF UserComment of an image and returns the result
 * wrapped by ExifPayloadBuilder. The two public entry points fill a MetadataBuilder with agent
 * type, agent version and artifact class, then hand the bytes to writeArtifact. writeArtifact
 * writes the bytes to a cache file and opens it with ExifHolder to read size and capture date. It
 * then builds the JSON from the builder, stores it under UserComment in each IFD that defines that
 * tag, saves the attributes back through a second temp copy, reads the file back and deletes it.
 * Any failure along the way is rethrown unchecked.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.system.OsConstants;
import android.util.Base64;
import android.util.Pair;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class ImageMetadataEmbedder {

    /**
     * Parses capture times with whole seconds; used when DateTime matches DateFormats.DATE_TIME.
     */
    public static final SimpleDateFormat EXIF_DATE_FORMAT;
    /**
     * Parses capture times that carry a three-digit millisecond part; tried first, when DateTime
     * matches DateFormats.DATE_TIME_MILLIS.
     */
    public static final SimpleDateFormat EXIF_DATE_TIME_FORMAT;
    /**
     * Log tag passed to Logger2 when a DateTime value fails to parse.
     */
    public static final String TAG;
    // EXIF character-code header that marks a user comment as ASCII
    public static final String EXIF_ASCII_PREFIX;

    static {
        TAG = Reflection.getOrCreateKotlinClass(ImageMetadataEmbedder.class).getSimpleName();
        // Locale.ROOT keeps both parsers independent of the device locale, so digits and
        // separators in EXIF strings parse the same on every device.
        Locale locale = Locale.ROOT;
        EXIF_DATE_TIME_FORMAT = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss.SSS", locale);
        EXIF_DATE_FORMAT = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", locale);
        EXIF_ASCII_PREFIX = new String(ByteUtils2.toByteArray(65, 83, 67, 73, 73, 0, 0, 0), Charset.forName("US-ASCII"));
    }

    /**
     * Document-capture entry: each PlacementData in bidiCodeInfoList becomes a bidi-code entry in
     * the payload, tagged with the given artifact class. context, the list and the class must be
     * non-null; bytes is not checked here.
     */
    public static final byte[] embedBidiCodes(Context context, byte[] bytes, List<PlacementData> bidiCodeInfoList, ArtifactClass artifactClass) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bidiCodeInfoList, "bidiCodeInfoList");
        Intrinsics.checkNotNullParameter(artifactClass, "artifactClass");
        MetadataBuilder metadataBuilder = new MetadataBuilder(2);
        metadataBuilder.agentType = AgentType.SDK_DOCUMENT_CAPTURE;
        metadataBuilder.agentVersion = "4.22.0";
        metadataBuilder.artifactClass = artifactClass;
        return writeArtifact(context, new ArtifactPayload(bytes, artifactClass), bidiCodeInfoList, metadataBuilder);
    }

    /**
     * Selfie entry: aliveCapture switches the agent type recorded in the JSON, the artifact class
     * is SELFIE, and no placement list is passed, so the payload gets no bidi-code entries from
     * here.
     */
    public static final byte[] embedSelfie(Context context, byte[] bytes, boolean aliveCapture) {
        AgentType agentType = AgentType.SDK_PHOTO_SELFIE_CAPTURE;
        if (aliveCapture) {
            agentType = AgentType.SDK_SELFIE_ALIVE_CAPTURE;
        }
        MetadataBuilder metadataBuilder = new MetadataBuilder(2);
        metadataBuilder.agentType = agentType;
        metadataBuilder.agentVersion = "3.16.0";
        ArtifactClass artifactClass = ArtifactClass.SELFIE;
        metadataBuilder.artifactClass = artifactClass;
        return writeArtifact(context, new ArtifactPayload(bytes, artifactClass), (List) null, metadataBuilder);
    }

    /**
     * Writes the bytes to a uniquely named cache file, builds the metadata JSON, stores it as
     * UserComment, saves the image and wraps the rewritten bytes. The builder must carry agent
     * type, agent version and artifact class before the call, or an IllegalArgumentException is
     * thrown. Checked exceptions such as IOException leave through sneakyThrow without a throws
     * clause.
     */
    public static byte[] writeArtifact(Context context, ArtifactPayload artifactPayload, List<PlacementData> list, MetadataBuilder metadataBuilder) {
        try {
            byte[] bytes = (byte[]) artifactPayload.data;
            // The random UUID suffix keeps concurrent calls from sharing a cache file; the exists
            // check below clears a leftover of the same name before writing.
            File genericTmpFile = new File(context.getCacheDir().getPath(), "tempExifFile_" + UUID.randomUUID());
            if (genericTmpFile.exists()) {
                genericTmpFile.delete();
            }
            // This try/catch mirrors Kotlin's use: on failure the stream is closed with the error
            // attached and the error is rethrown; on success it is closed by the closeFinally call
            // after the block.
            FileOutputStream outStream = new FileOutputStream(genericTmpFile);
            try {
                outStream.write(bytes);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(outStream, th);
                }
            }
            CloseableKt.closeFinally(outStream, null);
            // ExifHolder reads its attributes from the cache file; its filename or descriptor is
            // also the target the save step below rewrites.
            ExifHolder exif = new ExifHolder(genericTmpFile);
            String filename = exif.filename;
            FileDescriptor fileDescriptor = exif.fileDescriptor;
            // Missing size tags default to "-1", which the checks below turn into an error: an
            // image without ImageWidth gets -1 from parseInt and fails with "The width can't be a
            // negative value."
            String heightStr = exif.getAttribute("ImageLength");
            if (heightStr == null) {
                heightStr = "-1";
            }
            String widthStr = exif.getAttribute("ImageWidth");
            if (widthStr == null) {
                widthStr = "-1";
            }
            // The capture date defaults to now; it is replaced only when DateTime exists and
            // parses under one of the two formats, and a parse error is logged rather than thrown.
            Date date = new Date();
            if (exif.getExifAttribute("DateTime") != null) {
                String dateTimeString = exif.getAttribute("DateTime");
                if (dateTimeString != null) {
                    // The millisecond pattern is tested first, so a value with a
                    // fractional-seconds part goes to EXIF_DATE_TIME_FORMAT and one without it to
                    // EXIF_DATE_FORMAT; a value matching neither keeps the current time.
                    if (DateFormats.DATE_TIME_MILLIS.matches(dateTimeString)) {
                        try {
                            Date parsed = EXIF_DATE_TIME_FORMAT.parse(dateTimeString);
                            Intrinsics.checkNotNull(parsed);
                            date = parsed;
                        } catch (Exception e) {
                            Logger2.logException(TAG, e);
                        }
                    } else if (DateFormats.DATE_TIME.matches(dateTimeString)) {
                        try {
                            Date parsed = EXIF_DATE_FORMAT.parse(dateTimeString);
                            Intrinsics.checkNotNull(parsed);
                            date = parsed;
                        } catch (Exception e) {
                            Logger2.logException(TAG, e);
                        }
                    }
                }
            }
            // This IntegrityInfo supplies the salt written into the JSON and, when the payload
            // asks to reuse integrity, is also the one passed to ExifPayloadBuilder.
            IntegrityInfo integrityInfo = new IntegrityInfo();
            metadataBuilder.date = date;
            // The recorded mime type is the fixed string image/jpeg, checked against the builder's
            // pattern before being stored.
            if (!((Pattern) metadataBuilder.mimeTypePattern).matcher("image/jpeg").matches()) {
                throw new IllegalArgumentException("The mimetype is not valid.");
            }
            metadataBuilder.mimeType = "image/jpeg";
            // Integer.parseInt throws NumberFormatException on a non-numeric size string, which
            // leaves through the outer catch.
            if (Integer.parseInt(widthStr) < 0) {
                throw new IllegalArgumentException("The width can't be a negative value.");
            }
            metadataBuilder.width = widthStr;
            if (Integer.parseInt(heightStr) < 0) {
                throw new IllegalArgumentException("The height can't be a negative value.");
            }
            metadataBuilder.height = heightStr;
            metadataBuilder.integrityInfo = integrityInfo;
            metadataBuilder.placementData = list;
            // Platform block: OS release and device name from Build, with params set to JSON null.
            JSONObject platform = new JSONObject();
            platform.put("name", "Android");
            platform.put("version", Build.VERSION.RELEASE);
            platform.put("device", Build.DEVICE);
            // The JSON null sentinel is reused for the platform params and for the agent's runtime
            // and settings fields.
            Object params = JSONObject.NULL;
            platform.put("params", params);
            AgentType agentType = (AgentType) metadataBuilder.agentType;
            String agentVersion = (String) metadataBuilder.agentVersion;
            // Agent type and version have to be set by the caller; both entry points in this class
            // set them.
            if (agentType == null) {
                throw new IllegalArgumentException("The agent is not set.");
            }
            if (agentVersion == null) {
                throw new IllegalArgumentException("The agent version is not set.");
            }
            JSONObject agent = new JSONObject();
            agent.put("name", agentType.value);
            agent.put("class", "native-android");
            agent.put("version", agentVersion);
            agent.put("platform", platform);
            agent.put("runtime", params);
            agent.put("settings", params);
            String width = (String) metadataBuilder.width;
            String height = (String) metadataBuilder.height;
            if (height == null) {
                throw new IllegalArgumentException("The value for height is not set.");
            }
            if (width == null) {
                throw new IllegalArgumentException("The value for width is not set.");
            }
            // Width and height are written as the strings read from EXIF, not as numbers.
            JSONObject size = new JSONObject();
            size.put("width", width);
            size.put("height", height);
            JSONArray payload = new JSONArray();
            String mrz = (String) metadataBuilder.mrz;
            // An MRZ entry is added only for a non-null, non-empty mrz string; its body is the
            // string's UTF-8 bytes in Base64.
            if (mrz != null && mrz.length() != 0) {
                JSONObject mrzObject = new JSONObject();
                mrzObject.put("class", "mrz");
                mrzObject.put("mime-type", "application/base64");
                mrzObject.put("name", "mrz");
                Charset charset = Charsets.UTF_8;
                String mrzValue = (String) metadataBuilder.mrz;
                Intrinsics.checkNotNull(mrzValue);
                byte[] mrzBytes = mrzValue.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(mrzBytes, "getBytes(...)");
                mrzObject.put("body", Base64.encodeToString(mrzBytes, 0));
                payload.put(mrzObject);
            }
            Collection placements = (Collection) (List) metadataBuilder.placementData;
            // Each placement becomes one bidi-code object whose name comes from
            // BidiCodeType.ENTRIES at the spec's type index.
            if (placements != null && !placements.isEmpty()) {
                List placementList = (List) metadataBuilder.placementData;
                if (placementList != null) {
                    for (PlacementData next : (List<PlacementData>) placementList) {
                        JSONObject bidiCode = new JSONObject();
                        NormalizedRect normalizedRect = next.placement.region;
                        bidiCode.put("class", "bidi-code");
                        bidiCode.put("mime-type", "application/base64");
                        BidiCodeSpec spec = next.placement;
                        int typeIndex = spec.typeIndex;
                        BidiCodeType.Companion.getClass();
                        // Indexes above the last ordinal are rejected: with five entries the last
                        // ordinal is 4, so a typeIndex of 5 throws IllegalStateException.
                        int lastOrdinal = ((BidiCodeType) CollectionsKt.last(BidiCodeType.ENTRIES)).ordinal();
                        if (typeIndex > lastOrdinal) {
                            throw new IllegalStateException(("Ordinal value should be less than: " + lastOrdinal).toString());
                        }
                        bidiCode.put("name", ((BidiCodeType) BidiCodeType.ENTRIES.get(typeIndex)).value);
                        // Region holds the normalized rectangle's x, y, w and h as floats.
                        JSONObject region = new JSONObject();
                        region.put("x", Float.valueOf(normalizedRect.x));
                        region.put("y", Float.valueOf(normalizedRect.y));
                        region.put("w", Float.valueOf(normalizedRect.w));
                        region.put("h", Float.valueOf(normalizedRect.h));
                        JSONObject bidiParams = new JSONObject();
                        bidiParams.put("region", region);
                        // Rotation follows the rectangle's shape: w 0.8 and h 0.5 give 0, while w
                        // 0.3 and h 0.6 give 90; equal sides count as 0.
                        bidiParams.put("rotation", Float.valueOf(normalizedRect.w >= normalizedRect.h ? 0.0F : 90.0F));
                        bidiParams.put("side", spec.face);
                        bidiParams.put("type", spec.typeIndex);
                        bidiCode.put("params", bidiParams);
                        bidiCode.put("body", next.data);
                        payload.put(bidiCode);
                    }
                }
            }
            ArtifactClass artifactClass = (ArtifactClass) metadataBuilder.artifactClass;
            String mimeType = (String) metadataBuilder.mimeType;
            // Artifact class and mime type are checked together here; the mime type was stored
            // above, while the class must come from the caller.
            if (artifactClass == null) {
                throw new IllegalArgumentException("The artifact class is not set.");
            }
            if (mimeType == null) {
                throw new IllegalArgumentException("The mime type is not set.");
            }
            JSONObject artifact = new JSONObject();
            artifact.put("class", artifactClass.value);
            artifact.put("mime-type", mimeType);
            artifact.put("params", size);
            // An empty payload is written as JSON null rather than an empty array, as happens for
            // a selfie without MRZ.
            if (payload.length() == 0) {
                artifact.put("payload", JSONObject.NULL);
            } else {
                artifact.put("payload", payload);
            }
            Date artifactDate = (Date) metadataBuilder.date;
            ((SimpleDateFormat) metadataBuilder.dateFormat).setTimeZone(TimeZone.getTimeZone("UTC"));
            String timestamp;
            if (artifactDate == null) {
                timestamp = ((SimpleDateFormat) metadataBuilder.dateFormat).format(new Date());
            } else {
                timestamp = ((SimpleDateFormat) metadataBuilder.dateFormat).format(artifactDate);
            }
            Intrinsics.checkNotNull(timestamp);
            JSONObject root = new JSONObject();
            root.put("version", "1.0");
            root.put("timestamp", timestamp);
            root.put("artifact", artifact);
            root.put("agent", agent);
            if (metadataBuilder.integrityInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("integrity");
                throw null;
            }
            root.put("rev", "20201101");
            IntegrityInfo storedIntegrity = (IntegrityInfo) metadataBuilder.integrityInfo;
            if (storedIntegrity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("integrity");
                throw null;
            }
            // Base64 flag 0 is the default mode, which ends the output with a line break; trimming
            // removes it so the salt is a single-line string.
            String encodeToString = Base64.encodeToString(storedIntegrity.salt, 0);
            Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
            root.put("salt", StringsKt.trim((CharSequence) encodeToString).toString());
            // Serialized once the whole tree is built; the root holds version, timestamp,
            // artifact, agent, rev and salt.
            String json = root.toString();
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            // Removing every backslash undoes the JSON escaping of slashes, so a mime-type
            // serialized as image\/jpeg reads image/jpeg inside the comment.
            String user_comment = StringsKt.replace(json, "\\", "", false);
            // The stored comment is the character-code header followed directly by the JSON text.
            String data = EXIF_ASCII_PREFIX + user_comment;
            // The labeled block lets the numeric-conversion step abandon the whole UserComment
            // update with a break.
            setUserComment:
            {
                // Tags in the special set are stored as rationals with a 10000 denominator
                if (data != null && ExifHolder.SPECIAL_TAG_NAMES.contains("UserComment")) {
                    try {
                        // For a numeric string such as 1.5 this yields 15000/10000; a non-numeric
                        // value such as the JSON text throws and breaks out of the block, so no
                        // attribute is set.
                        data = (long) (Double.parseDouble(data) * 10000.0) + "/10000";
                    } catch (NumberFormatException e) {
                        break setUserComment;
                    }
                }
                // UserComment is written into every IFD whose tag map defines it; IFD index 4 is
                // visited only when the image has a thumbnail.
                for (int ifdIndex = 0; ifdIndex < ExifHolder.IFD_TYPES.length; ifdIndex++) {
                    if (ifdIndex != 4 || exif.hasThumbnail) {
                        ExifTagEntry entry = (ExifTagEntry) ExifHolder.ATTRIBUTE_MAPS[ifdIndex].get("UserComment");
                        if (entry != null) {
                            HashMap[] attributes = exif.attributes;

                            // A null value removes the tag from that IFD's attributes instead of
                            // storing one.
                            if (data == null) {
                                attributes[ifdIndex].remove("UserComment");
                            } else {
                                // toTypePair proposes up to two candidate formats for the string;
                                // a second value of -1 means there is no second candidate.
                                Pair guessDataFormat = ExifHolder.toTypePair(data);

                                int firstFormat = (Integer) guessDataFormat.first;
                                int format = entry.primaryFormat;
                                // Format choice: keep the tag's primary format if either candidate
                                // matches it, else use its secondary format if a candidate matches
                                // that, else keep the primary only when it is 1, 2 or 7, whose
                                // cases below accept any text; any other mismatch skips this IFD
                                // via continue.
                                if (format != firstFormat && format != ((Integer) guessDataFormat.second).intValue()) {
                                    int secondaryFormat = entry.secondaryFormat;
                                    if (secondaryFormat != -1 && (secondaryFormat == ((Integer) guessDataFormat.first).intValue()
                                            || secondaryFormat == ((Integer) guessDataFormat.second).intValue())) {
                                        format = secondaryFormat;
                                    } else if (format != 1 && format != 7 && format != 2) {
                                        if (ExifHolder.DEBUG) {
                                            String[] typeNames = ExifHolder.EXIF_TYPE_NAMES;
                                            String primaryName = typeNames[format];
                                            if (secondaryFormat != -1) {
                                                String secondaryName = typeNames[secondaryFormat];
                                            }
                                            String firstGuessName = typeNames[((Integer) guessDataFormat.first).intValue()];
                                            if (((Integer) guessDataFormat.second).intValue() == -1) {
                                                continue;
                                            }
                                            String secondGuessName = typeNames[((Integer) guessDataFormat.second).intValue()];
                                        }
                                        continue;
                                    }
                                }
                                // Bytes per component for each format code, used to size the
                                // buffers for formats 9, 10 and 12.
                                int[] typeSizes = ExifHolder.BYTES_PER_FORMAT;
                                switch (format) {
                                    case 1: {
                                        HashMap map = attributes[ifdIndex];
                                        // Format 1 stores a single character 0 or 1 as one byte
                                        // with that numeric value, so "1" becomes {1}; any other
                                        // string is stored as its ASCII bytes, one component per
                                        // byte.
                                        if (data.length() == 1 && data.charAt(0) >= '0' && data.charAt(0) <= '1') {
                                            byte[] singleByte = {(byte) (data.charAt(0) - '0')};
                                            map.put("UserComment", new ExifValue(1, 1, singleByte));
                                        } else {
                                            byte[] asciiBytes = data.getBytes(ExifHolder.ASCII);
                                            map.put("UserComment", new ExifValue(1, asciiBytes.length, asciiBytes));
                                        }
                                        break;
                                    }
                                    case 2:
                                    case 7:
                                        // Formats 2 and 7 take the string as it is through
                                        // ExifValue.createString.
                                        attributes[ifdIndex].put("UserComment", ExifValue.createString(data));
                                        break;
                                    case 3: {
                                        // Numeric formats read comma-separated values; split with
                                        // limit -1 keeps trailing empty parts, so "3,4," yields an
                                        // empty third part and parseInt throws
                                        // NumberFormatException, which leaves through the outer
                                        // catch.
                                        String[] parts = data.split(",", -1);

                                        int[] values = new int[parts.length];
                                        for (int index = 0; index < parts.length; index++) {
                                            values[index] = Integer.parseInt(parts[index]);
                                        }
                                        // The file's byte order is passed so the values are
                                        // encoded in the same order as the rest of the EXIF block.
                                        attributes[ifdIndex].put("UserComment", ExifValue.createIntArray(values, exif.byteOrder));
                                        break;
                                    }
                                    case 4: {
                                        String[] parts = data.split(",", -1);

                                        long[] values = new long[parts.length];
                                        for (int index = 0; index < parts.length; index++) {
                                            values[index] = Long.parseLong(parts[index]);
                                        }
                                        attributes[ifdIndex].put("UserComment", ExifValue.createLongArray(values, exif.byteOrder));
                                        break;
                                    }
                                    case 5: {
                                        String[] parts = data.split(",", -1);

                                        Rational[] rationals = new Rational[parts.length];
                                        for (int index = 0; index < parts.length; index++) {
                                            String[] fraction = parts[index].split("/", -1);

                                            // Each part must be numerator/denominator; both sides
                                            // are parsed as doubles and truncated to long, so
                                            // "1.9/2" gives 1/2, and a part without a slash throws
                                            // ArrayIndexOutOfBoundsException.
                                            rationals[index] = new Rational((long) Double.parseDouble(fraction[0]), (long) Double.parseDouble(fraction[1]));
                                        }
                                        attributes[ifdIndex].put("UserComment", ExifValue.createRationalArray(rationals, exif.byteOrder));
                                        break;
                                    }
                                    case 9: {
                                        String[] parts = data.split(",", -1);

                                        int count = parts.length;
                                        int[] values = new int[count];
                                        for (int index = 0; index < parts.length; index++) {
                                            values[index] = Integer.parseInt(parts[index]);
                                        }
                                        HashMap map = attributes[ifdIndex];
                                        ByteOrder byteOrder = exif.byteOrder;
                                        // The buffer is count times the format's byte size; each
                                        // putInt writes 4 bytes, so that size must be at least 4
                                        // or putInt overflows the buffer. Two values at a size of
                                        // 4 give an 8-byte buffer.
                                        ByteBuffer buffer = ByteBuffer.wrap(new byte[typeSizes[9] * count]);
                                        buffer.order(byteOrder);
                                        for (int index = 0; index < count; index++) {
                                            buffer.putInt(values[index]);
                                        }
                                        map.put("UserComment", new ExifValue(9, count, buffer.array()));
                                        break;
                                    }
                                    case 10: {
                                        String[] parts = data.split(",", -1);

                                        int count = parts.length;
                                        Rational[] rationals = new Rational[count];
                                        for (int index = 0; index < parts.length; index++) {
                                            String[] fraction = parts[index].split("/", -1);

                                            rationals[index] = new Rational((long) Double.parseDouble(fraction[0]), (long) Double.parseDouble(fraction[1]));
                                        }
                                        HashMap map = attributes[ifdIndex];
                                        ByteOrder byteOrder = exif.byteOrder;
                                        ByteBuffer buffer = ByteBuffer.wrap(new byte[typeSizes[10] * count]);
                                        buffer.order(byteOrder);
                                        for (int index = 0; index < count; index++) {
                                            Rational rational = rationals[index];
                                            // Each rational is written as numerator then
                                            // denominator, each cast to int, so a slot needs at
                                            // least 8 bytes; longs outside the int range lose
                                            // their high bits in the cast.
                                            buffer.putInt((int) rational.numerator);
                                            buffer.putInt((int) rational.denominator);
                                        }
                                        map.put("UserComment", new ExifValue(10, count, buffer.array()));
                                        break;
                                    }
                                    case 12: {
                                        String[] parts = data.split(",", -1);

                                        int count = parts.length;
                                        double[] values = new double[count];
                                        for (int index = 0; index < parts.length; index++) {
                                            values[index] = Double.parseDouble(parts[index]);
                                        }
                                        HashMap map = attributes[ifdIndex];
                                        ByteOrder byteOrder = exif.byteOrder;
                                        // Each double takes 8 bytes through putDouble, in the
                                        // file's byte order.
                                        ByteBuffer buffer = ByteBuffer.wrap(new byte[typeSizes[12] * count]);
                                        buffer.order(byteOrder);
                                        for (int index = 0; index < count; index++) {
                                            buffer.putDouble(values[index]);
                                        }
                                        map.put("UserComment", new ExifValue(12, count, buffer.array()));
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }
            }
            // Only image types 4, 13 and 14 can be saved; these are the ones dispatched to the
            // JPEG, PNG and WebP writers below.
            int imageType = exif.mimeType;
            if (imageType != 4 && imageType != 13 && imageType != 14) {
                throw new IOException("ExifInterface only supports saving attributes for JPEG, PNG, and WebP formats.");
            }
            // Saving needs either a filename or a file descriptor to rewrite.
            if (fileDescriptor == null && filename == null) {
                throw new IOException("ExifInterface does not support saving attributes for the current input.");
            }
            // A thumbnail stored as strips can be saved only when its strips are consecutive.
            if (exif.hasThumbnail && exif.hasThumbnailStrips && !exif.thumbnailStripsConsecutive) {
                throw new IOException("ExifInterface does not support saving attributes when the image file has non-consecutive thumbnail strips");
            }
            // For orientation values 6 and 7 the thumbnail bytes are loaded into thumbnailBytes
            // before rewriting; any other value clears them.
            int orientation = exif.orientation;
            if (orientation == 6 || orientation == 7) {
                exif.thumbnailBytes = exif.readThumbnailBytes();
            } else {
                exif.thumbnailBytes = null;
            }
            File tempFile;
            FileInputStream fileInputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                // The target is first copied in full to a temp file, which is both the source for
                // the rewrite and the backup if the rewrite fails.
                tempFile = File.createTempFile("temp", "tmp");
                if (filename != null) {
                    fileInputStream = new FileInputStream(filename);
                } else {
                    // The descriptor is rewound to the start before copying, since earlier reads
                    // may have moved its position.
                    FileSeeker.seek(fileDescriptor, 0L, OsConstants.SEEK_SET);
                    fileInputStream = new FileInputStream(fileDescriptor);
                }
                fileOutputStream = new FileOutputStream(tempFile);
                StreamUtils.copy(fileInputStream, fileOutputStream);
            } catch (Exception e) {
                throw new IOException("Failed to copy original file to temp file", e);
            } finally {
                // Both streams are closed whether or not the copy succeeded; a copy failure is
                // rethrown as IOException.
                StreamUtils.close(fileInputStream);
                StreamUtils.close(fileOutputStream);
            }
            boolean keepTempFile = false;
            BufferedInputStream bufferedInputStream = null;
            BufferedOutputStream bufferedOutputStream = null;
            try {
                // Rewrite pass: read from the temp copy and write into the target from its start;
                // opening the filename for output truncates the file first.
                FileInputStream tempInputStream = new FileInputStream(tempFile);
                FileOutputStream originalOutputStream;
                if (filename != null) {
                    originalOutputStream = new FileOutputStream(filename);
                } else {
                    FileSeeker.seek(fileDescriptor, 0L, OsConstants.SEEK_SET);
                    originalOutputStream = new FileOutputStream(fileDescriptor);
                }
                bufferedInputStream = new BufferedInputStream(tempInputStream);
                bufferedOutputStream = new BufferedOutputStream(originalOutputStream);
                // Dispatch on the image type to the matching writer; a type other than these three
                // writes nothing.
                int outputType = exif.mimeType;
                if (outputType == 4) {
                    exif.writeJpeg(bufferedInputStream, bufferedOutputStream);
                } else if (outputType == 13) {
                    exif.writePng(bufferedInputStream, bufferedOutputStream);
                } else if (outputType == 14) {
                    exif.writeWebp(bufferedInputStream, bufferedOutputStream);
                }
            } catch (Exception e) {
                // Writing failed: put the original content back from the temp copy
                FileInputStream restoreInputStream = null;
                FileOutputStream restoreOutputStream = null;
                try {
                    restoreInputStream = new FileInputStream(tempFile);
                    if (filename == null) {
                        FileSeeker.seek(fileDescriptor, 0L, OsConstants.SEEK_SET);
                        restoreOutputStream = new FileOutputStream(fileDescriptor);
                    } else {
                        restoreOutputStream = new FileOutputStream(filename);
                    }
                    StreamUtils.copy(restoreInputStream, restoreOutputStream);
                } catch (Exception restoreError) {
                    // If restoring fails too, the temp copy is kept and its path goes into the
                    // message so the content is not lost.
                    keepTempFile = true;
                    throw new IOException("Failed to save new file. Original file is stored in "
                            + tempFile.getAbsolutePath(), restoreError);
                } finally {
                    StreamUtils.close(restoreInputStream);
                    StreamUtils.close(restoreOutputStream);
                }
                // Even after a successful restore the save still fails with IOException, wrapping
                // the writer's error.
                throw new IOException("Failed to save new file", e);
            } finally {
                StreamUtils.close(bufferedInputStream);
                StreamUtils.close(bufferedOutputStream);
                // The temp copy is deleted on success and after a restored failure; it survives
                // only when the restore itself failed.
                if (!keepTempFile) {
                    tempFile.delete();
                }
            }
            // Thumbnail bytes are only needed during the write and are released here.
            exif.thumbnailBytes = null;
            // Reads the rewritten cache file back in full, then deletes it so no temp file stays
            // in the cache directory.
            FileInputStream inputStream = new FileInputStream(genericTmpFile);
            byte[] bufferBytes;
            try {
                bufferBytes = ByteStreamsKt.readBytes(inputStream);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(inputStream, th);
                }
            }
            CloseableKt.closeFinally(inputStream, null);
            if (genericTmpFile.exists()) {
                genericTmpFile.delete();
            }
            Object exifPayload;
            // With reuseIntegrity the same IntegrityInfo whose salt went into the JSON is passed
            // to ExifPayloadBuilder; otherwise a new IntegrityInfo is used for the payload.
            if (artifactPayload.reuseIntegrity) {
                exifPayload = new ExifPayloadBuilder(integrityInfo, date, bufferBytes).result;
            } else {
                IntegrityInfo freshIntegrity = new IntegrityInfo();
                exifPayload = new ExifPayloadBuilder(freshIntegrity, date, bufferBytes).result;
            }
            return (byte[]) exifPayload;
        } catch (Throwable th) {
            // Any throwable, checked or not, is rethrown unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
