/*
 * One Function1 class that runs one of thirty bodies, each using the two captured values and often
 * the argument p1. Several branches register something and return a SwitchedDisposable that
 * carries a kind number and the same captured pair. Others remove or update state under the owning
 * object's lock and return Unit. The captured values are cast only inside invoke, so a wrong type
 * fails there with ClassCastException, never at construction.
 */
package com.belnozo.obfuscated

import android.content.Context
import android.os.Build
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.view.ViewCompat
import com.chartboost.sdk.internal.Model.CBError
import java.io.IOException
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CancellationException
import kotlin.Unit
import kotlin.jvm.internal.Ref.ObjectRef

class SwitchedFunction1(@JvmField val switchId: Int, @JvmField val captured1: Any?, @JvmField val captured2: Any?) : LambdaBase(1), Function1<Any?, Any?> {
    // Each switchId selects one of the lambda bodies merged into this class.
    override fun invoke(p1: Any?): Any? = when (switchId) {
        // Registers the callbacks on the application context, not on the captured context. It
        // returns disposable kind 0 with the same pair.
        0 -> {
            val self = captured1 as Context
            val dcc = captured2 as ComponentCallbacksHandler
            (self.getApplicationContext()).registerComponentCallbacks(dcc)
            SwitchedDisposable(0, self, dcc)
        }
        1 -> {
            val self = captured1 as FrameCallbackQueue
            val callback = captured2 as QueuedFrameCallback
            // Removal holds self.lock so it cannot interleave with other holders of that lock.
            synchronized(self.lock) { self.pendingCallbacks.remove(callback) }
            Unit
        }
        2 -> {
            val self = captured1 as ChoreographerClock
            val callback = captured2 as QueuedFrameCallback
            self.choreographer.removeFrameCallback(callback)
        }
        3 -> {
            p1 as ModifierChain
            // p1 comes first in the combined chain and the captured chain is appended after it.
            val combined = p1 .then(captured2 as ModifierChain)
            (captured1 as LayoutTreeNode).setModifier(combined)
            Unit
        }
        4 -> {
            p1 as LayoutOwner
            // Only an AndroidComposeView owner gets its handler maps cleaned. For any other owner
            // the view is still taken out of the holder below.
            var androidComposeView = if (p1 is AndroidComposeView) p1 as AndroidComposeView else null
            val self = captured1 as EmbeddedViewHolder
            if (androidComposeView != null) {
                androidComposeView .`getAndroidViewsHandler$ui_release`().removeView(self)
                val wMap = androidComposeView .`getAndroidViewsHandler$ui_release`().getLayoutNodeToHolder()
                // The holder-to-node entry goes first because its removed value is the key for the
                // matching node-to-holder entry. That key is null when the holder had no entry.
                val key = androidComposeView .`getAndroidViewsHandler$ui_release`().getHolderToLayoutNode().remove(self)
                wMap.remove(key)
                // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO.
                ViewCompat.setImportantForAccessibility(self, 0)
            }
            (captured2 as ObjectRef<Any?>).element = self.getView()
            // The view was already handed out through the ObjectRef, so the caller keeps it after
            // the holder's reference is cleared.
            self.`setView$ui_release`(null)
            Unit
        }
        5 -> {
            p1 as PlacementReceiver
            // Same as branch 20 except for the node type that supplies the layer block.
            PlacementReceiver.placeWithLayer(p1, captured1 as PlaceableElement, (captured2 as LayerModifierNode).layerBlock)
            Unit
        }
        6 -> {
            p1 as ContentDrawReceiver
            p1.drawContent()
            // Content is drawn before the path, so the path appears on top of it.
            DrawHelpers.drawPathWithBrush(p1, captured1 as PathShape, captured2 as PaintBrush, 0.0f, null, 60)
            Unit
        }
        7 -> {
            captured1 as ObservedHost
            captured1.observers.add((captured2 as HostObserver))
            // Disposable kind 1 carries the host and observer that were just added.
            SwitchedDisposable(1, captured1, captured2)
        }
        8 -> {
            captured1 as AwaiterRegistry
            synchronized(captured1.lock) {
                // The awaiter is read inside the lock. An unset ObjectRef throws instead of
                // silently removing nothing.
                val awaiter = (captured2 as ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException("awaiter")
                captured1.awaiters.remove(awaiter as FrameAwaiter)
            }
            Unit
        }
        9 -> {
            p1 as Throwable?
            captured1 as FutureCompleter
            // A null cause means success, so the deferred's completed value is passed on. A
            // non-cancellation throwable becomes the future's exception.
            if (p1 != null) {
                if ((p1 is CancellationException)) {
                    // attemptedSetting is set even when future is null or the cancel fails. Tag
                    // and futures are cleared only when cancel(true) returns true.
                    captured1.attemptedSetting = true
                    val future = captured1.future
                    if (future != null) {
                        if (future.delegate.cancel(true)) {
                            captured1.tag = null
                            captured1.future = null
                            captured1.cancellationFuture = null
                        }
                    }
                } else { captured1.setException(p1) }
            } else { captured1.set((captured2 as DeferredValue).getCompleted()) }
            Unit
        }
        10 -> {
            // p1 is each value read while the derived state calculates. Reading the state itself
            // throws, and every StateObjectRecord read is collected, with the HashSet ignoring
            // repeats.
            if (p1 === captured1 as DerivedStateValue) {
                throw IllegalStateException("A derived state calculation cannot read itself")
            }
            if (p1 is StateObjectRecord) { (captured2 as HashSet<Any?>).add(p1) }
            Unit
        }
        11 -> {
            p1 as IOException
            captured1 as IoConnection
            // The error is handled under captured1's own monitor, not under the queue's lock.
            synchronized(captured1) { (captured2 as CallbackQueue).handleIoError() }
            Unit
        }
        12 -> {
            p1 as ObservedValue
            captured1 as MutableValueState
            // Only a changed value is stored and reported, so setting an equal value twice calls
            // the callback once.
            if (captured1.getValue() != p1) {
                captured1.setValue(p1)
                (captured2 as ValueChangeCallback).invoke(p1)
            }
            Unit
        }
        13 -> {
            p1 as SemanticsReceiver
            captured1 as MutableValueState
            val valueRs = captured1.getValue()
            valueRs as Boolean
            // The Boolean is read once, so the published toggle state reflects the moment this
            // block runs. The toggle action is SwitchedAction kind 3 over the callback and the
            // same state.
            p1.set(SemanticsDelegates.toggleStateKey, valueRs)
            val toggle = SwitchedAction(3, captured2 as ToggleCallback, captured1)
            p1.set(SemanticsActions.toggleAction, LabeledAction(null, toggle))
            Unit
        }
        14 -> {
            captured1 as FontResolver
            captured2 as TypefaceRequest
            val typefaceSpanMr = captured2 .fontFamily
            // A null family or DefaultFontFamily gets the default typeface, and a
            // GenericFontFamily gets a named one, both with the request's weight and style. Both
            // results are marked cacheable. Any other family yields null and throws.
            val isToUseRaw = typefaceSpanMr == null || typefaceSpanMr is DefaultFontFamily
            val typefaces = captured1.platformAdapter.platformTypefaces as PlatformTypefaces
            val assetRepository = captured2 .fontWeight
            val typefaceResult =
                if (isToUseRaw) { TypefaceResult(typefaces.createDefault(assetRepository, captured2 .fontStyle), true) }
                else if (typefaceSpanMr is GenericFontFamily) { TypefaceResult(typefaces.createNamed(typefaceSpanMr, assetRepository, captured2 .fontStyle), true) }
                else null
            typefaceResult ?: throw IllegalStateException("Could not load font")
        }
        15 -> {
            captured1 as CallbackQueue
            // The removal holds the queue's lock, as branch 1 does for its queue.
            synchronized(captured1.lock) { (captured1.callbacks as ArrayList<Any?>).remove(captured2 as QueuedCallback) }
            Unit
        }
        16 -> {
            p1 as MotionEvent
            // actionMasked 0 is ACTION_DOWN. Only then does the handler's Boolean choose
            // dispatchMode, 2 for true and 3 for false. Later events call the handler and ignore
            // its result.
            if (p1 .actionMasked == 0) {
                (captured1 as TouchDispatchState).dispatchMode =
                if (((captured2 as TouchInteropFilter).onTouchEvent ?: throw UninitializedPropertyAccessException("onTouchEvent")).invoke(p1 ) as Boolean) 2 else 3
            } else { ((captured2 as TouchInteropFilter).onTouchEvent ?: throw UninitializedPropertyAccessException("onTouchEvent")).invoke(p1 ) }
            Unit
        }
        17 -> {
            val th = p1 as Throwable?
            captured1 as RecompositionRunner
            val cause = captured2 as Throwable?
            synchronized(captured1.stateLock) {
                // With no captured cause, closeCause is null. Otherwise it is the captured cause,
                // with th added as suppressed unless th is null or a CancellationException. For
                // example, cause IllegalStateException and th IOException give the
                // IllegalStateException carrying the IOException.
                val exception = if (cause != null) {
                    if (th != null) {
                        if (th !is CancellationException) { ExceptionUtils.addSuppressed(cause, th) }
                        cause
                    } else { cause }
                } else { null }
                captured1.closeCause = exception
                // Moves the state to ShutDown whatever it held before.
                captured1.stateFlow.value = RunnerState.ShutDown
            }
            Unit
        }
        18 -> {
            captured1 as ValueCollector
            // Every value is accepted; adding to the set is skipped when captured2 is null.
            captured1.accept(p1)
            (captured2 as ValueSet?)?.add(p1)
            Unit
        }
        19 -> {
            // The captured lambda runs with p1 before the channel is closed.
            p1 as Throwable?
            (captured1 as SwitchedLambda).invoke(p1)
            captured2 as ChannelOwner
            (captured2.channel as EventChannel).close(false, p1)
            // After closing with p1 as the cause, this drains the remaining elements with
            // tryReceive and hands each one to onUndelivered with the same cause, stopping at the
            // first null.
            do {
                val element = ChannelResults.getOrNull((captured2.channel as EventChannel).tryReceive())
                if (element != null) { UndeliveredHandlers.onUndelivered.invoke(element, p1) }
            } while (element != null)
            Unit
        }
        20 -> {
            p1 as PlacementReceiver
            PlacementReceiver.placeWithLayer(p1, captured1 as PlaceableElement, (captured2 as LayerBlockNode).layerBlock)
            Unit
        }
        21 -> {
            p1 as SemanticsReceiver
            p1.set(SemanticsKeys.textList, CollectionUtils.listOfSingle(captured1 as AnnotatedText))
            p1.set(SemanticsActions.clickAction, LabeledAction(null, SwitchedFunction0(captured2 as TextFieldHandle, 1)))
            Unit
        }
        22 -> {
            // Branches 22 and 24 add to a list and return disposable kinds 2 and 4. Branch 23
            // registers nothing and only returns kind 3.
            captured1 as AnimatedTransition
            captured1.childTransitions.add(captured2 as AnimatedTransition)
            SwitchedDisposable(2, captured1, captured2)
        }
        23 -> {
            SwitchedDisposable(3, captured1 as AnimatedTransition, captured2 as DeferredAnimation)
        }
        24 -> {
            captured1 as AnimatedTransition
            captured1.animations.add(captured2 as TransitionAnimationEntry)
            SwitchedDisposable(4, captured1, captured2)
        }
        25 -> {
            val result = p1 as TypefaceResult
            captured1 as TypefaceCacheHolder
            synchronized(captured1.lock as SyncLock) {
                // A cacheable result is stored under its request. A non-cacheable one evicts any
                // entry for that request, so the next lookup misses.
                if (result.cacheable) (captured1.cache as LruResultCache).put(captured2 as TypefaceRequest, result) else (captured1.cache as LruResultCache).remove(captured2 as TypefaceRequest)
            }
            Unit
        }
        26 -> (captured1 as View).removeOnLayoutChangeListener(captured2 as LayoutChangeWatcher)
        27 -> {
            captured1 as InsetsStateHolder
            captured2 as View
            // accessCount acts as a reference count. Only the first access installs the insets
            // listener, the attach listener and, on API 30 and above, the insets animation
            // callback. Every access increments it and returns disposable kind 5.
            if (captured1.accessCount == 0) {
                val listener = captured1.insetsListener
                ViewCompat.setOnApplyWindowInsetsListener(captured2, listener)
                if (captured2.isAttachedToWindow) {
                    captured2.requestApplyInsets()
                }
                captured2.addOnAttachStateChangeListener(listener)
                if (Build.VERSION.SDK_INT >= 30) {
                    ViewCompat.setWindowInsetsAnimationCallback(captured2, listener)
                }
            }
            captured1.accessCount++
            SwitchedDisposable(5, captured1, captured2)
        }
        28 -> {
            // Places the element at offset 0, 0 with the node's zIndex.
            PlacementReceiver.placeAt(captured1 as PlaceableElement, 0, 0, (captured2 as LayerZIndexNode).zIndex)
            Unit
        }
        else -> {
            // Any switchId outside 0 to 28 lands here. It reports the source's location name and
            // ad identifier, with the captured error, to the listener.
            p1 as ChartboostListener
            captured1 as AdEventSource
            p1.onResult(captured1.locationName(), captured1.adIdentifier(), captured2 as CBError)
            Unit
        }
    }
}
