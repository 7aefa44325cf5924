/*
 * Implements many one-argument functions in one class: kind, fixed per shared instance, picks a
 * branch of invoke. FROM_STRING kinds compare the argument with each accepted label in turn and
 * return the matching enum constant or null. TO_STRING kinds return the constant's label field,
 * and IS_ kinds return a Boolean instance-of test. Instances are handed to parsing code as
 * converters and validators, as RelativeParser does with the RELATIVE_RADIUS pair.
 */
package com.belnozo.obfuscated;

import kotlin.jvm.functions.Function1;

// Converts style enums to and from their string forms, or tests a value's type, depending on kind.
public final class StyleEnumConverter extends LambdaBase implements Function1 {
    /**
     * Each constant passes arity 1 and a distinct kind from 0 to 29, in declaration order. Kind 29
     * has no case of its own and reaches the default branch.
     */
    public static final StyleEnumConverter ALIGNMENT_MODE_FROM_STRING = new StyleEnumConverter(1, 0);
    public static final StyleEnumConverter ALIGNMENT_MODE_TO_STRING = new StyleEnumConverter(1, 1);
    public static final StyleEnumConverter LAYOUT_AXIS_FROM_STRING = new StyleEnumConverter(1, 2);
    public static final StyleEnumConverter LAYOUT_AXIS_TO_STRING = new StyleEnumConverter(1, 3);
    public static final StyleEnumConverter IS_ACTION_DEFINITION = new StyleEnumConverter(1, 4);
    public static final StyleEnumConverter IS_EFFECT = new StyleEnumConverter(1, 5);
    public static final StyleEnumConverter IS_ALIGNMENT_MODE = new StyleEnumConverter(1, 6);
    public static final StyleEnumConverter IS_LAYOUT_AXIS = new StyleEnumConverter(1, 7);
    public static final StyleEnumConverter IS_ALIGNMENT_MODE_ALT = new StyleEnumConverter(1, 8);
    public static final StyleEnumConverter IS_VISIBILITY_MODE = new StyleEnumConverter(1, 9);
    public static final StyleEnumConverter UPDATE_MODE_FROM_STRING = new StyleEnumConverter(1, 10);
    public static final StyleEnumConverter UPDATE_MODE_TO_STRING = new StyleEnumConverter(1, 11);
    public static final StyleEnumConverter IS_UPDATE_MODE = new StyleEnumConverter(1, 12);
    public static final StyleEnumConverter IS_VARIANT_VALUE = new StyleEnumConverter(1, 13);
    public static final StyleEnumConverter IS_VARIANT_VALUE_ALT = new StyleEnumConverter(1, 14);
    public static final StyleEnumConverter RELATIVE_RADIUS_FROM_STRING = new StyleEnumConverter(1, 15);
    public static final StyleEnumConverter RELATIVE_RADIUS_TO_STRING = new StyleEnumConverter(1, 16);
    public static final StyleEnumConverter IS_RELATIVE_RADIUS = new StyleEnumConverter(1, 17);
    public static final StyleEnumConverter IS_OPTION_VALUE = new StyleEnumConverter(1, 18);
    public static final StyleEnumConverter IS_ACTION_DEFINITION_ALT = new StyleEnumConverter(1, 19);
    public static final StyleEnumConverter IS_EFFECT_ALT = new StyleEnumConverter(1, 20);
    public static final StyleEnumConverter IS_VARIANT_VALUE_ALT2 = new StyleEnumConverter(1, 21);
    public static final StyleEnumConverter IS_FONT_WEIGHT = new StyleEnumConverter(1, 22);
    public static final StyleEnumConverter IS_VISIBILITY_MODE_ALT = new StyleEnumConverter(1, 23);
    public static final StyleEnumConverter ORIENTATION_FROM_STRING = new StyleEnumConverter(1, 24);
    public static final StyleEnumConverter ORIENTATION_TO_STRING = new StyleEnumConverter(1, 25);
    public static final StyleEnumConverter IS_ORIENTATION = new StyleEnumConverter(1, 26);
    public static final StyleEnumConverter IS_ACTION_DEFINITION_ALT2 = new StyleEnumConverter(1, 27);
    public static final StyleEnumConverter IS_EFFECT_ALT2 = new StyleEnumConverter(1, 28);
    public static final StyleEnumConverter IS_VISIBILITY_MODE_ALT2 = new StyleEnumConverter(1, 29);
    /**
     * Branch selector for invoke; any value without a case, including negatives and values above
     * 29, behaves like kind 29.
     */
    public final int kind;

