/*
 * Serves as one of two one-argument callbacks, and the constructor used sets mode to pick which.
 * Mode 0 fills a semantics builder with an optional label, a named action and, unless
 * clearSemantics is true, a flag entry. Mode 1 is a disposable-effect body that launches an
 * EffectCoroutine in the given scope unless clearSemantics is true. Both modes share the three
 * generic slots owner, tag and content, so each mode casts them back to its own types.
 */
package com.belnozo.obfuscated;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class EffectLambda extends LambdaBase implements Function1 {
    public final int mode;
    public final Object owner;
    public final Object tag;
    public final boolean clearSemantics;
    public final Object content;

    /**
     * The String argument is stored in tag and the Function0 in content, which is how mode 0 reads
     * them back.
     */
    public EffectLambda(Label label, String content, Function0 tag, boolean clearSemantics) {
        super(1);
        this.mode = 0;
        this.owner = label;
        this.tag = content;
        this.clearSemantics = clearSemantics;
        this.content = tag;
    }

    @Override
    public final Object invoke(Object argument) {
        Object owner = this.owner;
        Object content = this.content;
        Object tag = this.tag;
        boolean clearSemantics = this.clearSemantics;
        switch (this.mode) {
            case 0:
                SemanticsBuilder semanticsBuilder = (SemanticsBuilder) argument;
                Checks.checkNotNullParameter(semanticsBuilder, "$this$semantics");
                Label label = (Label) owner;
                // A null label is skipped, leaving the builder's label unset.
                if (label != null) {
                    SemanticsKeys.setLabel(semanticsBuilder, label.value);
                }
                Function0 function0 = (Function0) content;
                // The action is named by the String kept in tag, and its callback wraps the stored
                // Function0.
                SemanticsAction action = new SemanticsAction((String) tag, new FunctionCall(function0, 10));
                KProperty[] delegatedProperties = SemanticsKeys.delegatedProperties;
                SemanticsKey actionKey = SemanticsProperties.action;
                semanticsBuilder.set(actionKey, action);
                Unit unit = Unit.INSTANCE;
                // The flag entry is written, with Unit as its value, only when clearSemantics is
                // false.
                if (!clearSemantics) {
                    semanticsBuilder.set(SemanticsFlags.flagKey, unit);
                }
                return unit;
            default:
                Checks.checkNotNullParameter((EffectScope) argument, "$this$DisposableEffect");
                if (!clearSemantics) {
                    // The coroutine is started only when clearSemantics is false, but an
                    // EffectResult is returned in both cases.
                    CoroutineUtils.launch((Scope) owner, null, null, new EffectCoroutine((Content) content, (StateHolder) tag, null), 3);
                }
                return new EffectResult();
        }
    }

    /**
     * The arguments fill owner, tag and content in the order that mode 1 casts them back.
     */
    public EffectLambda(boolean clearSemantics, Scope scope, StateHolder stateHolder, Content content) {
        super(1);
        this.mode = 1;
        this.clearSemantics = clearSemantics;
        this.owner = scope;
        this.tag = stateHolder;
        this.content = content;
    }
}
