package com.belnozo.obfuscated;

/**
 * Joins the pieces of a script. A null piece prints as "null", as string concatenation does.
 */
public final class JsScriptBuilder {
    public static String join(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
