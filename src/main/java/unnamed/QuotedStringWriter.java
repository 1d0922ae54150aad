/*
 * Writes unsigned byte, short, int and long values as base-10 text. The text goes through
 * writeQuoted when quoted is set and through write otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class QuotedStringWriter extends AbstractWriter {
  public final boolean quoted;

  public QuotedStringWriter(OutputSink writer, boolean quoted) {
    super(writer);
    Intrinsics.checkNotNullParameter(writer, "writer");
    this.quoted = quoted;
  }

  @Override
  public final void writeUnsignedByte(byte b) {
    if (this.quoted) {
      // Masking reads the byte as unsigned, so -1 is written as 255.
      writeQuoted(String.valueOf(b & 0xFF));
    } else {
      write(String.valueOf(b & 0xFF));
    }
  }

  @Override
  public final void writeUnsignedInt(int i) {
    boolean quoted = this.quoted;
    long mask = 0xFFFFFFFFL;
    // Widening and then masking with 0xFFFFFFFF keeps the low 32 bits as a positive long, so -1
    // becomes 4294967295.
    long widened = i;
    if (quoted) {
      writeQuoted(Long.toString(widened & mask, 10));
    } else {
      write(Long.toString(widened & mask, 10));
    }
  }

  @Override
  public final void writeUnsignedLong(long value) {
    boolean quoted = this.quoted;
    String text;
    if (quoted) {
      if (value != 0) {
        if (value > 0) {
          text = Long.toString(value, 10);
        } else {
          // Negative values are printed as unsigned: shift first so the division stays positive
          int radix = 10;
          char[] digits = new char[64];
          int length = 64;
          // The quotient is the unsigned value divided by ten, and lastDigit is the remainder. For
          // -1, (value >>> 1) / 5 is 1844674407370955161, and value minus ten times it wraps to 5,
          // giving 18446744073709551615.
          long lastDigit = value - (((value >>> 1) / 5) * 10);
          long rest = (value >>> 1) / 5;
          long divisor = 10;
          digits[63] = Character.forDigit((int)lastDigit, 10);
          int start = 63;
          // Digits fill the 64-char buffer from the end; at most 20 are needed.
          while (rest > 0) {
            digits[start - 1] = Character.forDigit((int)(rest % divisor), radix);
            rest /= divisor;
            start--;
          }
          text = new String(digits, start, length - start);
        }
      } else {
        text = "0";
      }
      writeQuoted(text);
    } else {
      if (value != 0) {
        if (value > 0) {
          text = Long.toString(value, 10);
        } else {
          // Negative values are printed as unsigned: shift first so the division stays positive
          int radix = 10;
          char[] digits = new char[64];
          int length = 64;
          long lastDigit = value - (((value >>> 1) / 5) * 10);
          long rest = (value >>> 1) / 5;
          long divisor = 10;
          digits[63] = Character.forDigit((int)lastDigit, 10);
          int start = 63;
          while (rest > 0) {
            digits[start - 1] = Character.forDigit((int)(rest % divisor), radix);
            rest /= divisor;
            start--;
          }
          text = new String(digits, start, length - start);
        }
      } else {
        text = "0";
      }
      write(text);
    }
  }

  @Override
  public final void writeUnsignedShort(short s) {
    if (this.quoted) {
      // Masking with 0xFFFF writes -1 as 65535.
      writeQuoted(String.valueOf(s & 0xFFFF));
    } else {
      write(String.valueOf(s & 0xFFFF));
    }
  }
}
