/*
 * Supplies shared one-argument functions, chosen by index, in three groups. Layout-node helpers
 * clear a pending layout or measure flag, or look up a node's owner. Scope callbacks only
 * null-check their receiver and return Unit. Restorers rebuild style and value objects from saved
 * lists. The restorers read each list by fixed position and hand nested entries to the matching
 * converter in Converters, so every case depends on the position order used when the values were
 * saved. A nested entry of Boolean.FALSE or null becomes null: required positions then go to
 * Checks.checkNotNull, and optional ones stay null.
 */
package com.belnozo.obfuscated;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each instance runs the branch of invoke fixed by its index. Go by the branch rather than the
 * constant's name: for example, setLayoutFlag at index 1 clears the needs-measure flag.
 */
public final class LayoutValueConverter extends LambdaBase implements Function1 {

    /**
     * Indices 0 to 29 are each used exactly once; index 29 is handled by the default branch.
     */
    public static final LayoutValueConverter clearLayoutFlag = new LayoutValueConverter(1, 0);
    public static final LayoutValueConverter setLayoutFlag = new LayoutValueConverter(1, 1);
    public static final LayoutValueConverter applyLayoutScope = new LayoutValueConverter(1, 2);
    public static final LayoutValueConverter isBooleanNode = new LayoutValueConverter(1, 3);
    public static final LayoutValueConverter toDouble = new LayoutValueConverter(1, 4);
    public static final LayoutValueConverter applyLayout = new LayoutValueConverter(1, 5);
    public static final LayoutValueConverter createInitializer = new LayoutValueConverter(1, 6);
    public static final LayoutValueConverter identityValue = new LayoutValueConverter(1, 7);
    public static final LayoutValueConverter buildValueList = new LayoutValueConverter(1, 8);
    public static final LayoutValueConverter buildPairList = new LayoutValueConverter(1, 9);
    public static final LayoutValueConverter buildLayoutList = new LayoutValueConverter(1, 10);
    public static final LayoutValueConverter toFloatValue = new LayoutValueConverter(1, 11);
    public static final LayoutValueConverter toLongValue = new LayoutValueConverter(1, 12);
    public static final LayoutValueConverter toIntValue = new LayoutValueConverter(1, 13);
    public static final LayoutValueConverter buildTextList = new LayoutValueConverter(1, 14);
    public static final LayoutValueConverter buildLocaleValue = new LayoutValueConverter(1, 15);
    public static final LayoutValueConverter buildOffsetValue = new LayoutValueConverter(1, 16);
    public static final LayoutValueConverter buildSizeValue = new LayoutValueConverter(1, 17);
    public static final LayoutValueConverter buildBorderValue = new LayoutValueConverter(1, 18);
    public static final LayoutValueConverter buildShadowValue = new LayoutValueConverter(1, 19);
    public static final LayoutValueConverter buildRectValue = new LayoutValueConverter(1, 20);
    public static final LayoutValueConverter buildPaddingValue = new LayoutValueConverter(1, 21);
    public static final LayoutValueConverter buildIntValue = new LayoutValueConverter(1, 22);
    public static final LayoutValueConverter buildAlignValue = new LayoutValueConverter(1, 23);
    public static final LayoutValueConverter buildColorValue = new LayoutValueConverter(1, 24);
    public static final LayoutValueConverter buildWeightValue = new LayoutValueConverter(1, 25);
    public static final LayoutValueConverter buildStringValue = new LayoutValueConverter(1, 26);
    public static final LayoutValueConverter isNodeFlagSet = new LayoutValueConverter(1, 27);
    public static final LayoutValueConverter isNodeAttached = new LayoutValueConverter(1, 28);
    public static final LayoutValueConverter ignoreScope = new LayoutValueConverter(1, 29);

    // Selects which conversion invoke performs.
    public final int index;

    /**
     * All shared instances pass arity 1 to LambdaBase, matching the single argument of invoke. The
     * index never changes after construction.
     */
    public LayoutValueConverter(int arity, int index) {
        super(arity);
        this.index = index;
    }

