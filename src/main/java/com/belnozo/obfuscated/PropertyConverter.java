/*
 * A single Function1 class holding thirty unrelated one-argument operations, chosen by the kind
 * code given at construction; each public constant fixes one kind, so callers pass a constant
 * wherever a function is expected. The operations fall into groups: parsers that turn a string
 * into an enum value and return null for unknown names, accessors that return an enum's string,
 * instanceof tests that return a Boolean, packing of two floats into one long and back, and steps
 * on layout, drawing, focus and node objects that return Unit. Most cases cast the argument
 * directly, so an argument of the wrong type throws ClassCastException.
 */
package com.belnozo.obfuscated;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PropertyConverter extends LambdaBase implements Function1 {
    /**
     * Every constant passes 1 to LambdaBase; only the second argument, the kind, differs, and it
     * must match a case in invoke.
     */
    public static final PropertyConverter CHANGE_TYPE_KEY = new PropertyConverter(1, 0);
    public static final PropertyConverter PARSE_HANDLER_TYPE = new PropertyConverter(1, 1);
    public static final PropertyConverter DATA_EVENT_TYPE_VALUE = new PropertyConverter(1, 2);
    public static final PropertyConverter PARSE_ON_EVENT = new PropertyConverter(1, 3);
    public static final PropertyConverter CONDITION_TYPE_VALUE = new PropertyConverter(1, 4);
    public static final PropertyConverter IS_CONDITION_TYPE = new PropertyConverter(1, 5);
    public static final PropertyConverter IS_ACTION_DEFINITION = new PropertyConverter(1, 6);
    public static final PropertyConverter IS_EFFECT = new PropertyConverter(1, 7);
    public static final PropertyConverter IS_SCALE_MODE = new PropertyConverter(1, 8);
    public static final PropertyConverter IS_VISIBILITY_MODE = new PropertyConverter(1, 9);
    public static final PropertyConverter PARSE_FILL_MODE = new PropertyConverter(1, 10);
    public static final PropertyConverter SCALE_MODE_VALUE = new PropertyConverter(1, 11);
    public static final PropertyConverter PARSE_VISIBILITY = new PropertyConverter(1, 12);
    public static final PropertyConverter VISIBILITY_MODE_VALUE = new PropertyConverter(1, 13);
    public static final PropertyConverter ATTACH_DRAW_ENTITY = new PropertyConverter(1, 14);
    public static final PropertyConverter UNPACK_OFFSET = new PropertyConverter(1, 15);
    public static final PropertyConverter PACK_OFFSET = new PropertyConverter(1, 16);
    public static final PropertyConverter CREATE_COLOR_A = new PropertyConverter(1, 17);
    public static final PropertyConverter CREATE_COLOR_B = new PropertyConverter(1, 18);
    public static final PropertyConverter ANIMATE_NOOP = new PropertyConverter(1, 19);
    public static final PropertyConverter APPLY_FOCUS_MODIFIER = new PropertyConverter(1, 20);
    public static final PropertyConverter NULL_CHECK_ACTION = new PropertyConverter(1, 21);
    public static final PropertyConverter WEAK_REF_CLEARED_A = new PropertyConverter(1, 22);
    public static final PropertyConverter WEAK_REF_CLEARED_B = new PropertyConverter(1, 23);
    public static final PropertyConverter INVALIDATE_WRAPPER = new PropertyConverter(1, 24);
    public static final PropertyConverter LAYOUT_WRAPPER_UPDATE = new PropertyConverter(1, 25);
    public static final PropertyConverter DECODE_STRING = new PropertyConverter(1, 26);
    public static final PropertyConverter DECODE_STRING_BASE64 = new PropertyConverter(1, 27);
    public static final PropertyConverter NODE_CLEANUP = new PropertyConverter(1, 28);
    public static final PropertyConverter LAYOUT_NODE_RESET = new PropertyConverter(1, 29);
    /**
     * Selects the branch in invoke; any value other than 0 to 28 goes to the default branch, which
     * treats the argument as a LayoutNode.
     */
    public final int kind;

    public PropertyConverter(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DataEventType dataEventType;
        ConditionType conditionType;
        VisibilityMode visibilityMode;
        int i = this.kind;
        Unit unit2 = Unit.a;
        switch (i) {
            case 0:
                return ((ChangeType) obj).key;
            case 1:
                // Maps the three known event names to DataEventType values; any other string gives
                // null rather than an exception.
                String eventName = (String) obj;
                if (Checks.areEqual(eventName, "data_change")) {
                    dataEventType = DataEventType.DATA_CHANGE;
                } else if (Checks.areEqual(eventName, "state_change")) {
                    dataEventType = DataEventType.STATE_CHANGE;
                } else {
                    dataEventType = Checks.areEqual(eventName, "visibility_change") ? DataEventType.VISIBILITY_CHANGE : null;
                }
                return dataEventType;
            case 2:
                // Reverse of case 1: returns the string held in the enum's value field.
                return ((DataEventType) obj).value;
            case 3:
                // Same pattern as case 1 for the two condition names, with null for anything else.
                String conditionName = (String) obj;
                if (Checks.areEqual(conditionName, "on_condition")) {
                    conditionType = ConditionType.ON_CONDITION;
                } else {
                    conditionType = Checks.areEqual(conditionName, "on_variable") ? ConditionType.ON_VARIABLE : null;
                }
                return conditionType;
            case 4:
                return ((ConditionType) obj).value;
            case 5:
                // Cases 5 to 9 never throw on a wrong type because they only box an instanceof
                // result, so a null argument gives false.
                return Boolean.valueOf(obj instanceof ConditionType);
            case 6:
                return Boolean.valueOf(obj instanceof ActionDefinition);
            case 7:
                return Boolean.valueOf(obj instanceof Effect);
            case 8:
                return Boolean.valueOf(obj instanceof ScaleMode);
            case 9:
                return Boolean.valueOf(obj instanceof VisibilityMode);
            case 10:
                String scaleName = (String) obj;
                // Names are tried in the order fill, no_scale, fit; an unknown name gives null.
                if (Checks.areEqual(scaleName, "fill")) {
                    return ScaleMode.FILL;
                }
                if (Checks.areEqual(scaleName, "no_scale")) {
                    return ScaleMode.NO_SCALE;
                }
                return Checks.areEqual(scaleName, "fit") ? ScaleMode.FIT : null;
            case 11:
                return ((ScaleMode) obj).value;
            case 12:
                String visibilityName = (String) obj;
                // Visibility names follow the same rule: visible, invisible and gone map to enum
                // values, and everything else maps to null.
                if (Checks.areEqual(visibilityName, "visible")) {
                    visibilityMode = VisibilityMode.VISIBLE;
                } else if (Checks.areEqual(visibilityName, "invisible")) {
                    visibilityMode = VisibilityMode.INVISIBLE;
                } else {
                    visibilityMode = Checks.areEqual(visibilityName, "gone") ? VisibilityMode.GONE : null;
                }
                return visibilityMode;
            case 13:
                return ((VisibilityMode) obj).value;
            case 14:
                // The entity is marked dirty and a redraw is requested only while its layout
                // wrapper is attached; a detached wrapper is left alone.
                DrawEntity drawEntity = (DrawEntity) obj;
                Checks.checkNotNullParameter(drawEntity, "drawEntity");
                LayoutWrapper layoutWrapper = drawEntity.layoutWrapper;
                if (layoutWrapper.isAttached()) {
                    drawEntity.dirty = true;
                    layoutWrapper.invalidateDraw();
                }
                return unit2;
            case 15:
                long j = ((PackedOffset) obj).packedValue;
                // The high 32 bits hold the x float bits and the low 32 bits the y float bits; for
                // example, 0x3F80000040000000 unpacks to Offset(1.0, 2.0).
                return new Offset(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
            case 16:
                Offset offset = (Offset) obj;
                Checks.checkNotNullParameter(offset, "it");
                // Inverse of case 15. Masking y to 32 bits stops a negative y, whose int bits are
                // sign-extended when widened to long, from overwriting the x half.
                return new PackedOffset((4294967295L & Float.floatToIntBits(offset.y)) | (((long) Float.floatToIntBits(offset.x)) << 32));
            case 17:
                long j2 = ((ColorValue) obj).value;
                // Cases 17 and 18 read the input colour but build the result from packColor(0, 0)
                // alone, so both return the same value for any input.
                return new ColorValue(ColorUtils.packColor(0, 0));
            case 18:
                long j3 = ((ColorValue) obj).value;
                return new ColorValue(ColorUtils.packColor(0, 0));
            case 19:
                Checks.checkNotNullParameter((AnimationScope) obj, "$this$animate");
                // Only checks that the receiver is non-null, then returns the shared
                // AnimationResult.
                return AnimationResult.INSTANCE;
            case 20:
                FocusModifier focusModifier = (FocusModifier) obj;
                Checks.checkNotNullParameter(focusModifier, "focusModifier");
                // Clears focus for the given modifier through FocusManager and returns Unit.
                FocusManager.clearFocus(focusModifier);
                return unit2;
            case 21:
                if (obj != null) {
                    throw new ClassCastException();
                }
                Checks.checkNotNullParameter(null, "$this$null");
                return unit2;
            case 22:
                WeakReference weakReference = (WeakReference) obj;
                Checks.checkNotNullParameter(weakReference, "it");
                // Gives true once the referent has been cleared and false while it is still
                // reachable; cases 22 and 23 are identical.
                return Boolean.valueOf(!(weakReference.get() != null));
            case 23:
                WeakReference weakReference2 = (WeakReference) obj;
                Checks.checkNotNullParameter(weakReference2, "it");
                return Boolean.valueOf(!(weakReference2.get() != null));
            case 24:
                LayoutWrapper layoutWrapper2 = (LayoutWrapper) obj;
                Checks.checkNotNullParameter(layoutWrapper2, "wrapper");
                OwnedLayer ownedLayer = layoutWrapper2.layer;
                // The layer is optional, so a wrapper without one is skipped.
                if (ownedLayer != null) {
                    ownedLayer.invalidate();
                }
                return unit2;
            case 25:
                LayoutWrapper layoutWrapper3 = (LayoutWrapper) obj;
                Checks.checkNotNullParameter(layoutWrapper3, "wrapper");
                // Remeasures only when isValid reports true; otherwise nothing changes and Unit is
                // still returned.
                if (layoutWrapper3.isValid()) {
                    layoutWrapper3.remeasure();
                }
                return unit2;
            case 26:
                String encoded = (String) obj;
                Checks.checkNotNullParameter(encoded, "it");
                // Returns whatever DecodeFlags.decode produces for the string, unchanged.
                return DecodeFlags.decode(encoded);
            case 27:
                String str = (String) obj;
                Checks.checkNotNullParameter(str, "it");
                int defaultFlags = DecodeFlags.defaultFlags;
                return Base64Codec.decode(str);
            case 28:
                NodeContainer nodeContainer = (NodeContainer) obj;
                Checks.checkNotNullParameter(nodeContainer, "node");
                // Delegates cleanup to the node container and returns Unit.
                nodeContainer.cleanup();
                return unit2;
            default:
                LayoutNode layoutNode = (LayoutNode) obj;
                Checks.checkNotNullParameter(layoutNode, "layoutNode");
                // Default branch: the alignment-lines flag is cleared only for nodes attached to
                // the tree.
                if (layoutNode.isAttachedToTree()) {
                    layoutNode.setAlignmentLinesRequired(false);
                }
                return unit2;
        }
    }
}
