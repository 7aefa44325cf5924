/*
 * Parses a float by hand from a range of a string. Digits build a long mantissa, zeros and the
 * point adjust a power-of-ten exponent, an optional e/E suffix adds to it, and table powers of ten
 * scale the result. Unreadable input, or a magnitude outside the accepted range, gives NaN. The
 * position field is the scan cursor, and after a successful parse it is the index just past the
 * consumed text. kind picks the power tables (0 the plain pair, anything else the ALT pair) and,
 * for 2 and 3, makes toString print position.
 */
package com.belnozo.obfuscated;

public final class FloatParser {
    /**
     * Powers 10^0 to 10^38, indexed by a positive exponent; the range check in parseFloat keeps
     * that index at 38 or below.
     */
    public static final float[] POSITIVE_POWERS = {1.0f, 10.0f, 100.0f, 1000.0f, 10000.0f, 100000.0f, 1000000.0f, 1.0E7f, 1.0E8f, 1.0E9f, 1.0E10f, 1.0E11f, 1.0E12f, 1.0E13f, 1.0E14f, 1.0E15f, 1.0E16f, 1.0E17f, 1.0E18f, 1.0E19f, 1.0E20f, 1.0E21f, 1.0E22f, 1.0E23f, 1.0E24f, 1.0E25f, 1.0E26f, 1.0E27f, 1.0E28f, 1.0E29f, 1.0E30f, 1.0E31f, 1.0E32f, 1.0E33f, 1.0E34f, 1.0E35f, 1.0E36f, 1.0E37f, 1.0E38f};
    /**
     * Powers 10^0 to 10^-38, indexed by the negated exponent; smaller exponents are first brought
     * into range by 1e-20 steps.
     */
    public static final float[] NEGATIVE_POWERS = {1.0f, 0.1f, 0.01f, 0.001f, 1.0E-4f, 1.0E-5f, 1.0E-6f, 1.0E-7f, 1.0E-8f, 1.0E-9f, 1.0E-10f, 1.0E-11f, 1.0E-12f, 1.0E-13f, 1.0E-14f, 1.0E-15f, 1.0E-16f, 1.0E-17f, 1.0E-18f, 1.0E-19f, 1.0E-20f, 1.0E-21f, 1.0E-22f, 1.0E-23f, 1.0E-24f, 1.0E-25f, 1.0E-26f, 1.0E-27f, 1.0E-28f, 1.0E-29f, 1.0E-30f, 1.0E-31f, 1.0E-32f, 1.0E-33f, 1.0E-34f, 1.0E-35f, 1.0E-36f, 1.0E-37f, 1.0E-38f};
    public final int kind;
    /**
     * Scan cursor for parseFloat, reset to start on each call; for kind 2 and 3 instances it holds
     * the number toString prints, and scaleToRange divides by it.
     */
    public int position;

    public FloatParser(int kind) {
        this.kind = kind;
    }

    /**
     * Scales target by min(first, second) / position in float arithmetic, truncates toward zero,
     * then passes the result to Sets.coerceIn with bounds 1 and max(1, target). Example: first 50,
     * second 80, position 200 and target 10 give 10 × 0.25 = 2.5, which truncates to 2. A target
     * of 0 or less makes the upper bound 1.
     */
    public final int scaleToRange(int first, int second, int target) {
        return Sets.coerceIn((int) (target * ((float) Math.min(first, second) / this.position)), 1, Math.max(1, target));
    }

