/*
 * Converts ContextualData to and from kotlinx.serialization formats as a structure of 22 nullable
 * string elements, each registered as optional in the static descriptor. deserialize reads
 * elements in whatever order the decoder reports them and records which ones appeared in a bit
 * mask. It passes that mask, followed by the values, to the ContextualData constructor. serialize
 * writes each property under the same index and skips nulls unless the format asks for defaults.
 * The element order set up in the static block is the index space shared by deserialize, serialize
 * and childSerializers, so the three must change together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ContextualDataSerializer implements GeneratedSerializer {
	/**
	 * The single shared serializer, created in the static block before the descriptor that takes
	 * it as an argument.
	 */
	public static final ContextualDataSerializer INSTANCE;
	/**
	 * Holds the 22 element names in index order; deserialize, serialize and childSerializers all
	 * depend on that order.
	 */
	public static final PluginGeneratedSerialDescriptor descriptor;

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
		// Every element read must happen on the returned CompositeDecoder, between this call and
		// the endStructure call after the loop.
		CompositeDecoder input = decoder.beginStructure(serialDescriptor);
		// Every element starts as null, so an element absent from the input reaches the
		// constructor as null, with its bit clear in seenFields.
		String ip = null;
		String osName = null;
		String osVersion = null;
		String countryCode = null;
		String deviceModel = null;
		String deviceRamSize = null;
		String externalStorageSize = null;
		String internalStorageSize = null;
		String language = null;
		String localization = null;
		String networkConnectionType = null;
		String networkOperator = null;
		String nfcSupports = null;
		String termsOfUseAcceptance = null;
		String user = null;
		String username = null;
		String validasVersion = null;
		String wifiBssid = null;
		String wifiRssi = null;
		String wifiSsid = null;
		String wifiSignalLevel = null;
		String wifiState = null;
		// one bit per element that was present in the input
		int seenFields = 0;
		boolean reading = true;
		while (reading) {
			// decodeElementIndex gives the index of the next element found in the input, or -1
			// (CompositeDecoder.DECODE_DONE) once the structure has no more elements.
			int index = input.decodeElementIndex(serialDescriptor);
			switch (index) {
				case -1:
					reading = false;
					break;
				case 0:
					// The current value is passed back in as the previous value; a string is not
					// merged, so if the same element appears twice the later value replaces the
					// earlier one and its bit is set again.
					ip = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, ip);
					// Bit n stands for element n: 1 << 0 = 1 here, element 5 sets 1 << 5 = 32, and
					// element 21 sets 1 << 21 = 2097152.
					seenFields |= 1;
					break;
				case 1:
					osName = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, osName);
					// For example, an input holding only osName and wifiState ends the loop with
					// seenFields = 2 | 2097152 = 2097154.
					seenFields |= 2;
					break;
				case 2:
					osVersion = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, osVersion);
					seenFields |= 4;
					break;
				case 3:
					countryCode = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, countryCode);
					seenFields |= 8;
					break;
				case 4:
					deviceModel = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, deviceModel);
					seenFields |= 16;
					break;
				case 5:
					deviceRamSize = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, deviceRamSize);
					seenFields |= 32;
					break;
				case 6:
					externalStorageSize = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, externalStorageSize);
					seenFields |= 64;
					break;
				case 7:
					internalStorageSize = (String) input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, internalStorageSize);
					seenFields |= 128;
					break;
				case 8:
					language = (String) input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, language);
					seenFields |= 256;
					break;
				case 9:
					localization = (String) input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, localization);
					seenFields |= 512;
					break;
				case 10:
					networkConnectionType = (String) input.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, networkConnectionType);
					seenFields |= 1024;
					break;
				case 11:
					networkOperator = (String) input.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, networkOperator);
					seenFields |= 2048;
					break;
				case 12:
					nfcSupports = (String) input.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, nfcSupports);
					seenFields |= 4096;
					break;
				case 13:
					termsOfUseAcceptance = (String) input.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, termsOfUseAcceptance);
					seenFields |= 8192;
					break;
				case 14:
					user = (String) input.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, user);
					seenFields |= 16384;
					break;
				case 15:
					// Element 15 lands in the local username, is written by serialize from
					// serviceUsername, and has yet another serial name in the descriptor; only the
					// index ties the three together.
					username = (String) input.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, username);
					seenFields |= 32768;
					break;
				case 16:
					validasVersion = (String) input.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, validasVersion);
					seenFields |= 65536;
					break;
				case 17:
					wifiBssid = (String) input.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, wifiBssid);
					seenFields |= 131072;
					break;
				case 18:
					wifiRssi = (String) input.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, wifiRssi);
					seenFields |= 262144;
					break;
				case 19:
					wifiSsid = (String) input.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, wifiSsid);
					seenFields |= 524288;
					break;
				case 20:
					wifiSignalLevel = (String) input.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, wifiSignalLevel);
					seenFields |= 1048576;
					break;
				case 21:
					wifiState = (String) input.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, wifiState);
					seenFields |= 2097152;
					break;
				default:
					// Any index other than -1 and 0 through 21 means the decoder and this
					// descriptor disagree, and decoding stops with UnknownFieldException.
					throw new UnknownFieldException(index);
			}
		}

		// Closes the structure after the loop has consumed every element; the result is built only
		// after this call returns.
		input.endStructure(serialDescriptor);
		// The constructor receives the mask first, then the 22 values in element index order.
		return new ContextualData(seenFields, ip, osName, osVersion, countryCode, deviceModel, deviceRamSize, externalStorageSize, internalStorageSize, language, localization, networkConnectionType, networkOperator, nfcSupports, termsOfUseAcceptance, user, username, validasVersion, wifiBssid, wifiRssi, wifiSsid, wifiSignalLevel, wifiState);
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Supplies one nullable string serializer per element, in descriptor index order, so the
		// array length of 22 must match the element count.
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		return new KSerializer[]
				{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		// Uses the interface's default, which supplies no type-parameter serializers.
		return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		// The cast runs before the null checks, so a null value passes the cast and is then
		// rejected by the check on value.
		ContextualData contextualData = (ContextualData) value;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(contextualData, "value");
		PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder output = encoder.beginStructure(serialDescriptor);
		// Each element is written only when it is non-null or the format's
		// shouldEncodeElementDefault asks for defaults. For example, with IP null and defaults not
		// requested, element 0 is left out entirely; decoding accepts that because every element
		// is optional.
		boolean encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 0);
		// The single fieldValue local is reused by every block, so each block must assign it
		// before testing it, or the previous element's value would be written under the wrong
		// index.
		String fieldValue = contextualData.IP;
		if (encodeDefault || fieldValue != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, fieldValue);
		}

		encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 1);
		fieldValue = contextualData.OSName;
		if (encodeDefault || fieldValue != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, fieldValue);
		}

		encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 2);
		fieldValue = contextualData.OSVersion;
		if (encodeDefault || fieldValue != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, fieldValue);
		}

		encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 3);
		fieldValue = contextualData.countryCode;
		if (encodeDefault || fieldValue != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, fieldValue);
		}

		encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 4);
		fieldValue = contextualData.deviceModel;
		if (encodeDefault || fieldValue != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, fieldValue);
		}

		encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 5);
		fieldValue = contextualData.deviceRamSize;
		if (encodeDefault || fieldValue != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, fieldValue);
		}

		encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 6);
		fieldValue = contextualData.externalStorageSize;
		if (encodeDefault || fieldValue != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, fieldValue);
		}

		encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 7);
		fieldValue = contextualData.internalStorageSize;
		if (encodeDefault || fieldValue != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, fieldValue);
		}

		encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 8);
		fieldValue = contextualData.language;
		if (encodeDefault || fieldValue != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, fieldValue);
		}

		encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 9);
		fieldValue = contextualData.localization;
		if (encodeDefault || fieldValue != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, fieldValue);
		}

		encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 10);
		fieldValue = contextualData.networkConnectionType;
		if (encodeDefault || fieldValue != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, fieldValue);
		}

		encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 11);
		fieldValue = contextualData.networkOperator;
		if (encodeDefault || fieldValue != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, fieldValue);
		}

		encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 12);
		fieldValue = contextualData.nfcSupports;
		if (encodeDefault || fieldValue != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, fieldValue);
		}

		encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 13);
		fieldValue = contextualData.termsOfUseAcceptance;
		if (encodeDefault || fieldValue != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, fieldValue);
		}

		encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 14);
		fieldValue = contextualData.user;
		if (encodeDefault || fieldValue != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, fieldValue);
		}

		encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 15);
		// The property name and the serial name differ for index 15, so keep this block in step
		// with the descriptor by index rather than by name.
		fieldValue = contextualData.serviceUsername;
		if (encodeDefault || fieldValue != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, fieldValue);
		}

		encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 16);
		fieldValue = contextualData.validasVersion;
		if (encodeDefault || fieldValue != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, fieldValue);
		}

		encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 17);
		fieldValue = contextualData.wifiBSSID;
		if (encodeDefault || fieldValue != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, fieldValue);
		}

		encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 18);
		fieldValue = contextualData.wifiRssi;
		if (encodeDefault || fieldValue != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, fieldValue);
		}

		encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 19);
		fieldValue = contextualData.wifiSSID;
		if (encodeDefault || fieldValue != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, fieldValue);
		}

		encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 20);
		fieldValue = contextualData.wifiSignalLevel;
		if (encodeDefault || fieldValue != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, fieldValue);
		}

		encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 21);
		fieldValue = contextualData.wifiState;
		if (encodeDefault || fieldValue != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, fieldValue);
		}

		// Ends the object; any element added later must be written before this call.
		output.endStructure(serialDescriptor);
	}

	static {
		// The instance is created first because the descriptor constructor takes it. The count 22
		// must equal the number of addElement calls below.
		ContextualDataSerializer instance = new ContextualDataSerializer();
		INSTANCE = instance;
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zenratro.communication.endpoints.retrievevalidation.ContextualData", instance, 22);
		// The second argument true marks the element as optional, so input may omit it and
		// deserialize then leaves it null.
		serialDescriptor.addElement("IP", true);
		serialDescriptor.addElement("OSName", true);
		serialDescriptor.addElement("OSVersion", true);
		serialDescriptor.addElement("countryCode", true);
		serialDescriptor.addElement("deviceModel", true);
		serialDescriptor.addElement("deviceRamSize", true);
		serialDescriptor.addElement("externalStorageSize", true);
		serialDescriptor.addElement("internalStorageSize", true);
		serialDescriptor.addElement("language", true);
		serialDescriptor.addElement("localization", true);
		serialDescriptor.addElement("networkConnectionType", true);
		serialDescriptor.addElement("networkOperator", true);
		serialDescriptor.addElement("nfcSupports", true);
		serialDescriptor.addElement("termsOfUseAcceptance", true);
		serialDescriptor.addElement("user", true);
		// This serial name differs from both the property name and the local name used for element
		// 15.
		serialDescriptor.addElement("username_zenratro", true);
		serialDescriptor.addElement("validasVersion", true);
		serialDescriptor.addElement("wifiBSSID", true);
		serialDescriptor.addElement("wifiRssi", true);
		serialDescriptor.addElement("wifiSSID", true);
		serialDescriptor.addElement("wifiSignalLevel", true);
		serialDescriptor.addElement("wifiState", true);
		// The static field is published only after all 22 elements are registered.
		descriptor = serialDescriptor;
	}
}
