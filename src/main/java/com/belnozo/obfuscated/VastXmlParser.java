/*
 * Parses XML entirely inside its constructor and leaves the outcome in result: for type 1 an
 * EnumMap from each TrackingEvent to the texts of its Tracking children, otherwise a List of Ad2
 * objects, each holding an InLine or Wrapper2 with its creatives, extensions, impression and error
 * texts. The caller hands over an XmlPullParser sitting on the element's start tag; on return it
 * sits on that element's end tag, and XmlPullParserException is thrown if either position is
 * wrong. Nested Creatives and Extensions go to VastParsers, and each unrecognised element is
 * passed to skip so the walk stays aligned.
 */
package com.belnozo.obfuscated;

import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class VastXmlParser extends XmlTagParser {
    public static final String[] VERSION_KEYS = {"version"};
    /**
     * Chosen by the caller; 1 selects the tracking walk in the constructor, and getAttributeNames
     * switches on it, where only 0 adds the version attribute.
     */
    public final int type;
    /**
     * Typed Object because its runtime class depends on type; callers must cast it to EnumMap or
     * List to match the type they passed.
     */
    public final Object result;

    // Type 1 reads a TrackingEvents element, any other type reads a whole VAST document.
    public VastXmlParser(XmlPullParser xpp, int type) throws IOException, XmlPullParserException {
        super(0);
        this.type = type;
        // type is already assigned at this point, which matters because the overridden
        // getAttributeNames below switches on it.
        readAttributes(xpp);
        if (type == 1) {
            this.result = new EnumMap(TrackingEvent.class);
            // Event type 2 is XmlPullParser.START_TAG and 3 is END_TAG; a null namespace lets
            // require accept any namespace.
            xpp.require(2, null, "TrackingEvents");
            // Loop rule: each start-tag child is consumed through its own end tag by exactly one
            // branch, so the first END_TAG next() returns here is the closing TrackingEvents tag;
            // text and other events are ignored. A branch that stopped early would end the loop on
            // the wrong tag and make the closing require throw.
            while (xpp.next() != 3) {
                if (xpp.getEventType() == 2) {
                    String currentTagName = xpp.getName();
                    if (isTag(currentTagName, "Tracking")) {
                        XmlTagParser trackingParser = new TrackingParser(2);
                        trackingParser.readAttributes(xpp);
                        String stringAttr = trackingParser.getAttribute("event");
                        TrackingEvent trackingEvent = null;
                        try {
                            // Enum.valueOf needs the exact constant name and throws
                            // IllegalArgumentException for an unknown name or NullPointerException
                            // for null; both are caught and logged, and the element is then
                            // skipped.
                            trackingEvent = TrackingEvent.valueOf(stringAttr);
                        } catch (Exception e) {
                            Logger2.log("VastXmlTag", "Event: %s is not valid. Skipping it.", stringAttr);
                        }
                        if (trackingEvent != null) {
                            // Unlike Impression and Error in the VAST branch, empty texts are kept
                            // here.
                            String textValue = readText(xpp);
                            // Texts gather per event in document order: two Tracking elements with
                            // the same valid event give one list of two entries, the first
                            // element's text first.
                            List<String> urls = (List) ((EnumMap) this.result).get(trackingEvent);
                            if (urls != null) {
                                urls.add(textValue);
                            } else {
                                ArrayList newUrls = new ArrayList();
                                newUrls.add(textValue);
                                ((EnumMap) this.result).put(trackingEvent, newUrls);
                            }
                        } else {
                            skip(xpp);
                        }
                    } else {
                        skip(xpp);
                    }
                }
            }
            xpp.require(3, null, "TrackingEvents");
        } else {
            this.result = new ArrayList();
            // Only Ad children are read at this level; anything else is skipped.
            xpp.require(2, null, "VAST");
            while (xpp.next() != 3) {
                if (xpp.getEventType() == 2) {
                    String currentTagName = xpp.getName();
                    if (isTag(currentTagName, "Ad")) {
                        List<Ad2> ads = (List) this.result;
                        Ad2 ad = new Ad2(0);
                        ad.readAttributes(xpp);
                        // Attributes are read first, then require confirms the parser still sits
                        // on the Ad start tag before its child loop begins.
                        xpp.require(2, null, "Ad");
                        while (xpp.next() != 3) {
                            if (xpp.getEventType() == 2) {
                                String currentTagName2 = xpp.getName();
                                if (isTag(currentTagName2, "InLine")) {
                                    InLine inLine = new InLine(0);
                                    inLine.readAttributes(xpp);
                                    xpp.require(2, null, "InLine");
                                    while (xpp.next() != 3) {
                                        if (xpp.getEventType() == 2) {
                                            String currentTagName3 = xpp.getName();
                                            if (isTag(currentTagName3, "Creatives")) {
                                                // A second Creatives or Extensions element replaces
                                                // the earlier result instead of merging with it; the
                                                // same holds in the Wrapper branch.
                                                inLine.creatives = VastParsers.parseCreatives(xpp);
                                            } else if (isTag(currentTagName3, "Extensions")) {
                                                inLine.extensions = VastParsers.parseExtensions(xpp);
                                            } else if (isTag(currentTagName3, "Impression")) {
                                                String textValue = readText(xpp);
                                                // TextUtils.isEmpty drops null and zero-length
                                                // texts, so impressions and errors stay null until a
                                                // non-empty value arrives and may still be null
                                                // after parsing; whitespace-only text is added.
                                                if (!TextUtils.isEmpty(textValue)) {
                                                    if (inLine.impressions == null) {
                                                        inLine.impressions = new ArrayList();
                                                    }
                                                    inLine.impressions.add(textValue);
                                                }
                                            } else if (isTag(currentTagName3, "Error")) {
                                                String textValue2 = readText(xpp);
                                                if (!TextUtils.isEmpty(textValue2)) {
                                                    if (inLine.errors == null) {
                                                        inLine.errors = new ArrayList();
                                                    }
                                                    inLine.errors.add(textValue2);
                                                }
                                            } else if (isTag(currentTagName3, "AdSystem")) {
                                                new AdSystem(0).readAttributes(xpp);
                                                skip(xpp);
                                            } else {
                                                skip(xpp);
                                            }
                                        }
                                    }
                                    xpp.require(3, null, "InLine");
                                    // Assigned after the loop; if an Ad holds both InLine and
                                    // Wrapper, the later one replaces the earlier, and with
                                    // neither, adElement keeps whatever Ad2 set.
                                    ad.adElement = inLine;
                                } else if (isTag(currentTagName2, "Wrapper")) {
                                    Wrapper2 wrapper = new Wrapper2(0);
                                    wrapper.readAttributes(xpp);
                                    xpp.require(2, null, "Wrapper");
                                    while (xpp.next() != 3) {
                                        if (xpp.getEventType() == 2) {
                                            String currentTagName4 = xpp.getName();
                                            if (isTag(currentTagName4, "Creatives")) {
                                                wrapper.creatives = VastParsers.parseCreatives(xpp);
                                            } else if (isTag(currentTagName4, "Extensions")) {
                                                wrapper.extensions = VastParsers.parseExtensions(xpp);
                                            } else if (isTag(currentTagName4, "Impression")) {
                                                String textValue3 = readText(xpp);
                                                if (!TextUtils.isEmpty(textValue3)) {
                                                    if (wrapper.impressions == null) {
                                                        wrapper.impressions = new ArrayList();
                                                    }
                                                    wrapper.impressions.add(textValue3);
                                                }
                                            } else if (isTag(currentTagName4, "Error")) {
                                                String textValue4 = readText(xpp);
                                                if (!TextUtils.isEmpty(textValue4)) {
                                                    if (wrapper.errors == null) {
                                                        wrapper.errors = new ArrayList();
                                                    }
                                                    wrapper.errors.add(textValue4);
                                                }
                                            } else if (isTag(currentTagName4, "AdSystem")) {
                                                new AdSystem(0).readAttributes(xpp);
                                                skip(xpp);
                                            } else if (isTag(currentTagName4, "VASTAdTagURI")) {
                                                // Stored as read, empty or not; a repeated
                                                // VASTAdTagURI overwrites the previous value.
                                                wrapper.vastAdTagUri = readText(xpp);
                                            } else {
                                                skip(xpp);
                                            }
                                        }
                                    }
                                    xpp.require(3, null, "Wrapper");
                                    ad.adElement = wrapper;
                                } else {
                                    skip(xpp);
                                }
                            }
                        }
                        xpp.require(3, null, "Ad");
                        // Each Ad is added once its end tag is confirmed, even when it held
                        // neither InLine nor Wrapper.
                        ads.add(ad);
                    } else {
                        skip(xpp);
                    }
                }
            }
            xpp.require(3, null, "VAST");
        }
    }

    @Override // com.belnozo.obfuscated.XmlTagParser
    public String[] getAttributeNames() {
        // Type 0 limits the attribute list to "version"; type 1 and any other value, including a
        // VAST parse with a type other than 0, fall back to the inherited list.
        switch (this.type) {
            case 0:
                return VERSION_KEYS;
            default:
                return super.getAttributeNames();
        }
    }
}
