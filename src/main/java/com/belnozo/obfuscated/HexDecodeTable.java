/*
 * Maps ASCII codes to digit values: '0'–'9' give 0–9, letters of either case give 10–35 ('F' and
 * 'f' both give 15), and every other code gives -1.
 */
package com.belnozo.obfuscated;

import java.util.Arrays;

public abstract class HexDecodeTable {
  public static final byte[] HEX_VALUES;

  static {
    final byte[] values = new byte[128];
    Arrays.fill(values, (byte) -1);
    for (int i = 0; i < 10; i++) {
      values['0' + i] = (byte) i;
    }
    for (int i = 0; i < 26; i++) {
      byte value = (byte) (10 + i);
      values['A' + i] = value;
      values['a' + i] = value;
    }
    HEX_VALUES = values;
  }
}
