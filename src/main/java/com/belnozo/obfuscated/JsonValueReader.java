/*
 * Recursively turns the next value of a Gson JsonReader into plain Java objects. Arrays become
 * unmodifiable lists and objects become unmodifiable insertion-ordered maps. Scalars become
 * String, Double, Boolean or null.
 */
package com.belnozo.obfuscated;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public abstract class JsonValueReader {
    
    public static final Logger LOGGER = Logger.getLogger(JsonValueReader.class.getName());

    public static Object readJsonValue(JsonReader jsonReader) throws IOException {
        // Fails through Preconditions2 when no value remains, for example when called at the end
        // of an array or object.
        Preconditions2.checkState("unexpected end of JSON", jsonReader.hasNext());
        switch (jsonReader.peek()) {
            case BEGIN_ARRAY:
                jsonReader.beginArray();
                List arrayList = new ArrayList();
                while (jsonReader.hasNext()) {
                    arrayList.add(readJsonValue(jsonReader));
                }

                // The loop stops once hasNext is false, so the closing token is confirmed before
                // endArray consumes it.
                JsonToken jsonToken = jsonReader.peek();
                boolean isArrayEnd = jsonToken == JsonToken.END_ARRAY;
                Preconditions2.checkState("Bad token: " + jsonReader.getPath(), isArrayEnd);

                jsonReader.endArray();
                return Collections.unmodifiableList(arrayList);
            case BEGIN_OBJECT:
                jsonReader.beginObject();
                Map linkedHashMap = new LinkedHashMap();
                while (jsonReader.hasNext()) {
                    // A repeated key overwrites the earlier value but keeps the key's first
                    // position in the map.
                    linkedHashMap.put(jsonReader.nextName(), readJsonValue(jsonReader));
                }

                JsonToken jsonToken2 = jsonReader.peek();
                boolean isObjectEnd = jsonToken2 == JsonToken.END_OBJECT;
                Preconditions2.checkState("Bad token: " + jsonReader.getPath(), isObjectEnd);

                jsonReader.endObject();
                return Collections.unmodifiableMap(linkedHashMap);
            case STRING:
                return jsonReader.nextString();
            case NUMBER:
                // Every number becomes a Double, so 3 reads as 3.0 and integers beyond 2^53 lose
                // precision.
                return jsonReader.nextDouble();
            case BOOLEAN:
                return jsonReader.nextBoolean();
            case NULL:
                jsonReader.nextNull();
                return null;
            default:
                // Reached for name, closing or end-of-document tokens.
                throw new IllegalStateException("Bad token: " + jsonReader.getPath());
        }
    }
}
