/*
 * A single Function1 class acting as thirty one-argument functions, selected by the index fixed at
 * construction; each public constant is a shared instance with arity 1 and its own index. The
 * cases build a protobuf Value from an algorithm result, run null-checked no-ops that return Unit,
 * perform casts and numeric conversions, apply two mutually inverse piecewise curves, and map
 * strings to mode constants and back. Unmatched strings give null, and an argument of the wrong
 * type throws ClassCastException at its cast.
 */
package com.belnozo.obfuscated;

import android.content.res.Configuration;
import android.view.View;

import com.explorestack.protobuf.Struct;
import com.explorestack.protobuf.Value;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueMapper extends LambdaBase implements Function1 {
    public static final ValueMapper serializeAlgorithm = new ValueMapper(1, 0);
    public static final ValueMapper mapConfiguration = new ValueMapper(1, 1);
    public static final ValueMapper mapSemanticsOff = new ValueMapper(1, 2);
    public static final ValueMapper mapSemanticsOn = new ValueMapper(1, 3);
    public static final ValueMapper mapOnDrawView = new ValueMapper(1, 4);
    public static final ValueMapper mapLayoutView = new ValueMapper(1, 5);
    public static final ValueMapper mapBoolean = new ValueMapper(1, 6);
    public static final ValueMapper mapVerified = new ValueMapper(1, 7);
    public static final ValueMapper mapCast = new ValueMapper(1, 8);
    public static final ValueMapper mapLong = new ValueMapper(1, 9);
    public static final ValueMapper mapDrawContent = new ValueMapper(1, 10);
    public static final ValueMapper mapLayoutUnit = new ValueMapper(1, 11);
    public static final ValueMapper mapLayoutSize = new ValueMapper(1, 12);
    public static final ValueMapper mapLinearToSrgb = new ValueMapper(1, 13);
    public static final ValueMapper mapSrgbToLinear = new ValueMapper(1, 14);
    public static final ValueMapper mapIsUnsupported = new ValueMapper(1, 15);
    public static final ValueMapper mapParseScope = new ValueMapper(1, 16);
    public static final ValueMapper mapParseTarget = new ValueMapper(1, 17);
    public static final ValueMapper mapIsScope = new ValueMapper(1, 18);
    public static final ValueMapper mapIsRole = new ValueMapper(1, 19);
    public static final ValueMapper mapParseRole = new ValueMapper(1, 20);
    public static final ValueMapper mapIsTarget = new ValueMapper(1, 21);
    public static final ValueMapper mapIsEnumValue = new ValueMapper(1, 22);
    public static final ValueMapper mapParseEnum = new ValueMapper(1, 23);
    public static final ValueMapper mapParseOpen = new ValueMapper(1, 24);
    public static final ValueMapper mapIsOpen = new ValueMapper(1, 25);
    public static final ValueMapper mapIsDefault = new ValueMapper(1, 26);
    public static final ValueMapper mapIsEnumKind = new ValueMapper(1, 27);
    public static final ValueMapper mapParseClamp = new ValueMapper(1, 28);
    public static final ValueMapper mapEnumFallback = new ValueMapper(1, 29);
    /**
     * Chooses the branch in invoke: indexes 0 to 28 have their own cases, while 29 and any other
     * value take the default branch.
     */
    public final int index;

    public ValueMapper(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only cases 16 and 17 leave the switch by break; they return this variable, which holds
        // the unchanged argument for 16 and the converted value for 17.
        Object result = obj;
        switch (this.index) {
            // Builds an inner struct with name, weight and threshold, nests it under "algorithm"
            // in an outer struct that also holds result and duration, and wraps the outer struct
            // in a Value.
            case 0:
                AlgorithmResult algorithmResult = (AlgorithmResult) obj;
                Checks.checkNotNullParameter(algorithmResult, "brokenCreativeAlgorithmResult");
                Struct.Builder algorithmBuilder = Struct.newBuilder();
                Checks.checkNotNullExpressionValue(algorithmBuilder, "newBuilder()");
                Algorithm algorithm = algorithmResult.algorithm;
                StructFields.putString(algorithmBuilder, "name", algorithm.kind.name);
                StructFields.putNumber(algorithmBuilder, "weight", algorithm.weight);
                StructFields.putNumber(algorithmBuilder, "threshold", algorithm.threshold);
                Struct algorithmStruct = algorithmBuilder.build();
                Checks.checkNotNullExpressionValue(algorithmStruct, "brokenCreativeAlgorithmR\u2026build()\n                }");
                Struct.Builder resultBuilder = Struct.newBuilder();
                Checks.checkNotNullExpressionValue(resultBuilder, "newBuilder()");
                Value algorithmValue = Value.newBuilder().setStructValue(algorithmStruct).build();
                Checks.checkNotNullExpressionValue(algorithmValue, "newBuilder()\n        .se\u2026ue(this)\n        .build()");
                resultBuilder.putFields("algorithm", algorithmValue);
                // The boolean result is stored as a number: true becomes 1 and false becomes 0.
                StructFields.putNumber(resultBuilder, "result", algorithmResult.result ? 1 : 0);
                StructFields.putNumber(resultBuilder, "duration", algorithmResult.duration);
                Struct resultStruct = resultBuilder.build();
                Checks.checkNotNullExpressionValue(resultStruct, "build()");
                Value resultValue = Value.newBuilder().setStructValue(resultStruct).build();
                Checks.checkNotNullExpressionValue(resultValue, "newBuilder()\n        .se\u2026ue(this)\n        .build()");
                return resultValue;
            // Cases 1, 3, 4, 5, 11 and 12 only null-check the argument under the given label and
            // return Unit.
            case 1:
                Checks.checkNotNullParameter((Configuration) obj, "it");
                return Unit.INSTANCE;
            // Returns false for every non-null node.
            case 2:
                Checks.checkNotNullParameter((SemanticsNode) obj, "it");
                return false;
            case 3:
                Checks.checkNotNullParameter((SemanticsBuilder) obj, "$this$$receiver");
                return Unit.INSTANCE;
            case 4:
                Checks.checkNotNullParameter((SemanticsBuilder) obj, "$this$semantics");
                return Unit.INSTANCE;
            case 5:
                Checks.checkNotNullParameter((View) obj, "$this$null");
                return Unit.INSTANCE;
            // Calling booleanValue throws NullPointerException for a null Boolean; otherwise the
            // same Boolean object is returned.
            case 6: {
                Boolean flag = (Boolean) obj;
                flag.booleanValue();
                return flag;
            }
            // Only casts, so an argument of another type fails, but null passes and Unit is
            // returned.
            case 7:
                LayoutScope layoutScope = (LayoutScope) obj;
                return Unit.INSTANCE;
            // Identity function once the cast to TaggedValue succeeds.
            case 8:
                return (TaggedValue) obj;
            // For a Double this truncates toward zero: 3.9 gives 3 and -3.9 gives -3.
            case 9:
                return ((Number) obj).longValue();
            // Draws the wrapped content and then returns Unit.
            case 10:
                ContentDrawScope drawScope = (ContentDrawScope) obj;
                Checks.checkNotNullParameter(drawScope, "$this$onDrawWithContent");
                drawScope.drawContent();
                return Unit.INSTANCE;
            case 11:
                Checks.checkNotNullParameter((LayoutScope) obj, "$this$layout");
                return Unit.INSTANCE;
            case 12:
                Checks.checkNotNullParameter((LayoutScope) obj, "$this$layout");
                return Unit.INSTANCE;
            // Works on the magnitude and restores the sign with copySign. Below 0.0031308 the
            // value scales linearly; at or above it, it uses a 1/2.4 power. Example: 0.5 gives
            // about 0.7354, -0.5 gives about -0.7354, and 0.001 gives about 0.01292.
            case 13: {
                double doubleValue = ((Number) obj).doubleValue();
                double magnitude;
                if (doubleValue < 0.0) {
                    magnitude = -doubleValue;
                } else {
                    magnitude = doubleValue;
                }
                return Math.copySign(magnitude >= 0.0031308049535603718
                        ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : magnitude / 0.07739938080495357, doubleValue);
            }
            // Inverse of case 13: below 0.04045 the value scales linearly, and at or above it, it
            // is raised to the power 2.4. Example: 0.5 gives about 0.2140, case 13's 0.7354 maps
            // back to about 0.5, and 0.04 gives about 0.003096.
            case 14: {
                double doubleValue = ((Number) obj).doubleValue();
                double magnitude;
                if (doubleValue < 0.0) {
                    magnitude = -doubleValue;
                } else {
                    magnitude = doubleValue;
                }
                return Math.copySign(magnitude >= 0.04045
                        ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                        : magnitude * 0.07739938080495357, doubleValue);
            }
            // True for every element except DeferredElement instances and their subclasses.
            case 15:
                LayoutElement element = (LayoutElement) obj;
                Checks.checkNotNullParameter(element, "it");
                return !(element instanceof DeferredElement);
            // Returns the argument unchanged through the shared return after the switch.
            case 16:
                break;
            // Returns Checks.convert applied to the argument after its null check.
            case 17:
                Checks.checkNotNullParameter(obj, "it");
                result = Checks.convert(obj);
                break;
            // Maps "default", "merge" and "exclude" to MergeMode constants; any other string gives
            // null.
            case 18:
                String mergeName = (String) obj;
                if (Checks.areEqual(mergeName, "default")) {
                    return MergeMode.DEFAULT;
                }
                if (Checks.areEqual(mergeName, "merge")) {
                    return MergeMode.MERGE;
                }
                if (Checks.areEqual(mergeName, "exclude")) {
                    return MergeMode.EXCLUDE;
                }
                return null;
            // Reverse of case 18: returns the MergeMode's value field.
            case 19:
                return ((MergeMode) obj).value;
            // Maps twelve names, from "none" to "auto", to AccessibilityType constants; any
            // unmatched string gives null.
            case 20:
                String typeName = (String) obj;
                if (Checks.areEqual(typeName, "none")) {
                    return AccessibilityType.NONE;
                }
                if (Checks.areEqual(typeName, "button")) {
                    return AccessibilityType.BUTTON;
                }
                if (Checks.areEqual(typeName, "image")) {
                    return AccessibilityType.IMAGE;
                }
                if (Checks.areEqual(typeName, "text")) {
                    return AccessibilityType.TEXT;
                }
                if (Checks.areEqual(typeName, "edit_text")) {
                    return AccessibilityType.EDIT_TEXT;
                }
                if (Checks.areEqual(typeName, "header")) {
                    return AccessibilityType.HEADER;
                }
                if (Checks.areEqual(typeName, "tab_bar")) {
                    return AccessibilityType.TAB_BAR;
                }
                if (Checks.areEqual(typeName, "list")) {
                    return AccessibilityType.LIST;
                }
                if (Checks.areEqual(typeName, "select")) {
                    return AccessibilityType.SELECT;
                }
                if (Checks.areEqual(typeName, "checkbox")) {
                    return AccessibilityType.CHECKBOX;
                }
                if (Checks.areEqual(typeName, "radio")) {
                    return AccessibilityType.RADIO;
                }
                if (Checks.areEqual(typeName, "auto")) {
                    return AccessibilityType.AUTO;
                }
                return null;
            // Reverse of case 20: returns the AccessibilityType's value field.
            case 21:
                return ((AccessibilityType) obj).value;
            // Cases 22 and 25 to 27 are plain type tests, so a null argument gives false.
            case 22:
                return obj instanceof MergeMode;
            // Only "_self" and "_blank" map to LinkTarget constants; anything else gives null.
            case 23:
                String targetName = (String) obj;
                if (Checks.areEqual(targetName, "_self")) {
                    return LinkTarget.SELF;
                }
                if (Checks.areEqual(targetName, "_blank")) {
                    return LinkTarget.BLANK;
                }
                return null;
            // Reverse of case 23: returns the LinkTarget's value field.
            case 24:
                return ((LinkTarget) obj).value;
            case 25:
                return obj instanceof ContentMode;
            case 26:
                return obj instanceof FitMode;
            case 27:
                return obj instanceof LinkTarget;
            // "clamp" and "ring" map to WrapMode constants; anything else gives null.
            case 28:
                String wrapName = (String) obj;
                if (Checks.areEqual(wrapName, "clamp")) {
                    return WrapMode.CLAMP;
                }
                if (Checks.areEqual(wrapName, "ring")) {
                    return WrapMode.RING;
                }
                return null;
            // Index 29 reaches this branch and returns the WrapMode's value field; any other
            // unlisted index also casts its argument to WrapMode.
            default:
                return ((WrapMode) obj).value;
        }
        return result;
    }
}
