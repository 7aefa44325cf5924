/*
 * Sits between an upstream source and a downstream observer, and picks one of three behaviours
 * from the kind value. Kind 0 wraps a completion observer and runs completion and error callbacks.
 * Kind 1 maps each success value through a Mapper. Any other kind runs success and error callbacks
 * for a result observer. Kinds 0 and default mark the upstream field with the DISPOSED marker once
 * a terminal signal goes out, and later signals are then routed to the global error hook instead
 * of downstream. The wrapper passes itself downstream as the disposable handle, so dispose also
 * runs through the kind switch.
 */
package com.belnozo.obfuscated;

import io.reactivex.exceptions.CompositeException;

public final class ObserverWrapper implements CompletionObserver, DisposableHandle, ResultObserver {
    // 0: completion callbacks, 1: maps the success value, otherwise: result callbacks
    public final int kind;
    /**
     * Holds the callbacks or mapper and is cast according to kind: CompletionCallbacks for 0,
     * Mapper for 1, ResultCallbacks otherwise.
     */
    public final Object parent;
    /**
     * Cast to CompletionObserver for kind 0 and to ResultObserver for every other kind.
     */
    public final Object downstream;
    /**
     * Null until onSubscribe accepts a handle. It then holds the upstream handle, or DISPOSED
     * after a terminal signal or disposal.
     */
    public DisposableHandle upstream;

    /**
     * The caller picks the kind, and the kind must match the runtime types of observer and target
     * or the casts in each method fail.
     */
    public ObserverWrapper(ResultObserver observer, Object target, int kind) {
        this.kind = kind;
        this.downstream = observer;
        this.parent = target;
    }

