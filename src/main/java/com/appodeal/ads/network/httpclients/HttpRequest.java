/*
 * Holds in final fields everything needed for one HTTP call: method, header map, URL, encoded body
 * bytes, connect and read timeouts, and the NetworkResponseHandler for the outcome. The url field
 * is read directly, while the others also have getters.
 */
package com.appodeal.ads.network.httpclients;

import com.appodeal.ads.network.HttpClient;
import com.appodeal.ads.network.NetworkResponseHandler;
import com.belnozo.obfuscated.Checks;

import java.util.Map;

public final class HttpRequest {

	 public final long connectTimeout;
	 public final HttpClient.Method method;
	 public final NetworkResponseHandler responseHandler;
	 public final long readTimeout;
	 public final byte[] body;
	 public final Map headers;
	 public final String url;



	public HttpRequest(HttpClient.Method method, Map headers,
					   String url, byte[] encodeBody, long connectTimeout, long readTimeout,
					   NetworkResponseHandler responseHandler) {
        Checks.checkParameterNotNull(method, "method");
        Checks.checkParameterNotNull(headers, "headers");
        Checks.checkParameterNotNull(url, "url");
        // The body must be non-null, so a call with nothing to send needs an empty array rather
        // than null.
        Checks.checkParameterNotNull(encodeBody, "encodeBody");
        Checks.checkParameterNotNull(responseHandler, "responseHandler");
        this.method = method;
        this.headers = headers;
        this.url = url;
        this.body = encodeBody;
        // Timeouts are copied with no sign or range check, so zero or negative values reach
        // whatever reads them.
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.responseHandler = responseHandler;
    }

	public final long getConnectTimeout() {
        return this.connectTimeout;
    }

	public final byte[] getBody() {
        return this.body;
    }

	public final Map getHeaders() {
        return this.headers;
    }

	public final HttpClient.Method getMethod() {
        return this.method;
    }

	public final long getReadTimeout() {
        return this.readTimeout;
    }

	public final NetworkResponseHandler getResponseHandler() {
        return this.responseHandler;
    }

}