    /**
     * Dispatches on index. Most branches null-check the argument first and then cast it, so an
     * argument of an unexpected type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object input) {
        switch (index) {
            case 0: {
                LayoutNode node = (LayoutNode) input;
                Checks.checkNotNullParameter(node, "layoutNode");
                // The flag is read first, so setNeedsLayout(false) runs only when a layout is
                // pending and a node that is already clear is left untouched. Unit is returned
                // either way.
                if (node.needsLayout()) {
                    node.setNeedsLayout(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LayoutNode measureNode = (LayoutNode) input;
                Checks.checkNotNullParameter(measureNode, "layoutNode");
                // Same pattern as case 0, applied to the measure flag instead of the layout flag.
                if (measureNode.needsMeasure()) {
                    measureNode.setNeedsMeasure(false);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ScopeBuilder scopeBuilder = (ScopeBuilder) input;
                // Cases 2, 5, 28 and the default do nothing beyond the null check and return Unit,
                // so they work as empty callbacks for their scope.
                Checks.checkNotNullParameter(scopeBuilder, "$this$null");
                return Unit.INSTANCE;
            }
            case 3: {
                // Unlike most branches there is no null check here: a null argument simply gives
                // false.
                boolean isBooleanNode2 = input instanceof BooleanNode;
                return Boolean.valueOf(isBooleanNode2);
            }
            case 4: {
                Number number = (Number) input;
                // Widens any Number to a Double; for example, Integer 3 becomes 3.0. A null
                // argument throws NullPointerException on the doubleValue call.
                return Double.valueOf(number.doubleValue());
            }
            case 5: {
                LayoutScope scope = (LayoutScope) input;
                Checks.checkNotNullParameter(scope, "$this$layout");
                return Unit.INSTANCE;
            }
            case 6: {
                InitializerScope initializerScope = (InitializerScope) input;
                Checks.checkNotNullParameter(initializerScope, "$this$initializer");
                // Returns a new Initializer on every call; the scope argument is only
                // null-checked.
                return new Initializer();
            }
            case 7:
                // Identity function: returns its argument unchanged once it has passed the null
                // check.
                Checks.checkNotNullParameter(input, "it");
                return input;
            case 8: {
                Checks.checkNotNullParameter(input, "it");
                // Expects at least four entries: a String at position 0 and three nested lists at
                // positions 1 to 3. Each nested list is decoded by Converters.listConverter and is
                // required.
                List valueList = (List) input;
                Object value1 = valueList.get(0);
                String text = value1 == null ? null : (String) value1;
                Checks.checkNotNull(text);
                // Boolean.FALSE marks a value that was saved as absent.
                Object value2 = valueList.get(1);
                // The Boolean.FALSE test runs before the converter call, so the nested converter
                // never receives the absence marker. The result still goes to checkNotNull,
                // because this field is required.
                List text1 = Checks.isClassTypeChecked(value2, Boolean.FALSE) || value2 == null ? null
                        : (List) Converters.listConverter.function.invoke(value2);
                Checks.checkNotNull(text1);
                Object value3 = valueList.get(2);
                List text2 = Checks.isClassTypeChecked(value3, Boolean.FALSE) || value3 == null ? null
                        : (List) Converters.listConverter.function.invoke(value3);
                Checks.checkNotNull(text2);
                Object value4 = valueList.get(3);
                List text3 = Checks.isClassTypeChecked(value4, Boolean.FALSE) || value4 == null ? null
                        : (List) Converters.listConverter.function.invoke(value4);
                Checks.checkNotNull(text3);
                return new TextValue(text, text1, text2, text3);
            }
            case 9: {
                Checks.checkNotNullParameter(input, "it");
                List list = (List) input;
                // Decodes each entry in order through Converters.itemConverter into a list sized
                // to the input. An entry of Boolean.FALSE or null becomes null and is then passed
                // to checkNotNull before being added.
                ArrayList items = new ArrayList(list.size());
                int i = 0;
                int count = list.size();
                while (i < count) {
                    Object value = list.get(i);
                    Style style1 = Checks.isClassTypeChecked(value, Boolean.FALSE) || value == null ? null
                            : (Style) Converters.itemConverter.function.invoke(value);
                    Checks.checkNotNull(style1);
                    items.add(style1);
                    i++;
                }
                return items;
            }
            case 10: {
                Checks.checkNotNullParameter(input, "it");
                // Saved layout is: position 0 the StyleType, 1 the payload, 2 and 3 integers, 4 a
                // String. The Style constructor takes them as (pos 2, pos 4, pos 3, payload). For
                // example, [type with ordinal 3, "x", 5, 9, "tag"] gives new Style(5, "tag", 9,
                // "x").
                List args = (List) input;
                Object typeRaw = args.get(0);
                StyleType type = typeRaw == null ? null : (StyleType) typeRaw;
                Checks.checkNotNull(type);
                Object indexRaw = args.get(2);
                Integer i = indexRaw == null ? null : (Integer) indexRaw;
                Checks.checkNotNull(i);
                int c = i.intValue();
                Object dRaw = args.get(3);
                Integer i2 = dRaw == null ? null : (Integer) dRaw;
                Checks.checkNotNull(i2);
                int d = i2.intValue();
                Object wRaw = args.get(4);
                String stylew = wRaw == null ? null : (String) wRaw;
                Checks.checkNotNull(stylew);
                // The kind of the saved item decides how the value at position 1 is restored.
                int ordinal = type.ordinal();
                Style style1;
                // Ordinals 0 to 3 choose text style, paragraph style, StringValue or plain String
                // decoding of position 1. Any other ordinal reaches the throw, so a new StyleType
                // constant needs its own branch here.
                if (ordinal == 0) {
                    Object textRaw = args.get(1);
                    TextStyle textStyle = Checks.isClassTypeChecked(textRaw, Boolean.FALSE) || textRaw == null ? null
                            : (TextStyle) Converters.textStyleConverter.function.invoke(textRaw);
                    Checks.checkNotNull(textStyle);
                    style1 = new Style(c, stylew, d, textStyle);
                } else if (ordinal == 1) {
                    Object paragraphRaw = args.get(1);
                    ParagraphStyle paragraph = Checks.isClassTypeChecked(paragraphRaw, Boolean.FALSE) || paragraphRaw == null ? null
                            : (ParagraphStyle) Converters.paragraphStyleConverter.function.invoke(paragraphRaw);
                    Checks.checkNotNull(paragraph);
                    style1 = new Style(c, stylew, d, paragraph);
                } else if (ordinal == 2) {
                    Object stringRaw = args.get(1);
                    StringValue string1 = Checks.isClassTypeChecked(stringRaw, Boolean.FALSE) || stringRaw == null ? null
                            : (StringValue) Converters.stringValueConverter.function.invoke(stringRaw);
                    Checks.checkNotNull(string1);
                    style1 = new Style(c, stylew, d, string1);
                } else if (ordinal == 3) {
                    Object itemRaw = args.get(1);
                    // Only this branch reads position 1 directly as a String, without the
                    // Boolean.FALSE check or a nested converter.
                    String item = itemRaw == null ? null : (String) itemRaw;
                    Checks.checkNotNull(item);
                    style1 = new Style(c, stylew, d, item);
                } else {
                    // Kotlin's exception for an exhausted when, raised for any StyleType ordinal
                    // above 3.
                    throw new NoWhenBranchMatchedException();
                }
                return style1;
            }
            case 11:
                Checks.checkNotNullParameter(input, "it");
                // Cases 11, 13, 20 and 25 wrap one boxed value in its holder type. A boxed value
                // of a different type fails the cast.
                return new FloatValue((Float) input);
            case 12:
                Checks.checkNotNullParameter(input, "it");
                // Takes the raw value field out of a ULong and wraps it in ColorUtils; no list
                // decoding is involved.
                return new ColorUtils(((ULong) input).value);
            case 13:
                Checks.checkNotNullParameter(input, "it");
                return new IntValue((Integer) input);
            case 14: {
                Checks.checkNotNullParameter(input, "it");
                List list = (List) input;
                // Uses the same per-entry loop as case 9, but through localeValueConverter, and
                // the finished list is wrapped in a LocaleList.
                ArrayList items = new ArrayList(list.size());
                int i = 0;
                int count = list.size();
                while (i < count) {
                    Object value = list.get(i);
                    LocaleValue localeValue = Checks.isClassTypeChecked(value, Boolean.FALSE) || value == null ? null
                            : (LocaleValue) Converters.localeValueConverter.function.invoke(value);
                    Checks.checkNotNull(localeValue);
                    items.add(localeValue);
                    i++;
                }
                return new LocaleList(items);
            }
            case 15: {
                Checks.checkNotNullParameter(input, "it");
                // Locale.forLanguageTag parses a language tag such as "en-US". It ignores
                // ill-formed subtags rather than throwing, so a bad tag still yields a Locale.
                Locale wrapper = Locale.forLanguageTag((String) input);
                Checks.checkNotNullExpressionValue(wrapper, "forLanguageTag(languageTag)");
                return new LocaleValue(new LocaleWrapper(wrapper));
            }
            case 16: {
                Checks.checkNotNullParameter(input, "it");
                long value;
                // A bare Boolean.FALSE stands for an unspecified offset and becomes
                // Offset.UNSPECIFIED. Otherwise, positions 0 and 1 hold required x and y floats,
                // which OffsetUtils.packOffset packs into one long.
                if (input.equals(Boolean.FALSE)) {
                    value = Offset.UNSPECIFIED;
                } else {
                    List input1 = (List) input;
                    Object xRaw = input1.get(0);
                    Float fixtures = xRaw == null ? null : (Float) xRaw;
                    Checks.checkNotNull(fixtures);
                    float c = fixtures.floatValue();
                    Object yRaw = input1.get(1);
                    Float index2 = yRaw == null ? null : (Float) yRaw;
                    Checks.checkNotNull(index2);
                    value = OffsetUtils.packOffset(c, index2.floatValue());
                }
                return new Offset(value);
            }
            case 17: {
                Checks.checkNotNullParameter(input, "it");
                List args = (List) input;
                // Positions 0 and 1 may be null and are passed through as they are. Position 2 is
                // required and decoded by colorValueConverter; position 3 is optional and decoded
                // by colorRangeConverter. The last constructor argument is always null.
                Object familyRaw = args.get(0);
                FontFamily family = familyRaw == null ? null : (FontFamily) familyRaw;
                Object weightRaw = args.get(1);
                TextDirection weight = weightRaw == null ? null : (TextDirection) weightRaw;
                Object sizeRaw = args.get(2);
                ColorValue size = Checks.isClassTypeChecked(sizeRaw, Boolean.FALSE) || sizeRaw == null ? null
                        : (ColorValue) Converters.colorValueConverter.function.invoke(sizeRaw);
                Checks.checkNotNull(size);
                Object colorsRaw = args.get(3);
                ColorRange colors = Checks.isClassTypeChecked(colorsRaw, Boolean.FALSE) || colorsRaw == null ? null
                        : (ColorRange) Converters.colorRangeConverter.function.invoke(colorsRaw);
                return new TextStyle(family, weight, size.value, colors, null);
            }
            case 18: {
                Checks.checkNotNullParameter(input, "it");
                List input1 = (List) input;
                Shadow shadow = Shadow.DEFAULT;
                // Position 0 is a required color and position 1 a required offset, each decoded by
                // its converter; position 2 is a required float. The new Shadow receives the raw
                // value fields of the decoded color and offset.
                Object colorRaw = input1.get(0);
                ColorUtils sourceColor = Checks.isClassTypeChecked(colorRaw, Boolean.FALSE) || colorRaw == null ? null
                        : (ColorUtils) Converters.colorConverter.function.invoke(colorRaw);
                Checks.checkNotNull(sourceColor);
                Object offsetRaw = input1.get(1);
                Offset offset = Checks.isClassTypeChecked(offsetRaw, Boolean.FALSE) || offsetRaw == null ? null
                        : (Offset) Converters.offsetConverter.function.invoke(offsetRaw);
                Checks.checkNotNull(offset);
                Object radiusRaw = input1.get(2);
                Float width = radiusRaw == null ? null : (Float) radiusRaw;
                Checks.checkNotNull(width);
                float b = width.floatValue();
                return new Shadow(sourceColor.value, offset.value, b);
            }
            case 19: {
                Checks.checkNotNullParameter(input, "it");
                List input1 = (List) input;
                // Reads positions 0 to 13 except position 5, whose constructor slot is filled with
                // null. Positions 0, 1, 7 and 11 are required. Positions 3, 4 and 6 are cast
                // directly with no nested converter, and the remaining positions are optional
                // nested values.
                Object colorRaw = input1.get(0);
                ColorUtils sourceColor = Checks.isClassTypeChecked(colorRaw, Boolean.FALSE) || colorRaw == null ? null
                        : (ColorUtils) Converters.colorConverter.function.invoke(colorRaw);
                Checks.checkNotNull(sourceColor);
                Object offsetRaw = input1.get(1);
                ColorValue offset = Checks.isClassTypeChecked(offsetRaw, Boolean.FALSE) || offsetRaw == null ? null
                        : (ColorValue) Converters.colorValueConverter.function.invoke(offsetRaw);
                Checks.checkNotNull(offset);
                Object colorsRaw = input1.get(2);
                IntValue begin = Checks.isClassTypeChecked(colorsRaw, Boolean.FALSE) || colorsRaw == null ? null
                        : (IntValue) Converters.intValueConverter.function.invoke(colorsRaw);
                Object beginRaw = input1.get(3);
                Fill end = beginRaw == null ? null : (Fill) beginRaw;
                Object modifier = input1.get(4);
                Highlight duration = modifier == null ? null : (Highlight) modifier;
                Object repeatCount = input1.get(6);
                String repeatMode = repeatCount == null ? null : (String) repeatCount;
                Object sizeRaw = input1.get(7);
                ColorValue size = Checks.isClassTypeChecked(sizeRaw, Boolean.FALSE) || sizeRaw == null ? null
                        : (ColorValue) Converters.colorValueConverter.function.invoke(sizeRaw);
                Checks.checkNotNull(size);
                Object offsetRaw2 = input1.get(8);
                FloatValue lineHeight = Checks.isClassTypeChecked(offsetRaw2, Boolean.FALSE) || offsetRaw2 == null ? null
                        : (FloatValue) Converters.floatValueConverter.function.invoke(offsetRaw2);
                Object outputRaw = input1.get(9);
                Size x = Checks.isClassTypeChecked(outputRaw, Boolean.FALSE) || outputRaw == null ? null
                        : (Size) Converters.sizeConverter.function.invoke(outputRaw);
                Object targetRaw = input1.get(10);
                LocaleList y = Checks.isClassTypeChecked(targetRaw, Boolean.FALSE) || targetRaw == null ? null
                        : (LocaleList) Converters.localeListConverter.function.invoke(targetRaw);
                Object widthRaw = input1.get(11);
                ColorUtils targetColor = Checks.isClassTypeChecked(widthRaw, Boolean.FALSE) || widthRaw == null ? null
                        : (ColorUtils) Converters.colorConverter.function.invoke(widthRaw);
                Checks.checkNotNull(targetColor);
                Object heightRaw = input1.get(12);
                StyleWeight height = Checks.isClassTypeChecked(heightRaw, Boolean.FALSE) || heightRaw == null ? null
                        : (StyleWeight) Converters.styleWeightConverter.function.invoke(heightRaw);
                Object textRaw = input1.get(13);
                Shadow text = Checks.isClassTypeChecked(textRaw, Boolean.FALSE) || textRaw == null ? null
                        : (Shadow) Converters.shadowConverter.function.invoke(textRaw);
                // Required entries are unwrapped to their value fields, while optional ones are
                // passed as objects that may be null.
                return new ParagraphStyle(sourceColor.value, offset.value, begin, end, duration, null, repeatMode, size.value, lineHeight, x, y, targetColor.value, height, text, 32);
            }
            case 20:
                Checks.checkNotNullParameter(input, "it");
                // Wraps a boxed Integer in StyleWeight.
                return new StyleWeight((Integer) input);
            case 21: {
                Checks.checkNotNullParameter(input, "it");
                List input1 = (List) input;
                // Both positions are cast to Number, so any numeric boxed type works; for example,
                // [2, 3.5f] gives Size(2.0, 3.5). A null entry throws NullPointerException.
                return new Size(((Number) input1.get(0)).floatValue(), ((Number) input1.get(1)).floatValue());
            }
            case 22: {
                Checks.checkNotNullParameter(input, "it");
                List input1 = (List) input;
                ColorRange gradient = ColorRange.EMPTY;
                // Both positions are required and decoded by colorValueConverter. Only their value
                // fields go into the new ColorRange, position 0 first.
                Object startRaw = input1.get(0);
                ColorValue start = Checks.isClassTypeChecked(startRaw, Boolean.FALSE) || startRaw == null ? null
                        : (ColorValue) Converters.colorValueConverter.function.invoke(startRaw);
                Checks.checkNotNull(start);
                Object endRaw = input1.get(1);
                ColorValue x = Checks.isClassTypeChecked(endRaw, Boolean.FALSE) || endRaw == null ? null
                        : (ColorValue) Converters.colorValueConverter.function.invoke(endRaw);
                Checks.checkNotNull(x);
                return new ColorRange(start.value, x.value);
            }
            case 23: {
                Checks.checkNotNullParameter(input, "it");
                List input1 = (List) input;
                Object horizontalRaw = input1.get(0);
                Integer horizontal = horizontalRaw == null ? null : (Integer) horizontalRaw;
                Checks.checkNotNull(horizontal);
                int i = horizontal.intValue();
                Object verticalRaw = input1.get(1);
                Integer vertical = verticalRaw == null ? null : (Integer) verticalRaw;
                Checks.checkNotNull(vertical);
                // The required integers from positions 0 and 1 are packed, in that order, by
                // IntUtils.packInts into the single value that PackedInt holds.
                return new PackedInt(IntUtils.packInts(i, vertical.intValue()));
            }
            case 24: {
                Checks.checkNotNullParameter(input, "it");
                List input1 = (List) input;
                Object alphaRaw = input1.get(0);
                Float alpha = alphaRaw == null ? null : (Float) alphaRaw;
                Checks.checkNotNull(alpha);
                float a = alpha.floatValue();
                Object colorRaw = input1.get(1);
                BaseColor color = colorRaw == null ? null : (BaseColor) colorRaw;
                Checks.checkNotNull(color);
                // Position 0 is an alpha float and position 1 a BaseColor, both required.
                // ValueBase.withAlpha combines the color's value with that alpha before the result
                // is wrapped in ColorValue.
                return new ColorValue(ValueBase.withAlpha(color.value, a));
            }
            case 25:
                Checks.checkNotNullParameter(input, "it");
                return new StringValue((String) input);
            case 26: {
                LayoutNode nodeInput = (LayoutNode) input;
                Checks.checkNotNullParameter(nodeInput, "it");
                // The assignment inside the condition lets the chain stop at the first missing
                // link. The result is true only when an owner is found, its semantics() is
                // non-null and its merged flag is set; otherwise it is false, with no exception.
                OwnerRef ownerRef = ViewUtils2.findOwner(nodeInput);
                SemanticsConfig semantics;
                boolean hasMergeProps = (ownerRef == null || (semantics = ownerRef.semantics()) == null || !semantics.merged)
                        ? false : true;
                return hasMergeProps;
            }
            case 27: {
                LayoutNode nodeInput1 = (LayoutNode) input;
                Checks.checkNotNullParameter(nodeInput1, "it");
                // True whenever ViewUtils2.findOwner returns any owner for the node.
                boolean ownerRef = ViewUtils2.findOwner(nodeInput1) != null;
                return ownerRef;
            }
            case 28:
                // The cast to Scope runs before the null check, so an argument of another type
                // throws ClassCastException.
                Checks.checkNotNullParameter((Scope) input, "it");
                return Unit.INSTANCE;
            default:
                // Covers index 29 and any index outside 0 to 28, and behaves exactly like case 28.
                Checks.checkNotNullParameter((Scope) input, "it");
                return Unit.INSTANCE;
        }
    }
}
