/*
 * Forwarding transport that passes calls to a wrapped Transport and wraps each new stream in a
 * ListeningStream bound to this instance; the decoder passed at construction is held in the
 * callback field.
 */
package com.belnozo.obfuscated;

public final class WrappingContext extends ForwardingTransport {
    public final Transport sampler;
    public final PgsSubtitleDecoder callback;

    public WrappingContext(Transport transport, PgsSubtitleDecoder decoder) {
        this.sampler = transport;
        this.callback = decoder;
    }

    @Override // com.belnozo.obfuscated.ForwardingTransport
    public final Stream newStream(CallMethod method, Headers headers, CallOptions options, StreamTracer[] tracers) {
        // The delegate creates the stream first; ListeningStream then receives this context, that
        // stream, false and 16.
        return new ListeningStream(this, this.sampler.newStream(method, headers, options, tracers), false, 16);
    }

    @Override // com.belnozo.obfuscated.ForwardingTransport
    public final Transport delegate() {
        return this.sampler;
    }
}
