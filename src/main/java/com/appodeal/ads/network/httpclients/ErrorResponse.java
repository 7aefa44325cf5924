/*
 * Failed request result carrying one HttpError, null-checked in the constructor and exposed
 * through a final field and getHttpError.
 */
package com.appodeal.ads.network.httpclients;

import com.appodeal.ads.network.HttpError;
import com.belnozo.obfuscated.Checks;

public final class ErrorResponse implements RequestResult {

	public final HttpError httpError;

	public ErrorResponse(HttpError httpError) {
        Checks.checkParameterNotNull(httpError, "httpError");
        this.httpError = httpError;
    }

	public final HttpError getHttpError() {
        return this.httpError;
    }
}