    // Parses a float from str between start and end; returns NaN when no valid number is found.
    public final float parseFloat(int start, int end, String str) {
        // Both branches run the same scan. They differ only at the scaling step: kind 0 reads
        // POSITIVE_POWERS and NEGATIVE_POWERS.
        switch (this.kind) {
            case 0:
                // The cursor restarts at start on every call; an empty or inverted range (start >=
                // end) skips the scan and returns NaN.
                position = start;
                if (start < end) {
                    boolean negative = false;
                    // At most one sign is accepted, and only at start, so "+-1" stops at the
                    // second sign with no digits and returns NaN. The sign is applied only at the
                    // end, so "-0" returns -0.0f.
                    switch (str.charAt(start)) {
                        case '+':
                            position++;
                            break;
                        case '-':
                            negative = true;
                            position++;
                            break;
                    }
                    int que = position;
                    // mantissa collects significant digits. intLen counts digits from the first
                    // non-zero one, and exp holds zeros after it not yet multiplied in. leadZeros
                    // counts zeros before the first non-zero digit on either side of the point,
                    // and decPos is the point's offset from que.
                    long mantissa = 0;
                    int intLen = 0;
                    int exp = 0;
                    int leadZeros = 0;
                    boolean dec = false;
                    int decPos = 0;
                    parse:
                    while (true) {
                        if (position < end) {
                            char ch = str.charAt(position);
                            // A zero never enters the mantissa directly. Before the first non-zero
                            // digit it only counts as leading; afterwards it waits in exp, so the
                            // trailing zeros of "1200" stay out and are applied as × 100 at the
                            // end.
                            if (ch == '0') {
                                if (intLen == 0) {
                                    leadZeros++;
                                } else {
                                    exp++;
                                }
                                position++;
                                continue;
                            }
                            if (ch >= '1' && ch <= '9') {
                                // Pending zeros are multiplied in only when another non-zero digit
                                // follows. For "1005" the two zeros sit in exp until '5' arrives,
                                // then mantissa goes 1, 10, 100, 1005 and intLen becomes 4.
                                int digitCount = intLen + exp;
                                for (; exp > 0; exp--) {
                                    // 922337203685477580 is Long.MAX_VALUE / 10, and a mantissa
                                    // above it cannot take another digit. In that case the
                                    // labelled break abandons the whole parse, and NaN is returned
                                    // instead of the extra digits being rounded away.
                                    if (mantissa > 922337203685477580L) {
                                        break parse;
                                    }
                                    mantissa *= 10;
                                }
                                if (mantissa > 922337203685477580L) {
                                    break;
                                }
                                mantissa = (mantissa * 10) + (ch - '0');
                                intLen = digitCount + 1;
                                // The bound still lets 922337203685477580 × 10 + 8 or 9 wrap past
                                // Long.MAX_VALUE. The wrap shows as a negative mantissa and also
                                // ends the scan with NaN.
                                if (mantissa < 0) {
                                    break;
                                }
                                position++;
                                continue;
                            }
                            if (ch == '.' && !dec) {
                                decPos = position - que;
                                dec = true;
                                position++;
                                continue;
                            }
                        }
                        if (dec && position == decPos + 1) {
                            break;
                        }
                        // No non-zero digit was seen. With no zeros either there is no number, as
                        // in "-" or "abc", and NaN is returned; with only zeros, intLen becomes 1
                        // so "000" reads as 0.
                        if (intLen == 0) {
                            if (leadZeros == 0) {
                                break;
                            }
                            intLen = 1;
                        }
                        if (dec) {
                            // With a point, exp is recomputed from the point's place, replacing
                            // any pending trailing zeros. "0.05" has decPos 1, leadZeros 2 and
                            // intLen 1, so exp = (1 - 2) - 1 = -2, giving 5 × 10^-2. "12.50" has
                            // decPos 2 and intLen 3, so exp = -1, giving 125 × 0.1 = 12.5.
                            exp = (decPos - leadZeros) - intLen;
                        }
                        if (position < end) {
                            char ch = str.charAt(position);
                            if (ch == 'E' || ch == 'e') {
                                position++;
                                if (position == end) {
                                    break;
                                }
                                boolean expNegative;
                                boolean invalidNumber;
                                switch (str.charAt(position)) {
                                    case '+':
                                        expNegative = false;
                                        position++;
                                        invalidNumber = false;
                                        break;
                                    case '-':
                                        expNegative = true;
                                        position++;
                                        invalidNumber = false;
                                        break;
                                    case '0':
                                    case '1':
                                    case '2':
                                    case '3':
                                    case '4':
                                    case '5':
                                    case '6':
                                    case '7':
                                    case '8':
                                    case '9':
                                        expNegative = false;
                                        invalidNumber = false;
                                        break;
                                    default:
                                        // A character after 'e' that is neither sign nor digit
                                        // steps the cursor back onto the 'e' and keeps the number
                                        // without an exponent: "2ex" returns 2 with position at
                                        // the 'e'.
                                        position--;
                                        invalidNumber = true;
                                        expNegative = false;
                                        break;
                                }
                                if (!invalidNumber) {
                                    int expStart = position;
                                    int expDigits = 0;
                                    while (position < end) {
                                        char expCh = str.charAt(position);
                                        if (expCh < '0' || expCh > '9') {
                                            break;
                                        }
                                        // 214748364 is Integer.MAX_VALUE / 10; a digit arriving
                                        // after the exponent has passed it abandons the parse with
                                        // NaN.
                                        if (expDigits > 214748364) {
                                            break parse;
                                        }
                                        expDigits = (expDigits * 10) + (expCh - '0');
                                        position++;
                                    }
                                    // A sign with no digits after it, as in "2e+" or "2e-x",
                                    // returns NaN, as does an 'e' at the very end.
                                    if (position == expStart) {
                                        break;
                                    }
                                    if (expNegative) {
                                        exp -= expDigits;
                                    } else {
                                        exp += expDigits;
                                    }
                                }
                            }
                        }
                        // limit is the decimal magnitude, the power of ten just above the leading
                        // digit, and only -44 to 39 is accepted; anything outside returns NaN.
                        // "1e38" gives limit 39 and 10^38, while "1e39" gives 40 and NaN. Since
                        // intLen is at least 1 here, exp never exceeds 38 and the positive table
                        // stays in bounds.
                        int limit = intLen + exp;
                        if (limit <= 39 && limit >= -44) {
                            // The long is converted to float first, so a mantissa longer than
                            // float precision is rounded here; a zero mantissa skips scaling.
                            float result2 = mantissa;
                            if (mantissa != 0L) {
                                if (exp > 0) {
                                    result2 *= POSITIVE_POWERS[exp];
                                } else if (exp < 0) {
                                    // exp can reach about -63 when a long mantissa meets limit
                                    // -44, past the table's end at -38. Each step applies 1e-20 in
                                    // double arithmetic and moves exp 20 closer. For example
                                    // "123e-45" steps once to exp -25, then uses 10^-25, giving
                                    // about 1.23e-43.
                                    while (exp < -38) {
                                        result2 = (float) (result2 * 1e-20);
                                        exp += 20;
                                    }
                                    result2 *= NEGATIVE_POWERS[-exp];
                                }
                            }
                            if (negative) {
                                result2 = -result2;
                            }
                            return result2;
                        }
                        break;
                    }
                }
                return Float.NaN;
            // Reached by every kind but 0, including the kind 2 and 3 constants. Only the scaling
            // tables differ from the branch above.
            default:
                position = start;
                if (start < end) {
                    boolean negative = false;
                    switch (str.charAt(start)) {
                        case '+':
                            position++;
                            break;
                        case '-':
                            negative = true;
                            position++;
                            break;
                    }
                    int que = position;
                    long mantissa = 0;
                    int intLen = 0;
                    int exp = 0;
                    int leadZeros = 0;
                    boolean dec = false;
                    int decPos = 0;
                    parse:
                    while (true) {
                        if (position < end) {
                            char ch = str.charAt(position);
                            if (ch == '0') {
                                if (intLen == 0) {
                                    leadZeros++;
                                } else {
                                    exp++;
                                }
                                position++;
                                continue;
                            }
                            if (ch >= '1' && ch <= '9') {
                                int digitCount = intLen + exp;
                                // For "100.5" the zeros wait in exp as 2 and '.' sets decPos 3.
                                // Then '5' multiplies them in (1, 10, 100) and makes mantissa 1005
                                // with intLen 4. The point then gives exp = 3 - 4 = -1, so the
                                // result is 100.5.
                                for (; exp > 0; exp--) {
                                    if (mantissa > 922337203685477580L) {
                                        break parse;
                                    }
                                    mantissa *= 10;
                                }
                                if (mantissa > 922337203685477580L) {
                                    break;
                                }
                                mantissa = (mantissa * 10) + (ch - '0');
                                intLen = digitCount + 1;
                                if (mantissa < 0) {
                                    break;
                                }
                                position++;
                                continue;
                            }
                            if (ch == '.' && !dec) {
                                decPos = position - que;
                                dec = true;
                                position++;
                                continue;
                            }
                        }
                        if (dec && position == decPos + 1) {
                            break;
                        }
                        if (intLen == 0) {
                            if (leadZeros == 0) {
                                break;
                            }
                            intLen = 1;
                        }
                        if (dec) {
                            exp = (decPos - leadZeros) - intLen;
                        }
                        if (position < end) {
                            char ch = str.charAt(position);
                            if (ch == 'E' || ch == 'e') {
                                position++;
                                if (position == end) {
                                    break;
                                }
                                boolean expNegative;
                                boolean invalidNumber;
                                switch (str.charAt(position)) {
                                    case '+':
                                        expNegative = false;
                                        position++;
                                        invalidNumber = false;
                                        break;
                                    case '-':
                                        expNegative = true;
                                        position++;
                                        invalidNumber = false;
                                        break;
                                    case '0':
                                    case '1':
                                    case '2':
                                    case '3':
                                    case '4':
                                    case '5':
                                    case '6':
                                    case '7':
                                    case '8':
                                    case '9':
                                        expNegative = false;
                                        invalidNumber = false;
                                        break;
                                    default:
                                        position--;
                                        invalidNumber = true;
                                        expNegative = false;
                                        break;
                                }
                                if (!invalidNumber) {
                                    int expStart = position;
                                    int expDigits = 0;
                                    while (position < end) {
                                        char expCh = str.charAt(position);
                                        if (expCh < '0' || expCh > '9') {
                                            break;
                                        }
                                        if (expDigits > 214748364) {
                                            break parse;
                                        }
                                        expDigits = (expDigits * 10) + (expCh - '0');
                                        position++;
                                    }
                                    if (position == expStart) {
                                        break;
                                    }
                                    if (expNegative) {
                                        exp -= expDigits;
                                    } else {
                                        exp += expDigits;
                                    }
                                }
                            }
                        }
                        // For "-2.5e3": mantissa 25 and intLen 2, the point gives exp -1, and the
                        // suffix adds 3 to make 2. limit is 4, and 25 × 100 negated returns -2500.
                        int limit = intLen + exp;
                        if (limit <= 39 && limit >= -44) {
                            float result3 = mantissa;
                            if (mantissa != 0L) {
                                if (exp > 0) {
                                    result3 *= POSITIVE_POWERS_ALT[exp];
                                } else if (exp < 0) {
                                    while (exp < -38) {
                                        result3 = (float) (result3 * 1e-20);
                                        exp += 20;
                                    }
                                    result3 *= NEGATIVE_POWERS_ALT[-exp];
                                }
                            }
                            if (negative) {
                                result3 = -result3;
                            }
                            return result3;
                        }
                        break;
                    }
                }
                return Float.NaN;
        }
    }

