/*
 * Decides whether a failed HTTP request should be retried.
 */
package com.belnozo.obfuscated;

import io.ktor.client.network.sockets.ConnectTimeoutException;
import io.ktor.client.plugins.HttpRequestTimeoutException;

import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function3;

public final class TimeoutRetryPredicate implements Function3 {
    public final boolean retryOnTimeout;

    public TimeoutRetryPredicate(boolean retryOnTimeout) {
        this.retryOnTimeout = retryOnTimeout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RetryScope retryScope = (RetryScope) obj;
        RetryRequest retryRequest = (RetryRequest) obj2;
        Throwable cause = (Throwable) obj3;
        Checks.checkNotNullParameter(retryScope, "$this$retryOnExceptionIf");
        Checks.checkNotNullParameter(retryRequest, "<unused var>");
        Checks.checkNotNullParameter(cause, "cause");
        RetryLogger logger = Loggers.retryLogger;
        Throwable rootCause = CoroutineUtils.unwrapCause(cause);
        // The timeout types are tested on the unwrapped cause and decide by retryOnTimeout. Any
        // other failure is retried unless the original cause, not the unwrapped one, is a
        // CancellationException.
        return (rootCause instanceof HttpRequestTimeoutException || rootCause instanceof ConnectTimeoutException || rootCause instanceof SocketTimeoutException) ? this.retryOnTimeout : !(cause instanceof CancellationException);
    }
}
