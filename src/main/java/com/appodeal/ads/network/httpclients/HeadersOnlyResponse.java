/*
 * Request result holding only response headers with no body, null-checked on construction and
 * exposed as a final field and getter.
 */
package com.appodeal.ads.network.httpclients;

import com.belnozo.obfuscated.Checks;

import java.util.Map;

public final class HeadersOnlyResponse implements RequestResult {


	public final Map headers;

	public HeadersOnlyResponse(Map headers) {
        Checks.checkParameterNotNull(headers, "headers");
        this.headers = headers;
    }

	public final Map getHeaders() {
        return this.headers;
    }
}
