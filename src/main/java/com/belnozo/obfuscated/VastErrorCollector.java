/*
 * Consumer that appends whatever it receives to one shared list, with kind deciding how the input
 * becomes an element. Most kinds expect an Exception and wrap it through
 * JsonTemplates.buildParseError with a message and the name of the VAST element concerned. Other
 * kinds add the received object as is, add a fixed ParseError, or copy a whole list. Kind 18
 * passes the list to a registry instead. Because the list is raw, what its elements are depends on
 * kind: parse errors, strings, companions, beacons or static resources.
 */
package com.belnozo.obfuscated;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.ArrayList;
import java.util.List;

public final class VastErrorCollector implements Consumer {
    public final int kind;
    /**
     * Shared with the creator. Each accept call appends to it in place, except kind 18, which
     * reads it.
     */
    public final ArrayList errors;

    public VastErrorCollector(ArrayList arrayList, int i2) {
        this.kind = i2;
        this.errors = arrayList;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Branches on value. Kind 1 covers AdParameters, 2 Ad, 3 AdSystem, 4 Advertiser, 6
        // Category, 7 CompanionAds, 9 Companion, 11 and 23 IFrameResource, 12
        // CompanionClickThrough, 13 and 24 HTMLResource, 14 AltText, 17 Creative, 20 to 22 the
        // icon fields, 25 IconViewTracking and 28 AdTitle. Any value not matched, such as 29 or
        // -1, falls through to the Error element.
        int i2 = this.kind;
        if (i2 == 0) {
            // Kind 0 expects an already built ParseError and stores it unchanged. Any other type
            // fails the cast with ClassCastException.
            this.errors.add((ParseError) obj);
        } else if (i2 != 1) {
            if (i2 == 2) {
                this.errors.add(JsonTemplates.buildParseError((Exception) obj, "Unable to parse tags in Ad", "Ad"));
            } else if (i2 == 3) {
                this.errors.add(JsonTemplates.buildParseError((Exception) obj, "Unable to parse AdServer name value", "AdSystem"));
            } else if (i2 == 4) {
                this.errors.add(JsonTemplates.buildParseError((Exception) obj, "Unable to parse Advertiser name value", "Advertiser"));
            } else if (i2 == 5) {
                // Kind 5 adds the object with no cast, so it accepts any type.
                this.errors.add(obj);
            } else if (i2 == 6) {
                this.errors.add(JsonTemplates.buildParseError((Exception) obj, "Unable to parse Category code value", "Category"));
            } else if (i2 == 7) {
                this.errors.add(JsonTemplates.buildParseError((Exception) obj, "Unable to parse tags in CompanionAds", "CompanionAds"));
            } else if (i2 != 8) {
                if (i2 != 9) {
                    if (i2 == 10) {
                        // Kinds 10, 15 and 16 cast the input to String, VastBeacon or
                        // StaticResource respectively and then add it unchanged.
                        this.errors.add((String) obj);
                    } else if (i2 == 11) {
                        this.errors.add(JsonTemplates.buildParseError((Exception) obj, "Unable to parse IFrameResource", "IFrameResource"));
                    } else if (i2 != 12) {
                        if (i2 == 13) {
                            this.errors.add(JsonTemplates.buildParseError((Exception) obj, "Unable to parse HtmlResource", "HTMLResource"));
                        } else if (i2 == 14) {
                            this.errors.add(JsonTemplates.buildParseError((Exception) obj, "Unable to parse AltText", "AltText"));
                        } else if (i2 == 15) {
                            this.errors.add((VastBeacon) obj);
                        } else if (i2 == 16) {
                            this.errors.add((StaticResource) obj);
                        } else if (i2 != 17) {
                            if (i2 == 18) {
                                DiRegistry diRegistry = (DiRegistry) obj;
                                ArrayList arrayList = this.errors;
                                // Kind 18 adds nothing. It treats the input as a DiRegistry and
                                // passes each element already in the list to a DiRegistryConsumer
                                // of kind 3 built around that registry, so the list must be filled
                                // before this call.
                                Iterables.forEach(arrayList, new DiRegistryConsumer(diRegistry, 3));
                            } else if (i2 != 19) {
                                if (i2 == 20) {
                                    this.errors.add(JsonTemplates.buildParseError((Exception) obj, "Unable to parse IconClicks value", "IconClicks"));
                                } else if (i2 == 21) {
                                    this.errors.add(JsonTemplates.buildParseError((Exception) obj, "Unable to parse IconClickThrough value", "IconClickThrough"));
                                } else if (i2 == 22) {
                                    this.errors.add(JsonTemplates.buildParseError((Exception) obj, "Unable to parse URL value", "Icon"));
                                } else if (i2 == 23) {
                                    this.errors.add(JsonTemplates.buildParseError((Exception) obj, "Unable to parse IFrameResource value", "IFrameResource"));
                                } else if (i2 == 24) {
                                    this.errors.add(JsonTemplates.buildParseError((Exception) obj, "Unable to parse HTMLResource value", "HTMLResource"));
                                } else if (i2 == 25) {
                                    this.errors.add(JsonTemplates.buildParseError((Exception) obj, "Unable to parse IconViewTracking value", "IconViewTracking"));
                                } else if (i2 == 26) {
                                    // Kind 26 expects a List and appends all of its elements in
                                    // their order. An empty list leaves the collection unchanged.
                                    this.errors.addAll((List) obj);
                                } else if (i2 == 27) {
                                    // Kind 27 ignores its input and always records the same
                                    // ParseError for the InLine element, just as kind 19 does for
                                    // Extension.
                                    this.errors.add(ParseError.buildFrom("InLine", new Exception("Unable to parse tags in InLine")));
                                } else if (i2 != 28) {
                                    this.errors.add(JsonTemplates.buildParseError((Exception) obj, "Unable to parse Error value", "Error"));
                                } else {
                                    this.errors.add(JsonTemplates.buildParseError((Exception) obj, "Unable to parse AdTitle value", "AdTitle"));
                                }
                            } else {
                                this.errors.add(ParseError.buildFrom("Extension", new Exception("Unable to parse tags in Extension")));
                            }
                        } else {
                            this.errors.add(JsonTemplates.buildParseError((Exception) obj, "Unable to parse tags in Creative", "Creative"));
                        }
                    } else {
                        this.errors.add(JsonTemplates.buildParseError((Exception) obj, "Unable to parse CompanionClickThrough", "CompanionClickThrough"));
                    }
                } else {
                    this.errors.add(JsonTemplates.buildParseError((Exception) obj, "Unable to parse tags in Companion", "Companion"));
                }
            } else {
                // Kind 8 stores a parsed Companion model rather than an error.
                this.errors.add((Companion) obj);
            }
        } else {
            this.errors.add(JsonTemplates.buildParseError((Exception) obj, "Unable to parse AdParameters body", "AdParameters"));
        }
    }
}
