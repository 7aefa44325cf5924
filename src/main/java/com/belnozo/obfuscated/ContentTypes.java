/*
 * Builds several text MIME types with the default charset when the class initializes, keeping only
 * text/plain in a field, which callers read as PLAIN_TEXT.
 */
package com.belnozo.obfuscated;

public abstract class ContentTypes {
    public static final MimeType PLAIN_TEXT;

    static {
        TextCharset charset = TextCharset.DEFAULT;
        new MimeType("text", "*", charset);
        PLAIN_TEXT = new MimeType("text", "plain", charset);
        new MimeType("text", "css", charset);
        new MimeType("text", "csv", charset);
        new MimeType("text", "html", charset);
        new MimeType("text", "javascript", charset);
        new MimeType("text", "vcard", charset);
        new MimeType("text", "xml", charset);
        new MimeType("text", "event-stream", charset);
    }
}
