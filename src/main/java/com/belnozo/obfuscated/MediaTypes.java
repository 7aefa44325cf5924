/*
 * Provides a shared MediaType for multipart/form-data, built once in the static initializer.
 */
package com.belnozo.obfuscated;

public abstract class MediaTypes {
    public static final MediaType MULTIPART_FORM_DATA;

    static {
        // Every multipart type built here shares the single empty parameter list EmptyValues.LIST.
        EmptyValues noParameters = EmptyValues.LIST;
        new MediaType("multipart", "*", noParameters);
        new MediaType("multipart", "mixed", noParameters);
        new MediaType("multipart", "alternative", noParameters);
        new MediaType("multipart", "related", noParameters);
        MULTIPART_FORM_DATA = new MediaType("multipart", "form-data", noParameters);
        new MediaType("multipart", "signed", noParameters);
        new MediaType("multipart", "encrypted", noParameters);
        new MediaType("multipart", "byteranges", noParameters);
    }
}
