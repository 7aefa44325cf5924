/*
 * Collects VAST parsing failures into a shared list, with an integer kind picking which tag or
 * attribute each failure is reported against. Most kinds take an Exception and wrap it through
 * JsonTemplates.createError with a fixed message and element name. A few differ in input type or
 * in how the error is built. One instance serves one kind, so callers make a separate consumer per
 * field but can point them all at the same list.
 */
package com.belnozo.obfuscated;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.ArrayList;
import java.util.Collection;

public final class ParseErrorConsumer
implements Consumer {
    /**
     * Set at construction and never changed. Values 0 to 22 have their own cases; any other value,
     * including 23 or a negative one, falls to the VastAdTagURI default.
     */
    public final int kind;
    public final ArrayList errors;

    /**
     * The given list is stored as the field, so everything accepted lands in the caller's list.
     */
    public ParseErrorConsumer(ArrayList arrayList, int kind) {
        this.kind = kind;
        this.errors = arrayList;
    }

    @Override
    public final void accept(Object object) {
        // The object must match the kind: an Exception for most cases, a Collection for 5 and a
        // String for 11, and a mismatch throws ClassCastException. For example, kind 4 given a
        // NumberFormatException adds one error tagged Duration.
        switch (kind) {
            case 0:
                this.errors.add(JsonTemplates.createError((Exception) object, "Unable to parse Description value", "Description"));
                return;
            case 1:
                this.errors.add(JsonTemplates.createError((Exception) object, "Unable to parse AdServingId value", "AdServingId"));
                return;
            case 2:
                this.errors.add(JsonTemplates.createError((Exception) object, "Unable to parse URI value", "uri"));
                return;
            // The incoming exception is cast but not used; the recorded error carries a fresh
            // message under Linear.
            case 3: {
                Exception exception = (Exception) object;
                this.errors.add(ParseError.buildFrom("Linear", new Exception("Unable to parse tags in Linear")));
                return;
            }
            case 4:
                this.errors.add(JsonTemplates.createError((Exception) object, "Unable to parse Duration value", "Duration"));
                return;
            case 5:
                // Merges a whole batch at once, so one call can add zero or many entries.
                this.errors.addAll((Collection) object);
                return;
            case 6:
                this.errors.add(JsonTemplates.createError((Exception) object, "Unable to parse URL value", "url"));
                return;
            case 7:
                this.errors.add(JsonTemplates.createError((Exception) object, "Unable to parse StaticResource uri", "StaticResource"));
                return;
            // Kinds 6 and 8 produce identical errors.
            case 8:
                this.errors.add(JsonTemplates.createError((Exception) object, "Unable to parse URL value", "url"));
                return;
            case 9:
                this.errors.add(JsonTemplates.createError((Exception) object, "Unable to parse UniversalAdId value", "UniversalAdId"));
                return;
            case 10:
                this.errors.add(JsonTemplates.createError((Exception) object, "Unable to parse tags in Vast", "VAST"));
                return;
            case 11: {
                String value = (String) object;
                ArrayList errors = this.errors;
                // Nothing is added for a null string; otherwise a ListAddingConsumer with kind 10
                // handles it against the same list.
                Objects.onNotNull(value, new ListAddingConsumer(errors, 10));
                return;
            }
            case 12:
                this.errors.add(JsonTemplates.createError((Exception) object, "Unable to parse Error in Vast", "Error"));
                return;
            case 13:
                this.errors.add(JsonTemplates.createError((Exception) object, "Unable to parse tags in Verification", "Verification"));
                return;
            case 14:
                this.errors.add(JsonTemplates.createError((Exception) object, "Unable to parse verification parameters", "VerificationParameters"));
                return;
            case 15:
                this.errors.add(JsonTemplates.createError((Exception) object, "Unable to parse tags in VideoClicks", "VideoClicks"));
                return;
            // Same shape as kind 3, reporting against ViewableImpression with its own fixed
            // message.
            case 16: {
                Exception exception = (Exception) object;
                this.errors.add(ParseError.buildFrom("ViewableImpression", new Exception("Unable to parse tags in ViewableImpression")));
                return;
            }
            case 17:
                this.errors.add(JsonTemplates.createError((Exception) object, "Unable to parse ViewableImpression value", "Viewable"));
                return;
            case 18:
                this.errors.add(JsonTemplates.createError((Exception) object, "Unable to parse NotViewableImpression value", "NotViewable"));
                return;
            case 19:
                this.errors.add(JsonTemplates.createError((Exception) object, "Unable to parse ViewUndetermined value", "ViewUndetermined"));
                return;
            case 20:
                this.errors.add(JsonTemplates.createError((Exception) object, "Unable to parse BlockedAdCategories in Wrapper", "BlockedAdCategories"));
                return;
            case 21:
                this.errors.add(JsonTemplates.createError((Exception) object, "Unable to parse Error in Wrapper", "Error"));
                return;
            case 22:
                this.errors.add(JsonTemplates.createError((Exception) object, "Unable to parse tags in Wrapper", "Wrapper"));
                return;
            default:
                this.errors.add(JsonTemplates.createError((Exception) object, "Unable to parse VastAdTagUri in Wrapper", "VastAdTagURI"));
                return;
        }
    }
}
