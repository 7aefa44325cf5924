/*
 * Continuation that resumes ConfiguredHttpClient.enqueue_tZkwj4A after it suspends: invokeSuspend
 * saves the delivered result and calls enqueue again with this object, whose label and public
 * fields hold the request state between steps.
 */
package com.appodeal.ads.network.httpclients;

import com.appodeal.ads.network.HttpClient;
import com.appodeal.ads.network.NetworkResponseHandler;
import com.appodeal.ads.network.httpclients.verification.RequestVerifier;
import com.belnozo.obfuscated.CoroutineState;
import com.belnozo.obfuscated.ContinuationBase;
import com.belnozo.obfuscated.ResultBox;

import kotlin.coroutines.Continuation;

public final class EnqueueContinuation extends ContinuationBase {

    public int label;
    public ConfiguredHttpClient requestConfig;
    public HttpClient.Method method;
    public String url;
    public boolean verified;
    public RequestVerifier verifier;
    public NetworkResponseHandler responseHandler;
    public Object result;
    public final ConfiguredHttpClient client;

    public EnqueueContinuation(ConfiguredHttpClient client, Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the continuation as resumed before re-entering enqueue
        this.label |= Integer.MIN_VALUE;
        // All other arguments are null, zero or false; enqueue is handed this continuation, so it
        // resumes from label and result.
        Object o = this.client.enqueue_tZkwj4A(null, null, null, 0L, 0L, null, false, null, this);
        // COROUTINE_SUSPENDED goes back up unchanged; a finished value is wrapped in a ResultBox.
        if (o == CoroutineState.COROUTINE_SUSPENDED) {
            return o;
        }
        return new ResultBox(o);
    }
}
