/*
 * Successful request result holding the response headers, the raw body bytes and an encoding
 * string, each exposed through a getter.
 */
package com.appodeal.ads.network.httpclients;

import com.belnozo.obfuscated.Checks;

import java.util.Map;

public final class BytesResponse implements RequestResult {

	public final String encoding;
	public final byte[] bytes;
	public final Map headers;

	public BytesResponse(Map headers, byte[] bytes, String str) {
        Checks.checkParameterNotNull(headers, "headers");
        Checks.checkParameterNotNull(bytes, "bytes");
        this.headers = headers;
        this.bytes = bytes;
        // Only headers and bytes are null-checked; encoding is stored as given and may be null.
        this.encoding = str;
    }

	public final byte[] getBytes() {
        return this.bytes;
    }

	public final String getEncoding() {
        return this.encoding;
    }

	public final Map getHeaders() {
        return this.headers;
    }
}
