/*
 * Base for expression-backed values in eight subclasses (StringDivExpression,
 * IntegerDivExpression, DoubleDivExpression, ColorDivExpression, BooleanDivExpression,
 * UrlDivExpression, ListDivExpression, NamedDivExpression), each holding one typed value that
 * wraps an expression. getValue selects the held value by instanceof checks. isEquivalentTo
 * evaluates both sides, each against its own resolver, and compares the results. hash adds the
 * Kotlin class hash of the runtime class to the held value's hash and caches the sum. A subclass
 * outside the eight makes getValue, hash and isEquivalentTo throw NoWhenBranchMatchedException.
 */
package com.belnozo.obfuscated;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.ExpressionResolver;
import com.yandex.div.serialization.BuiltInParserKt;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONObject;

public abstract class DivExpressionValue implements JSONSerializable, Hashable
{
    /**
     * Memo for hash(): it is null until the first call and afterwards holds the sum computed
     * there. Nothing here resets it, so a later change to the held value does not change the hash.
     */
    public Integer cachedHash;
    
    /**
     * Returns true only when the other object is non-null, its held value has the same value class
     * as this one's, and both expressions evaluate to equal results. This side is evaluated with
     * expressionResolver and the other side with expressionResolver2. A mismatch of kinds returns
     * false without evaluating either expression.
     */
    public final boolean isEquivalentTo(final DivExpressionValue divExpressionValue, final ExpressionResolver expressionResolver, final ExpressionResolver expressionResolver2) {
        boolean result = false;
        if (divExpressionValue != null) {
            final boolean isString = this instanceof StringDivExpression;
            UrlValue urlValue = null;
            IntValue intValue = null;
            DoubleValue doubleValue = null;
            ExpressionValue expressionValue = null;
            BooleanValue booleanValue = null;
            NamedValue namedValue = null;
            StringListValue stringListValue = null;
            StringValue stringValue = null;
            if (isString) {
                final StringDivExpression stringDivExpression = (StringDivExpression)this;
                final Object otherValue = divExpressionValue.getValue();
                if (otherValue instanceof StringValue) {
                    stringValue = (StringValue)otherValue;
                }
                final StringValue ownValue = stringDivExpression.value;
                if (stringValue == null) {
                    ownValue.getClass();
                }
                else {
                    // Strings, URLs, lists and named values are compared with Checks.areEqual on
                    // the evaluated objects. The numeric and boolean kinds unbox their results
                    // first.
                    result = Checks.areEqual(ownValue.expression.evaluate(expressionResolver), stringValue.expression.evaluate(expressionResolver2));
                }
            }
            else if (this instanceof IntegerDivExpression) {
                final IntegerDivExpression integerDivExpression = (IntegerDivExpression)this;
                final Object otherValue = divExpressionValue.getValue();
                if (otherValue instanceof IntValue) {
                    intValue = (IntValue)otherValue;
                }
                final IntValue ownValue = integerDivExpression.value;
                if (intValue == null) {
                    ownValue.getClass();
                }
                else {
                    // Integers are compared as longs, so boxed results of different types still
                    // match; for example, Integer 5 and Long 5 both become 5L.
                    result = (((Number)ownValue.expression.evaluate(expressionResolver)).longValue() == ((Number)intValue.expression.evaluate(expressionResolver2)).longValue());
                }
            }
            else if (this instanceof DoubleDivExpression) {
                final DoubleDivExpression doubleDivExpression = (DoubleDivExpression)this;
                final Object otherValue = divExpressionValue.getValue();
                if (otherValue instanceof DoubleValue) {
                    doubleValue = (DoubleValue)otherValue;
                }
                final DoubleValue ownValue = doubleDivExpression.value;
                if (doubleValue == null) {
                    ownValue.getClass();
                }
                else {
                    // Uses primitive double ==, so NaN never equals NaN, while 0.0 and -0.0
                    // compare equal.
                    result = (((Number)ownValue.expression.evaluate(expressionResolver)).doubleValue() == ((Number)doubleValue.expression.evaluate(expressionResolver2)).doubleValue());
                }
            }
            else if (this instanceof ColorDivExpression) {
                final ColorDivExpression colorDivExpression = (ColorDivExpression)this;
                final Object otherValue = divExpressionValue.getValue();
                if (otherValue instanceof ExpressionValue) {
                    expressionValue = (ExpressionValue)otherValue;
                }
                final ExpressionValue ownValue = colorDivExpression.value;
                if (expressionValue == null) {
                    ownValue.getClass();
                }
                else {
                    // Colors are compared by the intValue of each evaluated number.
                    result = (((Number)ownValue.expression.evaluate(expressionResolver)).intValue() == ((Number)expressionValue.expression.evaluate(expressionResolver2)).intValue());
                }
            }
            else if (this instanceof BooleanDivExpression) {
                final BooleanDivExpression booleanDivExpression = (BooleanDivExpression)this;
                final Object otherValue = divExpressionValue.getValue();
                if (otherValue instanceof BooleanValue) {
                    booleanValue = (BooleanValue)otherValue;
                }
                final BooleanValue ownValue = booleanDivExpression.value;
                if (booleanValue == null) {
                    ownValue.getClass();
                }
                else {
                    // Both results are cast to Boolean; a result of any other type throws
                    // ClassCastException.
                    result = (((Boolean)ownValue.expression.evaluate(expressionResolver)).booleanValue() == ((Boolean)booleanValue.expression.evaluate(expressionResolver2)).booleanValue());
                }
            }
            else if (this instanceof UrlDivExpression) {
                final UrlDivExpression urlDivExpression = (UrlDivExpression)this;
                final Object otherValue = divExpressionValue.getValue();
                if (otherValue instanceof UrlValue) {
                    urlValue = (UrlValue)otherValue;
                }
                final UrlValue ownValue = urlDivExpression.value;
                if (urlValue == null) {
                    ownValue.getClass();
                }
                else {
                    result = Checks.areEqual(ownValue.expression.evaluate(expressionResolver), urlValue.expression.evaluate(expressionResolver2));
                }
            }
            else if (this instanceof ListDivExpression) {
                final ListDivExpression listDivExpression = (ListDivExpression)this;
                final Object otherValue = divExpressionValue.getValue();
                if (otherValue instanceof StringListValue) {
                    stringListValue = (StringListValue)otherValue;
                }
                final StringListValue ownValue = listDivExpression.value;
                if (stringListValue == null) {
                    ownValue.getClass();
                }
                else {
                    result = Checks.areEqual(ownValue.expression.evaluate(expressionResolver), stringListValue.expression.evaluate(expressionResolver2));
                }
            }
            else {
                if (!(this instanceof NamedDivExpression)) {
                    // Only a subclass outside the handled kinds reaches this point.
                    throw new NoWhenBranchMatchedException();
                }
                final NamedDivExpression namedDivExpression = (NamedDivExpression)this;
                final Object otherValue = divExpressionValue.getValue();
                if (otherValue instanceof NamedValue) {
                    namedValue = (NamedValue)otherValue;
                }
                final NamedValue ownValue = namedDivExpression.value;
                if (namedValue == null) {
                    ownValue.getClass();
                }
                else {
                    result = Checks.areEqual(ownValue.expression.evaluate(expressionResolver), namedValue.expression.evaluate(expressionResolver2));
                }
            }
        }
        return result;
    }
    
