/*
 * Picks one of several unrelated bodies by kind and casts the three captured values to whatever
 * that body needs, so a kind paired with values of other types throws ClassCastException when
 * invoked. Kinds 0 and 3 pass certificates through a CertPinner's cleaner, 1 replays or skips a
 * composer group, 2 measures text width, 4 detaches listeners, and 5 rebuilds consent state from
 * preferences. The other kinds assemble SDK objects or forward to a three-argument function, and
 * any kind outside 0 to 9 takes the last branch.
 */
package com.belnozo.obfuscated

import android.text.BoringLayout
import android.text.Layout
import android.text.Spanned
import android.text.TextPaint
import java.security.cert.X509Certificate
import org.json.JSONArray
import org.json.JSONException

/**
 * Zero-argument lambda whose body is chosen by [kind]; [first], [second] and
 * [third] hold the captured values for that body.
 */
class SwitchedLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : LambdaBase(0), Function0<Any?> {

    /**
     * Fixes kind to 6 and stores function, request and callback as first, second and third; source
     * is not stored.
     */
    constructor(
        function: Function3<Any?, Any?, Any?, Any?>,
        source: AdSource,
        request: LoadRequest,
        callback: LoadCallback,
    ) : this(function, request, callback, 6)

    override fun invoke(): Any? =
        when (this.kind) {
            0 -> {
                val cleaner = (this.first as CertPinner).chainCleaner
                val certificates = this.second as List<*>
                // Without a cleaner the list is used as given; otherwise the cleaner gets the list
                // and the String in third. Every element is then cast to X509Certificate, so any
                // other entry throws.
                val chain = (if (cleaner != null) cleaner.clean(certificates, this.third as String) else certificates) as Iterable<*>
                chain.map { it as X509Certificate }
            }

            1 -> {
                val composer = this.second as GroupComposer
                val content = this.first as ContentLambda?
                if (content != null) {
                    composer.startGroup(200, GroupKeys.INVOCATION)
                    val invocation = content as Function2<Any?, Int, Unit>
                    invocation.invoke(composer, 1)
                    composer.end(false)
                } else {
                    // With no pending invalidations the whole group is skipped and its node count
                    // added; otherwise it is entered, recomposed to its end and exited with the
                    // same key, dataKey and data.
                    if (composer.invalidations.isEmpty()) {
                        composer.groupNodeCount += composer.reader.skipGroup()
                    } else {
                        val reader = composer.reader
                        val key = reader.groupKey()
                        val current = reader.currentGroup
                        val end = reader.currentEnd
                        val groups = reader.groups
                        // The object key is read only while the reader is inside a group; at the
                        // end it stays null.
                        val dataKey = if (current < end) reader.objectKeyAt(current, groups) else null
                        val data = reader.groupAux()
                        composer.enterGroupKey(key, dataKey, data)
                        composer.startReaderGroup(GroupFlags.isNode(reader.currentGroup, groups), null)
                        composer.recomposeToGroupEnd()
                        reader.endGroup()
                        composer.exitGroupKey(key, dataKey, data)
                    }
                }
                Unit
            }

            2 -> {
                val metrics = ((this.first as TextIntrinsics).boringMetrics as Lazy<*>).value as BoringLayout.Metrics?
                val paint = this.third as TextPaint
                val text = this.second as CharSequence
                // Metrics from the lazy boring-layout check give the width directly; otherwise the
                // whole text is measured with the paint.
                var width = if (metrics != null) {
                    metrics.width.toFloat()
                } else {
                    Layout.getDesiredWidth(text, 0, text.length, paint)
                }
                // Zero width or unspanned text is returned as is. With paint letter spacing set,
                // 0.5 is always added; without it, only if a span of either letter-spacing type
                // exists. Example: width 100.0, no paint spacing and one EmLetterSpacingSpan gives
                // 100.5.
                if (width != 0.0f && text is Spanned) {
                    if (paint.letterSpacing == 0.0f) {
                        // Starting from -1, nextSpanTransition returns text.length only when no
                        // span of that class occurs, so a smaller result means one is present.
                        if (text.nextSpanTransition(-1, text.length, PixelLetterSpacingSpan::class.java) != text.length ||
                            text.nextSpanTransition(-1, text.length, EmLetterSpacingSpan::class.java) != text.length
                        ) {
                            width += 0.5f
                        }
                    } else {
                        width += 0.5f
                    }
                }
                width
            }

            3 -> {
                val cleaner = (this.first as CertPinner).chainCleaner
                // Unlike kind 0 the cleaner is required here: a null cleaner throws
                // NullPointerException. Peer certificates are cleaned for the host of the server
                // URL.
                cleaner!!.clean((this.second as TlsHandshake).peerCertificates(), (this.third as ServerAddress).url.host)
            }

            4 -> {
                val view = this.first as HostView
                // Removes both registrations: the attach-state listener on the view and the
                // container listener in the view's holder.
                view.removeOnAttachStateChangeListener(this.second as AttachListener)
                val listener = this.third as ContainerListener
                ViewListeners.holderOf(view).listeners.remove(listener)
                Unit
            }

            5 -> {
                val preferences = (this.first as AndroidModule).preferences()
                val tracker = (this.second as TrackerModule).eventTracker()
                // The store starts with an empty map, so a missing or empty saved entry yields a
                // provider with no consents.
                val store = ConsentStore()
                store.consents = HashMap()
                val saved = preferences.getString("privacy_standards", "")
                if (!saved!!.isEmpty()) {
                    try {
                        // A malformed entry throws JSONException, which ends the loop: entries
                        // before it stay in the store, later ones are dropped.
                        val array = JSONArray(saved)
                        val length = array.length()
                        for (i in 0 until length) {
                            val jsonObject = array.getJSONObject(i)
                            val standardName = jsonObject.getString("privacyStandard")
                            val consentValue = jsonObject.getString("consent")
                            val consent: DataConsent? = when (standardName) {
                                "gdpr" -> {
                                    // Only "1" and "0" are recognised; any other value gives null
                                    // and is reported below.
                                    if ("1" == consentValue) {
                                        Consent(TargetingChoice.BEHAVIORAL)
                                    } else if ("0" == consentValue) {
                                        Consent(TargetingChoice.NON_BEHAVIORAL)
                                    } else {
                                        null
                                    }
                                }

                                "us_privacy" -> {
                                    // Only these two exact strings are recognised, as opt-in and
                                    // opt-out of sale; others give null.
                                    if ("1YN-" == consentValue) {
                                        Consent(SaleChoice.OPT_IN_SALE)
                                    } else if ("1YY-" == consentValue) {
                                        Consent(SaleChoice.OPT_OUT_SALE)
                                    } else {
                                        null
                                    }
                                }

                                "coppa" -> {
                                    // Consent is read as a boolean here; a value that is neither a
                                    // boolean nor "true" or "false" throws and ends parsing.
                                    val z = jsonObject.getBoolean("consent")
                                    CoppaConsent().apply {
                                        this.standard = "coppa"
                                        this.value = z
                                    }
                                }

                                "lgpd" -> {
                                    val z = jsonObject.getBoolean("consent")
                                    Consent().apply {
                                        this.standard = "lgpd"
                                        this.value = z
                                    }
                                }

                                else -> Consent(jsonObject.getString("privacyStandard"), jsonObject.getString("consent"))
                            }
                            // Consents are keyed by standard, so a repeated standard overwrites
                            // the earlier one.
                            if (consent != null) {
                                store.consents.put(consent.standard, consent)
                            } else {
                                tracker.track(TrackingEvents.error(TrackingEventName.PERSISTED_DATA_READING_ERROR, standardName))
                                SdkLogger.error("Failed to load consent: $standardName", null)
                            }
                        }
                    } catch (e: JSONException) {
                        // The partly filled store is still used below.
                        tracker.track(TrackingEvents.error(TrackingEventName.DECODING_ERROR, e.message))
                        e.printStackTrace()
                    }
                }
                val provider = ConsentProvider(store)
                val supplier = KeyedSupplier(26)
                val callback = IndexedCallback(store, 12)
                val component = this.third as SdkComponent
                val config = component.config.value as SdkConfig
                val environment = component.environment.value as SdkEnvironment
                val identifier = component.identifier.value as String
                val api = PrivacyApi(provider, supplier, callback, config, environment)
                api.onChange = IndexedCallback(15)
                api
            }

            // Calls the stored function with null first and casts the result to LoadResult, so any
            // other return type throws.
            6 -> {
                (this.first as Function3<Any?, Any?, Any?, Any?>).invoke(null, this.second as LoadRequest, this.third as LoadCallback) as LoadResult
            }

            7 -> {
                val initializer = ((this.first as InitializerModule).sdkInitializer as LazyValue<*>).value as SdkInitializer
                val app = this.second as ApplicationModule
                val networkService = app.networkService()
                val requestBodyBuilder = app.requestBodyBuilder()
                val eventTracker = (this.third as TrackerModule).eventTracker()
                val session = app.session()
                KeyedProvider(27)
            }

            8 -> {
                // Gathers context, UI poster, identity, reference and storage from three modules
                // into one RequestEnvironment.
                val module = this.first as AndroidModule
                val context = module.context
                val poster = module.uiPoster.value as UiPoster
                val app = this.second as ApplicationModule
                val identity = app.identity.value as Identity
                val reference = app.reference()
                val storage = (this.third as StorageModule).storage.value as Storage
                RequestEnvironment(context, poster, identity, reference, storage)
            }

            // Same forwarding as kind 6, for show requests.
            9 -> {
                val request = this.second as ShowRequest
                val callback = this.third as ShowCallback
                (this.first as Function3<Any?, Any?, Any?, Any?>).invoke(null, request, callback) as ShowResult
            }

            else -> {
                // Builds three tracker factories from the module with arguments 0, 1 and 2 and two
                // derived lazies from third; DependencyBundle takes them in a different order than
                // they are created, so the argument sequence must be kept.
                val module = this.second as TrackerModule
                val tracked0 = Lazies.of(TrackerFactory(module, 0))
                val source = this.third as LazyValue<*>
                val derived1 = Lazies.of(LazyFactory(source, 1))
                val derived2 = Lazies.of(LazyFactory(source, 2))
                val tracked1 = Lazies.of(TrackerFactory(module, 1))
                val tracked2 = Lazies.of(TrackerFactory(module, 2))
                val captured = this.first as LazyValue<*>
                DependencyBundle(derived2, tracked0, derived1, captured, tracked1, tracked2)
            }
        }
}
