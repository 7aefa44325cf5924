/*
 * Combines, in one class, a message supplier and a predicate over a single stored string, with the
 * behaviour selected by an integer kind fixed at construction. get() either embeds value in a
 * fixed message (show-tracking failures, bid token notes, initialization, network load and ad unit
 * failures, gradient parameter errors) or passes it to a helper in BidMachine, BidMachineFetcher
 * or UrlProvider. test() compares value with its input; depending on the kind, that input is a
 * map, a plain string, a network event or campaign content. Each switch falls into its own default
 * for the kinds it does not list.
 */
package com.belnozo.obfuscated;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.core.dnsbasedresource.VersionBasedDnsResourceCache;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;

import io.bidmachine.BidMachine;
import io.bidmachine.BidMachineFetcher;
import io.bidmachine.UrlProvider;

import java.util.Map;
import java.util.regex.Pattern;

public final class NetworkFilter implements MessageSupplier, Predicate, Matcher
{
    /**
     * The numbers are case labels only. Any kind not listed in get() or test() takes that method's
     * default branch.
     */
    public final int kind;
    public final String value;
    
    public NetworkFilter(final String value, final int kind) {
        this.kind = kind;
        this.value = value;
    }
    
    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                // This is the default of get(). Any unlisted kind, including kinds that test()
                // handles, produces this message; for example, kind 2 with value "x" returns the
                // out-of-window text ending in "- x".
                final StringBuilder sb = new StringBuilder("Show wasn't tracked: ad view is out of current window - ");
                sb.append(this.value);
                return sb.toString();
            }
            case 23: {
                final StringBuilder sb2 = new StringBuilder("Show wasn't tracked: view transparent verification failed - ");
                sb2.append(this.value);
                return sb2.toString();
            }
            case 22: {
                final StringBuilder sb3 = new StringBuilder("Show wasn't tracked: view visibility verification failed - ");
                sb3.append(this.value);
                return sb3.toString();
            }
            case 20: {
                // Kinds 3 to 7 and kind 20 produce their text through the named SDK classes rather
                // than here.
                return UrlProvider.a(this.value);
            }
            case 16: {
                return "Initialization error: " + this.value;
            }
            case 9: {
                final StringBuilder sb4 = new StringBuilder("BidToken is null by bidTokenId - ");
                sb4.append(this.value);
                return sb4.toString();
            }
            case 8: {
                final StringBuilder sb5 = new StringBuilder("BidTokenId from bidPayload - ");
                sb5.append(this.value);
                return sb5.toString();
            }
            case 7: {
                return BidMachineFetcher.c(this.value);
            }
            case 6: {
                return BidMachine.e(this.value);
            }
            case 5: {
                return BidMachine.g(this.value);
            }
            case 4: {
                return BidMachine.a(this.value);
            }
            case 3: {
                return BidMachine.f(this.value);
            }
            case 26: {
                final StringBuilder sb6 = new StringBuilder("Show wasn't tracked: global visibility verification failed - ");
                sb6.append(this.value);
                return sb6.toString();
            }
            case 27: {
                final StringBuilder sb7 = new StringBuilder("Show wasn't tracked: content or root layout not found - ");
                sb7.append(this.value);
                return sb7.toString();
            }
            case 25: {
                final StringBuilder sb8 = new StringBuilder("Show wasn't tracked: view size verification failed - ");
                sb8.append(this.value);
                return sb8.toString();
            }
            case 24: {
                final StringBuilder sb9 = new StringBuilder("Show wasn't tracked: window focus verification failed - ");
                sb9.append(this.value);
                return sb9.toString();
            }
            case 1: {
                final String value = this.value;
                // Kinds 0 and 1 reject a null value through Checks.checkNotNullParameter. The
                // StringBuilder kinds would instead append the text "null".
                Checks.checkNotNullParameter(value, "$direction");
                return "Incorrect gradient direction parameter - ".concat(value);
            }
            // Kinds 14 and 15 produce one message, and kinds 12 and 13 share another.
            case 15:
            case 14: {
                final StringBuilder sb10 = new StringBuilder("Network (");
                sb10.append(this.value);
                sb10.append(") load fail!");
                return sb10.toString();
            }
            case 13:
            case 12: {
                final StringBuilder sb11 = new StringBuilder("Network (");
                sb11.append(this.value);
                sb11.append(") adUnit register fail: format not provided");
                return sb11.toString();
            }
            case 0: {
                final String value2 = this.value;
                Checks.checkNotNullParameter(value2, "$type");
                return "Incorrect gradient type parameter - ".concat(value2);
            }
        }
    }
    
    @Override
    public final boolean test(final Object o) {
        final String value = this.value;
        switch (this.kind) {
            default: {
                // This is the default of test(). The input must be a Map, otherwise a
                // ClassCastException is thrown. It matches when the "v" entry equals value, so a
                // missing entry gives false.
                final Map map = (Map)o;
                final Pattern pattern = VersionBasedDnsResourceCache.g;
                return value.equals(map.get("v"));
            }
            case 19: {
                // Network events match by name with case ignored; for example, value "neta"
                // matches a network named "NetA".
                return ((SMARewardedNetworkEvent)o).getNetworkName().equalsIgnoreCase(value);
            }
            case 18: {
                // Kind 18 is case-sensitive and kind 17 ignores case. A null input returns false
                // for both, while a non-String input throws ClassCastException.
                return value.equals((String)o);
            }
            case 17: {
                return value.equalsIgnoreCase((String)o);
            }
            case 11: {
                return ((SMAInterstitialNetworkEvent)o).getNetworkName().equalsIgnoreCase(value);
            }
            case 10: {
                return InAppMessageStreamManager.j(value, (CampaignProto.ThickContent)o);
            }
            case 2: {
                return ((SMABannerNetworkEvent)o).getNetworkName().equalsIgnoreCase(value);
            }
        }
    }
}