    /**
     * arity goes to LambdaBase; only kind is kept here.
     */
    public StyleEnumConverter(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * FROM_STRING kinds cast the argument to String and TO_STRING kinds cast it to their enum, so
     * a mismatched argument throws ClassCastException. IS_ kinds accept anything, and null gives
     * false because instanceof is false for null.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String value = (String) obj;
                // The result is preset to a candidate before each comparison and returned once one
                // matches. "center" fails "start", becomes CENTER and matches, while any other
                // string fails all three and returns null.
                AlignmentMode alignment = AlignmentMode.START;
                if (!Checks.areEqual(value, "start")) {
                    alignment = AlignmentMode.CENTER;
                    if (!Checks.areEqual(value, "center")) {
                        alignment = AlignmentMode.END;
                        if (!Checks.areEqual(value, "end")) {
                            return null;
                        }
                    }
                }
                return alignment;
            case 1:
                AlignmentMode obj2 = (AlignmentMode) obj;
                // Returns the label field; a null argument throws NullPointerException here, as in
                // the other TO_STRING kinds.
                return obj2.label;
            case 2:
                String value2 = (String) obj;
                // Accepts "horizontal" then "vertical"; anything else returns null.
                LayoutAxis axis = LayoutAxis.HORIZONTAL;
                if (!Checks.areEqual(value2, "horizontal")) {
                    axis = LayoutAxis.VERTICAL;
                    if (!Checks.areEqual(value2, "vertical")) {
                        return null;
                    }
                }
                return axis;
            case 3:
                LayoutAxis obj3 = (LayoutAxis) obj;
                return obj3.label;
            case 4:
                // Kinds 4 to 9 are type tests, and kind 8 repeats kind 6's AlignmentMode test.
                return Boolean.valueOf(obj instanceof ActionDefinition);
            case 5:
                return Boolean.valueOf(obj instanceof Effect);
            case 6:
                return Boolean.valueOf(obj instanceof AlignmentMode);
            case 7:
                return Boolean.valueOf(obj instanceof LayoutAxis);
            case 8:
                return Boolean.valueOf(obj instanceof AlignmentMode);
            case 9:
                return Boolean.valueOf(obj instanceof VisibilityMode);
            case 10:
                String value3 = (String) obj;
                // Accepts only "transactional" and "partial".
                UpdateMode updateMode = UpdateMode.TRANSACTIONAL;
                if (!Checks.areEqual(value3, "transactional")) {
                    updateMode = UpdateMode.PARTIAL;
                    if (!Checks.areEqual(value3, "partial")) {
                        return null;
                    }
                }
                return updateMode;
            case 11:
                UpdateMode obj4 = (UpdateMode) obj;
                return obj4.label;
            case 12:
                return Boolean.valueOf(obj instanceof UpdateMode);
            case 13:
                // Kinds 13, 14 and 21 all test VariantValue.
                return Boolean.valueOf(obj instanceof VariantValue);
            case 14:
                return Boolean.valueOf(obj instanceof VariantValue);
            case 15:
                String value4 = (String) obj;
                // Four labels are tried in order. "nearest_side" fails "nearest_corner" and
                // "farthest_corner", sets NEAREST_SIDE at the third test and returns it. Any other
                // string fails the FARTHEST_SIDE test and returns null.
                RelativeRadius radius = RelativeRadius.NEAREST_CORNER;
                if (!Checks.areEqual(value4, "nearest_corner")) {
                    radius = RelativeRadius.FARTHEST_CORNER;
                    if (!Checks.areEqual(value4, "farthest_corner")) {
                        radius = RelativeRadius.NEAREST_SIDE;
                        if (!Checks.areEqual(value4, "nearest_side")) {
                            radius = RelativeRadius.FARTHEST_SIDE;
                            if (!Checks.areEqual(value4, "farthest_side")) {
                                return null;
                            }
                        }
                    }
                }
                return radius;
            case 16:
                RelativeRadius obj5 = (RelativeRadius) obj;
                // This is the converter RelativeParser.writeRelative uses for the "value" field.
                return obj5.label;
            case 17:
                // Kinds 17 to 23 are type tests: 19 and 20 repeat 4 and 5, 21 repeats 13, and 23
                // repeats 9.
                return Boolean.valueOf(obj instanceof RelativeRadius);
            case 18:
                return Boolean.valueOf(obj instanceof OptionValue);
            case 19:
                return Boolean.valueOf(obj instanceof ActionDefinition);
            case 20:
                return Boolean.valueOf(obj instanceof Effect);
            case 21:
                return Boolean.valueOf(obj instanceof VariantValue);
            case 22:
                return Boolean.valueOf(obj instanceof FontWeight);
            case 23:
                return Boolean.valueOf(obj instanceof VisibilityMode);
            case 24:
                String value5 = (String) obj;
                // Kind 2 tries "horizontal" first, while this tries "vertical" first. Both accept
                // the same two strings, but this one returns an Orientation rather than a
                // LayoutAxis.
                Orientation orientation = Orientation.VERTICAL;
                if (!Checks.areEqual(value5, "vertical")) {
                    orientation = Orientation.HORIZONTAL;
                    if (!Checks.areEqual(value5, "horizontal")) {
                        return null;
                    }
                }
                return orientation;
            case 25:
                Orientation obj6 = (Orientation) obj;
                return obj6.label;
            case 26:
                return Boolean.valueOf(obj instanceof Orientation);
            case 27:
                // Kinds 27 and 28 repeat the ActionDefinition and Effect tests of kinds 4 and 5.
                return Boolean.valueOf(obj instanceof ActionDefinition);
            case 28:
                return Boolean.valueOf(obj instanceof Effect);
            // Kind 29 and every unlisted kind test for VisibilityMode, as kinds 9 and 23 do.
            default:
                return Boolean.valueOf(obj instanceof VisibilityMode);
        }
    }
}
