/*
 * Pairs two expressions as one value that can be hashed and written to JSON. The hash is computed
 * once and cached, and JSON output goes through the shared built-in serializer.
 */
package com.belnozo.obfuscated;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class DualExpression implements JSONSerializable, Hashable {
   public final Expression first;
   public final Expression second;
   /**
    * Null until hash() first runs, then returned as is on every later call.
    */
   public Integer cachedHash;

   public DualExpression(Expression first, Expression second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final int hash() {
      Integer cachedHash = this.cachedHash;
      if (cachedHash != null) {
         return cachedHash.intValue();
      } else {
         // Starts from the class's hash and adds the two part hashes, so swapping first and second
         // gives the same result.
         int result = KotlinClassLookup.factory.getOrCreateKotlinClass(DualExpression.class).hashCode();
         result += this.first.hashCode();
         result += this.second.hashCode();
         this.cachedHash = Integer.valueOf(result);
         return result;
      }
   }

   @Override
   public final JSONObject writeToJSON() {
      DualExpressionSerializer serializer = (DualExpressionSerializer) BuiltInParserKt.getBuiltInParserComponent().T.getValue();
      ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
      // Only checks that the serializer is non-null, since writeJson is static.
      serializer.getClass();
      return DualExpressionSerializer.writeJson(context, this);
   }
}
