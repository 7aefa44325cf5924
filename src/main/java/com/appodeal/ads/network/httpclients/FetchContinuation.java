/*
 * Continuation that resumes RequestFetcher.fetch: invokeSuspend stores the delivered value in
 * result, then re-enters fetch with this object as its continuation.
 */
package com.appodeal.ads.network.httpclients;

import com.belnozo.obfuscated.CoroutineState;
import com.belnozo.obfuscated.ContinuationBase;
import com.belnozo.obfuscated.ResultBox;

public final class FetchContinuation extends ContinuationBase {

	public Object result;
	public int label;
    public final RequestFetcher owner;


    public FetchContinuation(RequestFetcher owner, ContinuationBase continuationBase) {
		super(continuationBase);
		this.owner = owner;
	}


	@Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed before re-entering fetch
        this.label |= Integer.MIN_VALUE;
        // The suspension marker is passed up as is; any finished value is wrapped in a ResultBox.
        Object o = this.owner.fetch(null, this);
        if (o == CoroutineState.COROUTINE_SUSPENDED) {
            return o;
        }
        return new ResultBox(o);
    }

}
