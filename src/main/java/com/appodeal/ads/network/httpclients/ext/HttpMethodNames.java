/*
 * Maps each HttpClient.Method constant to its HTTP verb string, GET, POST, PUT or DELETE; the null
 * check names the parameter <this>, and any constant without a case throws
 * NoWhenBranchMatchedException.
 */
package com.appodeal.ads.network.httpclients.ext;

import com.appodeal.ads.network.HttpClient;
import com.belnozo.obfuscated.Checks;

import kotlin.NoWhenBranchMatchedException;

public abstract class HttpMethodNames {

    public static final String methodName(HttpClient.Method method) {
        Checks.checkParameterNotNull(method, "<this>");
        switch (method) {
            case GET:
                return "GET";
            case POST:
                return "POST";
            case PUT:
                return "PUT";
            case DELETE:
                return "DELETE";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