    /**
     * Returns the one typed value a subclass holds, as an Object. isEquivalentTo uses the runtime
     * class of this value to tell whether two instances are of the same kind.
     */
    public final Object getValue() {
        if (this instanceof StringDivExpression) {
            return ((StringDivExpression)this).value;
        }
        if (this instanceof IntegerDivExpression) {
            return ((IntegerDivExpression)this).value;
        }
        if (this instanceof DoubleDivExpression) {
            return ((DoubleDivExpression)this).value;
        }
        if (this instanceof ColorDivExpression) {
            return ((ColorDivExpression)this).value;
        }
        if (this instanceof BooleanDivExpression) {
            return ((BooleanDivExpression)this).value;
        }
        if (this instanceof UrlDivExpression) {
            return ((UrlDivExpression)this).value;
        }
        if (this instanceof ListDivExpression) {
            return ((ListDivExpression)this).value;
        }
        if (this instanceof NamedDivExpression) {
            return ((NamedDivExpression)this).value;
        }
        throw new NoWhenBranchMatchedException();
    }
    
    @Override
    public final int hash() {
        // When a hash is already cached it is returned directly; otherwise the first call computes
        // the hash and stores it.
        final Integer cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return ((Number)cachedHash).intValue();
        }
        // Adding the runtime class's Kotlin class hash makes instances of different subclasses
        // usually hash differently, even when their held values hash alike.
        final int hashCode = Reflection.factory.getOrCreateKotlinClass(this.getClass()).hashCode();
        int hashCode2;
        if (this instanceof StringDivExpression) {
            hashCode2 = ((StringDivExpression)this).value.hash();
        }
        else if (this instanceof IntegerDivExpression) {
            hashCode2 = ((IntegerDivExpression)this).value.hash();
        }
        else if (this instanceof DoubleDivExpression) {
            hashCode2 = ((DoubleDivExpression)this).value.hash();
        }
        else if (this instanceof ColorDivExpression) {
            hashCode2 = ((ColorDivExpression)this).value.hash();
        }
        else if (this instanceof BooleanDivExpression) {
            hashCode2 = ((BooleanDivExpression)this).value.hash();
        }
        else if (this instanceof UrlDivExpression) {
            hashCode2 = ((UrlDivExpression)this).value.hash();
        }
        else if (this instanceof ListDivExpression) {
            hashCode2 = ((ListDivExpression)this).value.hash();
        }
        else {
            if (!(this instanceof NamedDivExpression)) {
                throw new NoWhenBranchMatchedException();
            }
            hashCode2 = ((NamedDivExpression)this).value.hash();
        }
        // This is plain int addition, so overflow wraps; for example, two hashes near
        // Integer.MAX_VALUE sum to a negative number.
        final int n = hashCode + hashCode2;
        this.cachedHash = n;
        return n;
    }
    
    @Override
    public final JSONObject writeToJSON() {
        // Serialization happens elsewhere: the JsonWriter obtained from the built-in parser
        // component receives the built-in parsing context and this object.
        return ((JsonWriter)BuiltInParserKt.getBuiltInParserComponent().e9.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
