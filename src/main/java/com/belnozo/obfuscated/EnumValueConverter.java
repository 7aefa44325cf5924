/*
 * Provides a fixed set of shared one-argument functions, each running the branch of invoke chosen
 * by its index. Indices 0, 3 and 20 turn a short text code into a DimensionUnit, Side or
 * TransitionType constant, giving null when nothing matches. Indices 1, 4 and 21 read the code
 * field back out of such a constant. Every other index answers with a Boolean saying whether the
 * argument is an instance of one type. An instance keeps only its final index, so one object
 * always performs the same conversion.
 */
package com.belnozo.obfuscated;

import kotlin.jvm.functions.Function1;

/**
 * Several public instances run the same instanceof test under different names, so look at the
 * branch rather than the name. For example, indices 2, 10, 16 and 27 all test for DimensionUnit.
 */
public final class EnumValueConverter extends LambdaBase implements Function1 {

    /**
     * Indices 0 to 29 are each used exactly once among these constants, so every branch of invoke
     * has one shared instance; index 29 is served by the default branch.
     */
    public static final EnumValueConverter parseUnit = new EnumValueConverter(1, 0);
    public static final EnumValueConverter unitValue = new EnumValueConverter(1, 1);
    public static final EnumValueConverter isUnit = new EnumValueConverter(1, 2);
    public static final EnumValueConverter parseAlignment = new EnumValueConverter(1, 3);
    public static final EnumValueConverter alignmentValue = new EnumValueConverter(1, 4);
    public static final EnumValueConverter isAlignment = new EnumValueConverter(1, 5);
    public static final EnumValueConverter isDecorationType = new EnumValueConverter(1, 6);
    public static final EnumValueConverter isActionDefinition = new EnumValueConverter(1, 7);
    public static final EnumValueConverter isEffectType = new EnumValueConverter(1, 8);
    public static final EnumValueConverter isVisibilityMode = new EnumValueConverter(1, 9);
    public static final EnumValueConverter isUnitAlt = new EnumValueConverter(1, 10);
    public static final EnumValueConverter isFontWeight = new EnumValueConverter(1, 11);
    public static final EnumValueConverter isActionDefinitionAlt = new EnumValueConverter(1, 12);
    public static final EnumValueConverter isEffectTypeAlt = new EnumValueConverter(1, 13);
    public static final EnumValueConverter isChangeType = new EnumValueConverter(1, 14);
    public static final EnumValueConverter isVisibilityModeAlt = new EnumValueConverter(1, 15);
    public static final EnumValueConverter isUnitAltTwo = new EnumValueConverter(1, 16);
    public static final EnumValueConverter isActionDefinitionAltTwo = new EnumValueConverter(1, 17);
    public static final EnumValueConverter isEffectTypeAltTwo = new EnumValueConverter(1, 18);
    public static final EnumValueConverter isVisibilityModeAltTwo = new EnumValueConverter(1, 19);
    /**
     * Indices 20 and 21 form a text-to-constant and constant-to-text pair for TransitionType, in
     * the same way that 0/1 do for DimensionUnit and 3/4 do for Side.
     */
    public static final EnumValueConverter parseTransition = new EnumValueConverter(1, 20);
    public static final EnumValueConverter transitionValue = new EnumValueConverter(1, 21);
    public static final EnumValueConverter isActionDefinitionAltThree = new EnumValueConverter(1, 22);
    public static final EnumValueConverter isEffectTypeAltThree = new EnumValueConverter(1, 23);
    public static final EnumValueConverter isVisibilityModeAltThree = new EnumValueConverter(1, 24);
    public static final EnumValueConverter isFontWeightAlt = new EnumValueConverter(1, 25);
    public static final EnumValueConverter isTransition = new EnumValueConverter(1, 26);
    public static final EnumValueConverter isUnitAltThree = new EnumValueConverter(1, 27);
    public static final EnumValueConverter isFontWeightAltTwo = new EnumValueConverter(1, 28);
    public static final EnumValueConverter isFontWeightAltThree = new EnumValueConverter(1, 29);

    // Selects which conversion invoke performs.
    public final int index;

    /**
     * Every shared instance passes arity 1, which matches the single argument invoke takes. The
     * index is fixed here and never changes afterwards.
     */
    public EnumValueConverter(int arity, int index) {
        super(arity);
        this.index = index;
    }

