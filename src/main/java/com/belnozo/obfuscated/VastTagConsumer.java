/*
 * Takes child element names one at a time through accept and hands each recognised one to a
 * RegistryXmlParser, asking it to parse the element as a class or a string and supplying callbacks
 * built around the lists and builder held here. The constructor used fixes tag: 0 handles
 * ClickThrough, ClickTracking and CustomClick with a VideoClicks.Builder, 1 handles Viewable,
 * NotViewable and ViewUndetermined with a fourth list kept in builder, and 2 handles Wrapper
 * children with a Wrapper.Builder. The lists are stored as given, not copied, and a name matching
 * no branch causes no parser call.
 */
package com.belnozo.obfuscated;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.ArrayList;

public final class VastTagConsumer implements Consumer {
    /**
     * Set only by the constructors, to 0, 1 or 2, and read once per accept call to pick the switch
     * branch; the default branch serves 2.
     */
    public final int tag;

    public final RegistryXmlParser parser;
    /**
     * Declared Object because its class depends on tag: a VideoClicks.Builder for 0, an ArrayList
     * for 1, a Wrapper.Builder for 2; accept casts it back to what its branch expects.
     */
    public final Object builder;
    public final ArrayList clickList;
    public final ArrayList impressionList;
    public final ArrayList errorList;

    public VastTagConsumer(RegistryXmlParser parser, VideoClicks.Builder builder, ArrayList clickList, ArrayList impressionList, ArrayList errorList) {
        this.tag = 0;
        this.parser = parser;
        this.builder = builder;
        this.clickList = clickList;
        this.impressionList = impressionList;
        this.errorList = errorList;
    }

    /**
     * Tag 1 has no builder, so the fifth list is kept in builder and cast back to ArrayList for
     * ViewUndetermined.
     */
    public VastTagConsumer(RegistryXmlParser parser, ArrayList clickList, ArrayList impressionList, ArrayList errorList, ArrayList undetermined) {
        this.tag = 1;
        this.parser = parser;
        this.clickList = clickList;
        this.impressionList = impressionList;
        this.errorList = errorList;
        this.builder = undetermined;
    }

    /**
     * The overloads are told apart by parameter types; here the Wrapper.Builder is the fourth
     * argument rather than the second.
     */
    public VastTagConsumer(RegistryXmlParser parser, ArrayList clickList, ArrayList impressionList, Wrapper.Builder builder, ArrayList errorList) {
        this.tag = 2;
        this.parser = parser;
        this.clickList = clickList;
        this.impressionList = impressionList;
        this.builder = builder;
        this.errorList = errorList;
    }

    @Override
    public final void accept(Object object) {
        // object must be a String or the cast throws ClassCastException; matching ignores case, so
        // "clickthrough" takes the ClickThrough branch.
        int i = this.tag;
        String str = (String) object;
        switch (i) {
            case 0:
                // str.equalsIgnoreCase throws NullPointerException on a null name here and in the
                // default branch, while the tag 1 branch compares from the literal side and simply
                // matches nothing.
                if (str.equalsIgnoreCase("ClickThrough")) {
                    this.parser.parseClass("ClickThrough", new BuilderListCallback(6, (VideoClicks.Builder) this.builder, this.clickList));
                    break;
                } else if (str.equalsIgnoreCase("ClickTracking")) {
                    this.parser.parseClass("ClickTracking", new ListPairCallback(this.impressionList, this.clickList, 12));
                    break;
                } else if (str.equalsIgnoreCase("CustomClick")) {
                    this.parser.parseClass("CustomClick", new ListPairCallback(this.errorList, this.clickList, 13));
                    break;
                } else {
                    break;
                }
            case 1:
                if ("Viewable".equalsIgnoreCase(str)) {
                    this.parser.parseString(new ListAddCallback(this.clickList, 10), new ErrorCallback(this.impressionList, 17));
                    break;
                } else if ("NotViewable".equalsIgnoreCase(str)) {
                    this.parser.parseString(new ListAddCallback(this.errorList, 10), new ErrorCallback(this.impressionList, 18));
                    break;
                } else if ("ViewUndetermined".equalsIgnoreCase(str)) {
                    // The ViewUndetermined list is the one held in builder, the fifth constructor
                    // argument.
                    this.parser.parseString(new ListAddCallback((ArrayList) this.builder, 10), new ErrorCallback(this.impressionList, 19));
                    break;
                } else {
                    break;
                }
            default:
                // Wrapper children; since case is ignored, "VastAdTagURI" also matches an element
                // written VASTAdTagURI.
                if (str.equalsIgnoreCase("Impression")) {
                    this.parser.parseClass("Impression", new ListPairCallback(this.clickList, this.impressionList, 14));
                    break;
                } else if (str.equalsIgnoreCase("VastAdTagURI")) {
                    this.parser.parseString(new BuilderCallback((Wrapper.Builder) this.builder, 5), new ErrorCallback(this.impressionList, 23));
                    break;
                } else if (str.equalsIgnoreCase("BlockedAdCategories")) {
                    this.parser.parseString(new BuilderCallback((Wrapper.Builder) this.builder, 6), new ErrorCallback(this.impressionList, 20));
                    break;
                } else if (str.equalsIgnoreCase("AdSystem")) {
                    // AdSystem, ViewableImpression, AdVerifications and Creatives all use
                    // BuilderParseCallback with the same builder and impressionList, told apart
                    // only by its last argument, 0 to 3.
                    this.parser.parseClass("AdSystem", new BuilderParseCallback((Wrapper.Builder) this.builder, this.impressionList, 0));
                    break;
                } else if (str.equalsIgnoreCase("Error")) {
                    this.parser.parseString(new ListAddCallback(this.errorList, 10), new ErrorCallback(this.impressionList, 21));
                    break;
                } else if (str.equalsIgnoreCase("ViewableImpression")) {
                    this.parser.parseClass("ViewableImpression", new BuilderParseCallback((Wrapper.Builder) this.builder, this.impressionList, 1));
                    break;
                } else if (str.equalsIgnoreCase("AdVerifications")) {
                    this.parser.parseClass("AdVerifications", new BuilderParseCallback((Wrapper.Builder) this.builder, this.impressionList, 2));
                    break;
                } else if (str.equalsIgnoreCase("Creatives")) {
                    this.parser.parseClass("Creatives", new BuilderParseCallback((Wrapper.Builder) this.builder, this.impressionList, 3));
                    break;
                } else {
                    break;
                }
        }
    }
}
