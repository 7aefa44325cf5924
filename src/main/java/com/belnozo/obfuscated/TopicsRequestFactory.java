/*
 * Builds Android GetTopicsRequest objects from TopicsRequestOptions, copying only the
 * shouldRecordObservation flag. The factory is constructed around the TopicsManager obtained from
 * the given Context.
 */
package com.belnozo.obfuscated;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class TopicsRequestFactory extends SuspendOwner {
    @Override
    @NotNull
    public final GetTopicsRequest createRequest(@NotNull TopicsRequestOptions request) {
        Checks.checkNotNullParameter(request, "request");
        GetTopicsRequest getTopicsRequest = TopicsApi.asRequestBuilder(TopicsApi.newRequestBuilder()).setShouldRecordObservation(request.shouldRecordObservation).build();
        Checks.checkNotNullExpressionValue(getTopicsRequest, "Builder()\n            .s\u2026ion)\n            .build()");
        return getTopicsRequest;
    }

    public TopicsRequestFactory(@NotNull Context context) {
        // TopicsManager.get runs inside the super call, before the context null check, because
        // Java requires super to come first.
        super(TopicsManager.get(context));
        Checks.checkNotNullParameter(context, "context");
    }
}