    @Override
    public void onSubscribe(DisposableHandle handle) {
        switch (this.kind) {
            case 0:
                CompletionObserver completionObserver = (CompletionObserver) this.downstream;
                try {
                    ((CompletionCallbacks) this.parent).getClass();
                } catch (Throwable th) {
                    // Fatal errors are rethrown. Any other failure disposes the new handle and
                    // gives the downstream an empty handle before the error, so onSubscribe still
                    // comes before onError.
                    ResultChecker.throwIfFatal(th);
                    handle.dispose();
                    this.upstream = DisposableState.DISPOSED;
                    completionObserver.onSubscribe(EmptyHandle.INSTANCE);
                    completionObserver.onError(th);
                    return;
                }
                // The handle is stored and this wrapper is passed downstream only when
                // DisposableState.validate accepts it.
                if (DisposableState.validate(this.upstream, handle)) {
                    this.upstream = handle;
                    completionObserver.onSubscribe(this);
                }
                break;
            case 1:
                if (DisposableState.validate(this.upstream, handle)) {
                    this.upstream = handle;
                    ((ResultObserver) this.downstream).onSubscribe(this);
                    break;
                }
                break;
            default:
                ResultObserver resultObserver = (ResultObserver) this.downstream;
                if (DisposableState.validate(this.upstream, handle)) {
                    try {
                        ((ResultCallbacks) this.parent).getClass();
                    } catch (Throwable th2) {
                        ResultChecker.throwIfFatal(th2);
                        handle.dispose();
                        this.upstream = DisposableState.DISPOSED;
                        resultObserver.onSubscribe(EmptyHandle.INSTANCE);
                        resultObserver.onError(th2);
                        return;
                    }
                    this.upstream = handle;
                    resultObserver.onSubscribe(this);
                }
                break;
        }
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 0:
                try {
                    ((CompletionCallbacks) this.parent).getClass();
                } catch (Throwable th) {
                    ResultChecker.throwIfFatal(th);
                    ErrorHooks.onError(th);
                }
                // Kind 0 disposes the upstream but leaves the field as it is, while kind 1 and
                // default also set it to DISPOSED.
                this.upstream.dispose();
                break;
            case 1:
                // The handle is captured and the field set to DISPOSED before the captured handle
                // is disposed.
                DisposableHandle current = this.upstream;
                this.upstream = DisposableState.DISPOSED;
                current.dispose();
                break;
            default:
                try {
                    ((ResultCallbacks) this.parent).getClass();
                } catch (Throwable th2) {
                    ResultChecker.throwIfFatal(th2);
                    ErrorHooks.onError(th2);
                }
                this.upstream.dispose();
                this.upstream = DisposableState.DISPOSED;
                break;
        }
    }

    /**
     * Runs the error callback for the default kind. If the callback itself throws a non-fatal
     * error, the downstream gets a CompositeException holding both errors instead of the original
     * one. The field is marked DISPOSED before delivery, and runFinally comes last.
     */
    public void handleError(Throwable th) {
        try {
            ((ResultCallbacks) this.parent).onErrorCallback.accept(th);
        } catch (Throwable th2) {
            ResultChecker.throwIfFatal(th2);
            th = new CompositeException(th, th2);
        }
        this.upstream = DisposableState.DISPOSED;
        ((ResultObserver) this.downstream).onError(th);
        runFinally();
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
            case 0:
                CompletionObserver completionObserver = (CompletionObserver) this.downstream;
                CompletionCallbacks callbacks = (CompletionCallbacks) this.parent;
                // A DISPOSED field means a terminal signal already went out or the wrapper was
                // disposed in the default-kind paths, so the completion is dropped.
                if (this.upstream != DisposableState.DISPOSED) {
                    try {
                        // If the completion callback throws, the downstream gets that error and
                        // never receives onComplete.
                        callbacks.onCompleteCallback.run();
                    } catch (Throwable th2) {
                        ResultChecker.throwIfFatal(th2);
                        completionObserver.onError(th2);
                        return;
                    }
                    completionObserver.onComplete();
                    try {
                        callbacks.getClass();
                    } catch (Throwable th) {
                        ResultChecker.throwIfFatal(th);
                        ErrorHooks.onError(th);
                    }
                }
                break;
            case 1:
                ((ResultObserver) this.downstream).onComplete();
                break;
            default:
                DisposableHandle current = this.upstream;
                DisposableState disposed = DisposableState.DISPOSED;
                if (current != disposed) {
                    try {
                        ((ResultCallbacks) this.parent).getClass();
                    } catch (Throwable th3) {
                        ResultChecker.throwIfFatal(th3);
                        handleError(th3);
                        return;
                    }
                    // The field is set to DISPOSED before onComplete goes downstream, so any later
                    // signal falls into the disposed branch.
                    this.upstream = disposed;
                    ((ResultObserver) this.downstream).onComplete();
                    runFinally();
                }
                break;
        }
    }

    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                CompletionCallbacks callbacks = (CompletionCallbacks) this.parent;
                // An error that arrives after termination cannot reach downstream again, so it
                // goes to the global error hook.
                if (this.upstream == DisposableState.DISPOSED) {
                    ErrorHooks.onError(th);
                    return;
                }
                try {
                    callbacks.onErrorCallback.accept(th);
                } catch (Throwable th2) {
                    ResultChecker.throwIfFatal(th2);
                    // A failing error callback does not hide the original error: both travel
                    // downstream inside one CompositeException.
                    th = new CompositeException(th, th2);
                }
                ((CompletionObserver) this.downstream).onError(th);
                try {
                    callbacks.getClass();
                    return;
                } catch (Throwable th3) {
                    ResultChecker.throwIfFatal(th3);
                    ErrorHooks.onError(th3);
                    return;
                }
            case 1:
                ((ResultObserver) this.downstream).onError(th);
                break;
            default:
                if (this.upstream == DisposableState.DISPOSED) {
                    ErrorHooks.onError(th);
                    return;
                } else {
                    handleError(th);
                    return;
                }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 1:
                ResultObserver resultObserver = (ResultObserver) this.downstream;
                Object mapped;
                try {
                    // A mapper that returns null is turned into an error by the null check, and
                    // that error reaches downstream through the same catch as an exception thrown
                    // by the mapper.
                    mapped = ((Mapper) this.parent).apply(obj);
                    NullChecks.requireNonNull(mapped, "The mapper returned a null item");
                } catch (Throwable th) {
                    ResultChecker.throwIfFatal(th);
                    resultObserver.onError(th);
                    return;
                }
                resultObserver.onSuccess(mapped);
                break;
            default:
                DisposableHandle current = this.upstream;
                DisposableState disposed = DisposableState.DISPOSED;
                if (current != disposed) {
                    // A throwing success callback diverts to handleError, so the downstream sees
                    // onError instead of onSuccess.
                    try {
                        ((ResultCallbacks) this.parent).onSuccessCallback.accept(obj);
                    } catch (Throwable th2) {
                        ResultChecker.throwIfFatal(th2);
                        handleError(th2);
                        return;
                    }
                    this.upstream = disposed;
                    ((ResultObserver) this.downstream).onSuccess(obj);
                    runFinally();
                }
                break;
        }
    }

    /**
     * Failures here cannot be sent downstream, because a terminal signal has already gone out, so
     * non-fatal ones go to the global error hook.
     */
    public void runFinally() {
        try {
            ((ResultCallbacks) this.parent).getClass();
        } catch (Throwable th) {
            ResultChecker.throwIfFatal(th);
            ErrorHooks.onError(th);
        }
    }

    public ObserverWrapper(CompletionCallbacks callbacks, CompletionObserver observer) {
        this.kind = 0;
        this.parent = callbacks;
        this.downstream = observer;
    }
}