    /**
     * Dispatches on index. The parse and code branches cast their argument, so a value of another
     * type throws ClassCastException. The instanceof branches accept any object.
     */
    @Override
    public final Object invoke(Object input) {
        switch (index) {
            case 0:
                // Tests the string with Checks.isClassTypeChecked against "dp", then "sp", then
                // "px", and the first hit picks the constant. For example, "sp" fails the first
                // test and yields DimensionUnit.SP. A string matching none of them yields null, so
                // callers must handle an unknown unit code.
                DimensionUnit dimension = Checks.isClassTypeChecked((String) input, "dp") ? DimensionUnit.DP
                        : Checks.isClassTypeChecked((String) input, "sp") ? DimensionUnit.SP
                        : Checks.isClassTypeChecked((String) input, "px") ? DimensionUnit.PX
                        : null;
                return dimension;
            case 1:
                // Reverse of case 0: returns the constant's code field. A null argument throws
                // NullPointerException when the field is read.
                String dimensionValue = ((DimensionUnit) input).code;
                return dimensionValue;
            case 2:
                // instanceof is false for null, so a missing value gives Boolean.FALSE instead of
                // an exception.
                boolean isDimension = input instanceof DimensionUnit;
                return Boolean.valueOf(isDimension);
            case 3:
                // Uses the same first-match chain as case 0, over four codes in the order left,
                // top, right, bottom. Any other string gives null.
                Side alignment = Checks.isClassTypeChecked((String) input, "left") ? Side.LEFT
                        : Checks.isClassTypeChecked((String) input, "top") ? Side.TOP
                        : Checks.isClassTypeChecked((String) input, "right") ? Side.RIGHT
                        : Checks.isClassTypeChecked((String) input, "bottom") ? Side.BOTTOM
                        : null;
                return alignment;
            case 4:
                // Reverse of case 3: returns the code field of the Side constant, which must not
                // be null.
                String alignmentValue2 = ((Side) input).code;
                return alignmentValue2;
            case 5:
                boolean isAlignment2 = input instanceof Side;
                return Boolean.valueOf(isAlignment2);
            case 6:
                // The branches from here to the end differ only in the type they test. Many repeat
                // an earlier test (case 10 equals case 2, case 12 equals case 7), so changing one
                // branch leaves its twins untouched.
                boolean isDecoration = input instanceof Decoration;
                return Boolean.valueOf(isDecoration);
            case 7:
                boolean isAction = input instanceof ActionDefinition;
                return Boolean.valueOf(isAction);
            case 8:
                boolean isEffect = input instanceof Effect;
                return Boolean.valueOf(isEffect);
            case 9:
                boolean isVisibility = input instanceof VisibilityMode;
                return Boolean.valueOf(isVisibility);
            case 10:
                boolean isDimensionAlt = input instanceof DimensionUnit;
                return Boolean.valueOf(isDimensionAlt);
            case 11:
                boolean isFonts = input instanceof FontWeight;
                return Boolean.valueOf(isFonts);
            case 12:
                boolean isActionAlt = input instanceof ActionDefinition;
                return Boolean.valueOf(isActionAlt);
            case 13:
                boolean isEffectAlt = input instanceof Effect;
                return Boolean.valueOf(isEffectAlt);
            case 14:
                boolean isChange = input instanceof ChangeType;
                return Boolean.valueOf(isChange);
            case 15:
                boolean isVisibilityAlt = input instanceof VisibilityMode;
                return Boolean.valueOf(isVisibilityAlt);
            case 16:
                boolean isDimensionAltTwo = input instanceof DimensionUnit;
                return Boolean.valueOf(isDimensionAltTwo);
            case 17:
                boolean isActionAltTwo = input instanceof ActionDefinition;
                return Boolean.valueOf(isActionAltTwo);
            case 18:
                boolean isEffectAltTwo = input instanceof Effect;
                return Boolean.valueOf(isEffectAltTwo);
            case 19:
                boolean isVisibilityAltTwo = input instanceof VisibilityMode;
                return Boolean.valueOf(isVisibilityAltTwo);
            case 20:
                // Tries "slide", "fade" and "none" in that order. Note that "none" is a recognised
                // code that maps to TransitionType.NONE, while an unrecognised string maps to
                // null.
                TransitionType transition = Checks.isClassTypeChecked((String) input, "slide") ? TransitionType.SLIDE
                        : Checks.isClassTypeChecked((String) input, "fade") ? TransitionType.FADE
                        : Checks.isClassTypeChecked((String) input, "none") ? TransitionType.NONE
                        : null;
                return transition;
            case 21:
                // Reverse of case 20: returns the code field of the TransitionType constant, which
                // must not be null.
                String transitionValue2 = ((TransitionType) input).code;
                return transitionValue2;
            case 22:
                boolean isActionAltThree = input instanceof ActionDefinition;
                return Boolean.valueOf(isActionAltThree);
            case 23:
                boolean isEffectAltThree = input instanceof Effect;
                return Boolean.valueOf(isEffectAltThree);
            case 24:
                boolean isVisibilityAltThree = input instanceof VisibilityMode;
                return Boolean.valueOf(isVisibilityAltThree);
            case 25:
                boolean isFontsAlt = input instanceof FontWeight;
                return Boolean.valueOf(isFontsAlt);
            case 26:
                boolean isTransitionType = input instanceof TransitionType;
                return Boolean.valueOf(isTransitionType);
            case 27:
                boolean isDimensionAltThree = input instanceof DimensionUnit;
                return Boolean.valueOf(isDimensionAltThree);
            case 28:
                boolean isFontsAltTwo = input instanceof FontWeight;
                return Boolean.valueOf(isFontsAltTwo);
            // Covers index 29 and any index outside 0 to 28, and tests for FontWeight just like
            // cases 11, 25 and 28.
            default:
                boolean isFontsAltThree = input instanceof FontWeight;
                return Boolean.valueOf(isFontsAltThree);
        }
    }
}
