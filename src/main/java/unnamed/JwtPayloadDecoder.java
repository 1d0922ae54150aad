/*
 * Extracts the "scores-configuration" member from a JWT payload. The second dot-separated segment
 * is decoded as URL-safe Base64 by the loop below. First the output size is derived from the
 * symbol count and the padding. The buffer is then filled four symbols at a time where possible,
 * and one symbol at a time around padding or invalid input. The bytes are parsed as UTF-8 JSON,
 * and the member is returned as JSON text, or null if it is absent. Malformed Base64 throws
 * IllegalArgumentException.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.collections.AbstractList;
import kotlin.io.encoding.Base64;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;

public abstract class JwtPayloadDecoder {

    public static String decodeJwtPayload(String jwt) {
        Intrinsics.checkNotNullParameter(jwt, "jwt");
        // Index 1 is the payload in header.payload.signature, so the token must contain at least
        // one dot.
        String payload = (String) Strings.split(jwt, new String[]{"."}).get(1);
        Base64 base64 = Base64.Default.getUrlSafe();
        int length = payload.length();
        base64.getClass();
        int payloadLength = payload.length();
        int position = 0;
        AbstractList.Companion.checkBoundsIndexes$kotlin_stdlib(0, length, payloadLength);
        String source = payload.substring(0, length);
        Intrinsics.checkNotNullExpressionValue(source, "substring(...)");
        // ISO-8859-1 maps each char to one byte, so the byte count equals the payload length.
        byte[] bytes = source.getBytes(Charsets.ISO_8859_1);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        int byteCount = bytes.length;
        AbstractList.Companion.checkBoundsIndexes$kotlin_stdlib(0, byteCount, bytes.length);
        // The MIME scheme skips unknown symbols while the other schemes reject them; several
        // branches below test this flag.
        boolean mime = base64.isMimeScheme$kotlin_stdlib();

        // Size of the decoded output, derived from the number of significant symbols.
        int decodedSize;
        // Example: 22 unpadded symbols give 22 * 6 / 8 = 16 bytes, and "xx==" counts 2 symbols and
        // gives 1 byte.
        if (byteCount == 0) {
            decodedSize = 0;
        } else {
            // A single symbol carries only 6 bits, less than one byte, so it is rejected up front.
            if (byteCount == 1) {
                String message = MessageBuilderUtil.concat(
                        "Input should have at list 2 symbols for Base64 decoding, startIndex: 0, endIndex: ",
                        byteCount);
                throw new IllegalArgumentException(message);
            }
            int symbolCount;
            if (mime) {
                symbolCount = byteCount;
                for (int index = 0; index < byteCount; index++) {
                    int symbol = bytes[index] & 0xff;
                    int value = Base64Tables.DECODE_MAP[symbol];
                    if (value < 0) {
                        // In MIME mode a value of -2 marks the pad; the first pad ends the count
                        // by subtracting it and everything after it, while other invalid symbols
                        // are subtracted one at a time.
                        if (value == -2) {
                            symbolCount -= byteCount - index;
                            break;
                        }
                        symbolCount--;
                    }
                }
            } else if (bytes[byteCount - 1] == 61) {
                symbolCount = byteCount - 1;
                if (bytes[byteCount - 2] == 61) {
                    symbolCount = byteCount - 2;
                }
            } else {
                symbolCount = byteCount;
            }
            decodedSize = (int) ((long) symbolCount * 6 / 8);
        }

        byte[] decoded = new byte[decodedSize];
        int[] decodeMap;
        // The decode table must match the alphabet of the scheme; each byte is looked up by its
        // unsigned value.
        if (base64.isUrlSafe$kotlin_stdlib()) {
            decodeMap = Base64Tables.URL_SAFE_DECODE_MAP;
        } else {
            decodeMap = Base64Tables.DECODE_MAP;
        }

        // bitState tracks the pending bits: -8 means a fresh 4-symbol group starts here.
        int bitState = -8;
        int outIndex = 0;
        int buffer = 0;
        while (position < byteCount) {
            if (bitState == -8) {
                // Fast path: four valid symbols pack into 24 bits and give three bytes. A pad or
                // invalid symbol has a negative table value, which makes quad negative and sends
                // the group to the slow path.
                int fourth = position + 3;
                if (fourth < byteCount) {
                    int first = decodeMap[bytes[position] & 0xff];
                    int second = decodeMap[bytes[position + 1] & 0xff];
                    int third = decodeMap[bytes[position + 2] & 0xff];
                    int next = position + 4;
                    int quad = second << 12 | first << 18 | third << 6 | decodeMap[bytes[fourth] & 0xff];
                    if (quad >= 0) {
                        decoded[outIndex] = (byte) (quad >> 16);
                        int lastOut = outIndex + 2;
                        decoded[outIndex + 1] = (byte) (quad >> 8);
                        outIndex += 3;
                        decoded[lastOut] = (byte) quad;
                        position = next;
                        continue;
                    }
                }
            }
            int symbol = bytes[position] & 0xff;
            int value = decodeMap[symbol];
            // Negative values carry no data: -2 is the pad and any other negative value is an
            // invalid symbol.
            if (value < 0) {
                if (value == -2) {
                    // bitState cycles through -8, -2, -4 and -6 as symbols arrive, so it tells how
                    // many symbols of the group have been read. At -6 (three read) one pad
                    // completes the group, at -4 (two read) a second pad must follow, and at -8 a
                    // pad would open a group.
                    if (bitState == -8) {
                        String message = MessageBuilderUtil.concat("Redundant pad character at index ", position);
                        throw new IllegalArgumentException(message);
                    }
                    if (bitState != -6) {
                        // After two symbols a second '=' must follow, with MIME mode skipping
                        // ignorable bytes in between; otherwise the missing pad is reported.
                        if (bitState == -4) {
                            position++;
                            if (mime) {
                                for (; position < byteCount; position++) {
                                    int skipped = bytes[position] & 0xff;
                                    if (Base64Tables.DECODE_MAP[skipped] != -1) {
                                        break;
                                    }
                                }
                            }
                            if (position == byteCount || bytes[position] != 61) {
                                String message = MessageBuilderUtil.concat("Missing one pad character at index ", position);
                                throw new IllegalArgumentException(message);
                            }
                            position++;
                            break;
                        }
                        // Reaching here with -2 ends the loop, and the check after the loop
                        // reports the lone symbol as too short.
                        if (bitState != -2) {
                            String message = "Unreachable".toString();
                            throw new IllegalStateException(message);
                        }
                    }
                    position++;
                    break;
                }
                // Outside MIME mode an unknown byte aborts decoding, and the error reports its
                // character and octal code.
                if (!mime) {
                    CharsKt.checkRadix(8);
                    String octal = Integer.toString(symbol, 8);
                    Intrinsics.checkNotNullExpressionValue(octal, "toString(...)");
                    String message = "Invalid symbol '" + (char) symbol + "'(" + octal + ") at index " + position;
                    throw new IllegalArgumentException(message);
                }
                position++;
            } else {
                // Example: the first symbol of a group sets bitState to -2 and keeps 6 bits. The
                // second gives shift 4, emits the top 8 of the 12 bits, keeps 4 and moves bitState
                // to -4.
                position++;
                buffer = buffer << 6 | value;
                int shift = bitState + 6;
                if (shift >= 0) {
                    decoded[outIndex] = (byte) (buffer >>> shift);
                    // The mask keeps only the bits not yet written.
                    buffer &= (1 << shift) - 1;
                    bitState -= 2;
                    outIndex++;
                } else {
                    bitState = shift;
                }
            }
        }
        // The input ended on a lone symbol of a group.
        if (bitState == -2) {
            throw new IllegalArgumentException("The last unit of input does not have enough bits");
        }
        if (mime) {
            for (; position < byteCount; position++) {
                int skipped = bytes[position] & 0xff;
                if (Base64Tables.DECODE_MAP[skipped] != -1) {
                    break;
                }
            }
        }
        // All input must be consumed; bytes left over after a pad fall through to the error below.
        if (position >= byteCount) {
            // Checks the size computed above against the number of bytes actually written.
            if (outIndex != decodedSize) {
                String message = "Check failed.".toString();
                throw new IllegalStateException(message);
            }
            Charset charset = Charsets.UTF_8;
            String string = new String(decoded, charset);

            Json json = Json.Default;
            json.getClass();
            // getJsonObject throws unless the root is a JSON object, and a missing key gives null.
            JsonElement scores =
                    (JsonElement) JsonElementKt.getJsonObject((JsonElement) json.decodeFromString(JsonElementSerializer.INSTANCE, string))
                            .get("scores-configuration");

            if (scores != null) {
                // toString on a JsonElement yields its JSON text, so a nested object comes back
                // serialized.
                String jsonString = scores.toString();
                return jsonString;
            }

            return null;
        }
        int symbol = bytes[position] & 0xff;
        StringBuilder builder = new StringBuilder("Symbol '").append((char) symbol).append("'(");
        CharsKt.checkRadix(8);
        String octal = Integer.toString(symbol, 8);
        Intrinsics.checkNotNullExpressionValue(octal, "toString(...)");
        String message = Preconditions.appendAndFinish(builder.append(octal).append(") at index "), position - 1,
                " is prohibited after the pad character");
        throw new IllegalArgumentException(message);
    }
}
