/*
 * Builds the three ConfiguredHttpClient setups, JSON, text/plain and protobuf, which differ only
 * in their Content-Type header and two encoder lists. Each static Lazy field wraps a factory
 * through ConfigLoader.lazy, while the same-named static methods build a new client on every call.
 */
package com.appodeal.ads.network.httpclients;

import com.appodeal.ads.AdsProviderLambda;
import com.appodeal.ads.network.encoders.DefaultEncoder;
import com.appodeal.ads.network.encoders.PlainTextEncoder;
import com.belnozo.obfuscated.ConfigLoader;
import com.belnozo.obfuscated.EmptyItemList;
import com.belnozo.obfuscated.FloatUtils;
import com.belnozo.obfuscated.MapFactory;

import kotlin.Lazy;
import kotlin.Pair;

public abstract class RequestConfigs {

	public static final Lazy textPlainConfig = ConfigLoader.lazy(new ProviderLambda(0));
	/**
	 * Unlike the other two fields, built from AdsProviderLambda(29) rather than ProviderLambda.
	 */
	public static final Lazy jsonConfig = ConfigLoader.lazy(new AdsProviderLambda(29));
	public static final Lazy protobufConfig = ConfigLoader.lazy(new ProviderLambda(1));


	public static final ConfiguredHttpClient jsonConfig() {
        // Header values are lists, so Content-Type maps to a one-element list; both encoder lists
        // are empty.
        return new ConfiguredHttpClient(
                MapFactory.mapOf(
                        new Pair<>(
                                "Content-Type",
                                FloatUtils.listOfOne(
                                        "application/json; charset=UTF-8"
                                )
                        )
                ),
                EmptyItemList.INSTANCE,
                EmptyItemList.INSTANCE
        );
    }

	public static final ConfiguredHttpClient textPlainConfig() {
        PlainTextEncoder plainTextEncoder = PlainTextEncoder.INSTANCE;
        // The second argument lists DefaultEncoder then PlainTextEncoder, in that order, and the
        // third holds DefaultEncoder alone.
        return new ConfiguredHttpClient(
                MapFactory.mapOf(new Pair<>(
                        "Content-Type",
                        FloatUtils.listOfOne("text/plain; charset=UTF-8"))
                ),
                FloatUtils.listOf(
                        DefaultEncoder.INSTANCE, plainTextEncoder
                ),
                FloatUtils.listOfOne(DefaultEncoder.INSTANCE)
        );
    }

	public static final ConfiguredHttpClient protobufConfig() {
        DefaultEncoder defaultEncoder = DefaultEncoder.INSTANCE;
        // The same DefaultEncoder instance fills both encoder lists; no charset is given in the
        // Content-Type.
        return new ConfiguredHttpClient(
                MapFactory.mapOf(new Pair<>(
                        "Content-Type",
                        FloatUtils.listOfOne("application/x-protobuf"))
                ),
                FloatUtils.listOfOne(defaultEncoder),
                FloatUtils.listOfOne(defaultEncoder)
        );
    }
}