    /**
     * Sets position directly, as the shared constants do; the one-argument constructor leaves it
     * at 0 until parseFloat runs.
     */
    public FloatParser(int position, int kind) {
        this.kind = kind;
        this.position = position;
    }

    @Override
    public final String toString() {
        // Kinds 2 and 3 print only the stored number, so G100_KIND2 and G100_KIND3 both print
        // "100"; other kinds use Object.toString.
        switch (this.kind) {
            case 2:
                return "" + this.position;
            case 3:
                return "" + this.position;
            default:
                return super.toString();
        }
    }

    /**
     * Shared instances pairing a fixed number with kind 2 or 3. The two sets hold the same
     * numbers, except 202, which exists only for kind 3.
     */
    public static final FloatParser G100_KIND2 = new FloatParser(100, 2);
    public static final FloatParser G101_KIND2 = new FloatParser(101, 2);
    public static final FloatParser G300_KIND2 = new FloatParser(300, 2);
    public static final FloatParser G301_KIND2 = new FloatParser(301, 2);
    public static final FloatParser G302_KIND2 = new FloatParser(302, 2);
    public static final FloatParser G303_KIND2 = new FloatParser(303, 2);
    public static final FloatParser G403_KIND2 = new FloatParser(403, 2);
    public static final FloatParser G405_KIND2 = new FloatParser(405, 2);
    public static final FloatParser G600_KIND2 = new FloatParser(600, 2);
    public static final FloatParser G900_KIND2 = new FloatParser(900, 2);
    public static final FloatParser G100_KIND3 = new FloatParser(100, 3);
    public static final FloatParser G101_KIND3 = new FloatParser(101, 3);
    public static final FloatParser G202_KIND3 = new FloatParser(202, 3);
    public static final FloatParser G300_KIND3 = new FloatParser(300, 3);
    public static final FloatParser G301_KIND3 = new FloatParser(301, 3);
    public static final FloatParser G302_KIND3 = new FloatParser(302, 3);
    public static final FloatParser G303_KIND3 = new FloatParser(303, 3);
    public static final FloatParser G403_KIND3 = new FloatParser(403, 3);
    public static final FloatParser G405_KIND3 = new FloatParser(405, 3);
    public static final FloatParser G600_KIND3 = new FloatParser(600, 3);
    public static final FloatParser G900_KIND3 = new FloatParser(900, 3);
    /**
     * Same layout as POSITIVE_POWERS, indexed by the positive exponent, and read only when kind is
     * not 0.
     */
    public static final float[] POSITIVE_POWERS_ALT = {1.0f, 10.0f, 100.0f, 1000.0f, 10000.0f, 100000.0f, 1000000.0f, 1.0E7f, 1.0E8f, 1.0E9f, 1.0E10f, 1.0E11f, 1.0E12f, 1.0E13f, 1.0E14f, 1.0E15f, 1.0E16f, 1.0E17f, 1.0E18f, 1.0E19f, 1.0E20f, 1.0E21f, 1.0E22f, 1.0E23f, 1.0E24f, 1.0E25f, 1.0E26f, 1.0E27f, 1.0E28f, 1.0E29f, 1.0E30f, 1.0E31f, 1.0E32f, 1.0E33f, 1.0E34f, 1.0E35f, 1.0E36f, 1.0E37f, 1.0E38f};
    public static final float[] NEGATIVE_POWERS_ALT = {1.0f, 0.1f, 0.01f, 0.001f, 1.0E-4f, 1.0E-5f, 1.0E-6f, 1.0E-7f, 1.0E-8f, 1.0E-9f, 1.0E-10f, 1.0E-11f, 1.0E-12f, 1.0E-13f, 1.0E-14f, 1.0E-15f, 1.0E-16f, 1.0E-17f, 1.0E-18f, 1.0E-19f, 1.0E-20f, 1.0E-21f, 1.0E-22f, 1.0E-23f, 1.0E-24f, 1.0E-25f, 1.0E-26f, 1.0E-27f, 1.0E-28f, 1.0E-29f, 1.0E-30f, 1.0E-31f, 1.0E-32f, 1.0E-33f, 1.0E-34f, 1.0E-35f, 1.0E-36f, 1.0E-37f, 1.0E-38f};
}
