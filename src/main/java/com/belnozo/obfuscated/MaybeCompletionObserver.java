/*
 * One observer class serving three adapters, chosen by kind, that sit between an upstream source
 * and a downstream observer. Kind 0 passes completion and errors through to a MaybeObserver. Kind
 * 1 tells a MaybeObserver whether the source finished empty: TRUE on completion, FALSE on an item.
 * Other kinds report the same Boolean to a SingleObserver. onSubscribe stores the upstream
 * Disposable and hands this observer downstream, so a downstream dispose() reaches the upstream.
 */
package com.belnozo.obfuscated;

public final class MaybeCompletionObserver implements CompletableObserver, Disposable, MaybeObserver {
    /**
     * Set in onSubscribe. Kind 0 and the default kind replace it with DisposableHelper.DISPOSED
     * after a terminal event or dispose, while kind 1 keeps the original.
     */
    public Disposable upstream;
    public final int kind;
    /**
     * Typed as Object because it is a MaybeObserver for kinds 0 and 1 and a SingleObserver
     * otherwise. Each method casts it according to kind.
     */
    public final Object downstream;

    public MaybeCompletionObserver(Object downstream, int i) {
        this.kind = i;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.kind) {
            case 0:
                // The new Disposable is stored, and the downstream told of the subscription, only
                // when DisposableHelper.validate accepts it.
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    ((MaybeObserver) this.downstream).onSubscribe(this);
                    return;
                }
                return;
            case 1:
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    ((MaybeObserver) this.downstream).onSubscribe(this);
                    return;
                }
                return;
            default:
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    ((SingleObserver) this.downstream).onSubscribe(this);
                    return;
                }
                return;
        }
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // upstream is dereferenced without a null check, so dispose may be called only
                // after onSubscribe has run.
                this.upstream.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                return;
            case 1:
                this.upstream.dispose();
                return;
            default:
                this.upstream.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                return;
        }
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                // Replaced with DISPOSED before the downstream call, so the finished upstream is
                // no longer referenced.
                this.upstream = DisposableHelper.DISPOSED;
                ((MaybeObserver) this.downstream).onComplete();
                return;
            case 1:
                ((MaybeObserver) this.downstream).onSuccess(Boolean.TRUE);
                return;
            default:
                this.upstream = DisposableHelper.DISPOSED;
                ((SingleObserver) this.downstream).onSuccess(Boolean.TRUE);
                return;
        }
    }

    @Override
    public final void onError(Throwable e) {
        switch (this.kind) {
            case 0:
                this.upstream = DisposableHelper.DISPOSED;
                ((MaybeObserver) this.downstream).onError(e);
                return;
            case 1:
                ((MaybeObserver) this.downstream).onError(e);
                return;
            default:
                this.upstream = DisposableHelper.DISPOSED;
                ((SingleObserver) this.downstream).onError(e);
                return;
        }
    }

    @Override
    public void onSuccess(Object item) {
        switch (this.kind) {
            case 1:
                ((MaybeObserver) this.downstream).onSuccess(Boolean.FALSE);
                return;
            default:
                this.upstream = DisposableHelper.DISPOSED;
                ((SingleObserver) this.downstream).onSuccess(Boolean.FALSE);
                return;
        }
    }
}
