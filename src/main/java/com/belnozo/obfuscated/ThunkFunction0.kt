/*
 * Bundles many small zero-argument actions into one class. The kind field picks the branch in
 * invoke, and first and second hold that branch's two inputs, which are cast to the types it
 * expects. Branches build log messages, evaluate a boolean condition, measure text width, draw,
 * run a dialog item action, feed elements to a consumer, render content, or construct service
 * objects from a module graph. The fields are set only at construction, so each instance always
 * runs the same branch.
 */
package com.belnozo.obfuscated

import android.content.ClipData
import android.content.ClipboardManager
import android.text.Layout
import android.text.TextPaint
import java.io.File
import java.text.BreakIterator
import java.util.PriorityQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class ThunkFunction0 : LambdaBase, Function0<Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 14 have their own cases, and any other value,
     * including a negative one, falls to the last branch.
     */
    val kind: Int
    val first: Any?
    val second: Any?

    constructor(first: StateHolder, second: StateHolder, owner: StateOwner) : this(9, first, second)

    /**
     * Casts first and second to the types the chosen branch expects. If the types don't match, the
     * cast throws ClassCastException.
     */
    public override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val sendMessage = (this.first as CachedAction).action
                "${sendMessage.actionValue}. Collected cache params: ${Base64Codec.encode(
                    this.second as ClassMap)}"
            }
            // The || short-circuits, so the function call runs only when the holder's value is
            // false.
            1 -> ((this.first as StateHolder).value as Boolean
                    || (this.second as FunctionCall).invoke() as Boolean)
            2 -> {
                val failure = (this.first as DownloadFailure)
                "Download failed (${failure.error.message}): ${this.second as String?}"
            }
            // The trigger fires before the holder is read, so the returned Boolean reflects any
            // change made by firing.
            3 -> {
                (this.first as Trigger).fire()
                (this.second as StateHolder).value as Boolean
            }
            4 -> {
                // Measures the widest of the ten longest line-break segments.
                val charSequence = this.first as CharSequence
                val textPaint = this.second as TextPaint
                val lineInstance = BreakIterator.getLineInstance(textPaint.textLocale)
                lineInstance.setText(CharSequenceIterator(charSequence, charSequence.length))
                // The queue keeps at most ten segments. Once it is full, the head is replaced only
                // when the new segment is longer than it. For "ab cd" the line boundaries are 0, 3
                // and 5, giving the segments (0,3) and (3,5).
                val queue = PriorityQueue<Pair<Int, Int>>(10, IndexedComparator(29))
                var next = lineInstance.next()
                var start = 0
                while (next != -1) {
                    if (queue.size < 10) {
                        queue.add(Pair(start, next))
                    } else {
                        val peek: Pair<Int, Int>? = queue.peek()
                        if (peek != null && peek.second - peek.first < next - start) {
                            queue.poll()
                            queue.add(Pair(start, next))
                        }
                    }
                    // Each segment runs from the previous boundary to the current one, so the
                    // segments cover the text end to end.
                    start = next
                    next = lineInstance.next()
                }
                // If the text has no break boundaries, the queue stays empty and the result is 0.
                var max = 0.0f
                for (pair in queue) {
                    max = Math.max(
                        max,
                        Layout.getDesiredWidth(
                            charSequence,
                            pair.first,
                            pair.second,
                            textPaint
                        )
                    )
                }
                // The width is returned boxed because invoke returns Any?.
                java.lang.Float.valueOf(max)
            }
            5 -> {
                val layoutWrapper = this.first as LayoutWrapper
                val entity = layoutWrapper.entityHolder[0] as DrawEntity?
                val drawingCanvas = this.second as DrawingCanvas
                // When there is no entity in slot 0, the wrapper draws itself; otherwise drawing
                // goes to the entity.
                if (entity == null) {
                    layoutWrapper.drawSelf(drawingCanvas)
                } else {
                    entity.draw(drawingCanvas)
                }
                Unit
            }
            6 -> "Hold media file ${(this.first as File).name}, holder: ${this.second}"
            7 -> {
                val dialog = this.first as ActionDialog
                val action = this.second as ItemAction
                val value = action.value
                // The enum's ordinal is mapped through a switch table. Case 1 launches the value
                // with the dialog's context, and case 2 copies it as plain text. Any other mapped
                // value does nothing, and runCatching keeps a failure in either case from
                // escaping.
                when (ItemActionMappings.`$EnumSwitchMapping$0`[EnumSupport.ordinalOf(action.kind)]) {
                    1 -> runCatching {
                        ContextLauncher.launch(dialog.context, value)
                    }
                    2 -> runCatching {
                        val context = dialog.context
                        // If getting the clipboard service throws, or the service is not a
                        // ClipboardManager, the result is null and nothing is copied.
                        val clipboardManager: ClipboardManager? = try {
                            context.getSystemService("clipboard") as? ClipboardManager
                        } catch (th: Throwable) {
                            null
                        }
                        clipboardManager?.setPrimaryClip(ClipData.newPlainText("", value))
                    }
                    else -> {
                    }
                }
                Unit
            }
            8 -> {
                val range = this.first as StateHolder2
                var i = 0
                // Only the first size entries of values are passed on, not the whole array, and
                // they are visited in index order.
                while (i < range.size) {
                    val element = range.values[i++] as Any
                    (this.second as ElementConsumer).accept(element)
                }
                Unit
            }
            9 -> {
                val value = (this.first as StateHolder).value as ContentSlot
                val scope = RenderScope()
                // Returns whatever the render function returns, called with a new RenderScope for
                // each invocation.
                value.render.invoke(scope, (this.second as StateHolder).value)
            }
            // Kinds 10 to 13 and the last branch build a new object from their inputs on each
            // call, so repeated invocations never share an instance.
            10 -> {
                val actionCallback = this.first as ActionCallback
                val a = actionCallback.owner
                val context = actionCallback.applicationContext
                val value2 = (actionCallback.config.value as CallbackConfig)
                CallbackSession(a, context, value2, this.second as CallbackListener)
            }
            11 -> {
                val moduleContext = this.first as ModuleContext
                val context2 = moduleContext.context
                val value3 = (moduleContext.deviceInfo.value as DeviceInfo)
                val identityStore = (moduleContext.identityStore.value as IdentityStore)
                val graph = this.second as ModuleGraph
                // The tracker gets the graph's current state reference at the time invoke runs,
                // not when this instance was built.
                SessionTracker(context2, value3, identityStore, graph.stateReference())
            }
            12 -> {
                val graph = this.first as ModuleGraph
                val timeSource = graph.timeSource()
                val value4 = (graph.transport.value as HttpTransport)
                val dispatcher = graph.dispatcher()
                val value5 = (graph.requestFactory.value as RequestFactory)
                val value6 = (graph.retryPolicy.value as RetryPolicy)
                BatchUploader(
                    timeSource,
                    value4,
                    dispatcher,
                    value5,
                    value6,
                    (this.second as ExecutorProvider).scheduler.value as ScheduledExecutorService
                )
            }
            13 -> {
                val graph = this.first as ModuleGraph
                val context4 = graph.moduleContext.context
                val value7 = (graph.storage.value as StorageAccess)
                val dispatcher = graph.dispatcher()
                val reference = graph.stateReference()
                val sharedPreferences = graph.moduleContext.preferences()
                EventRecorder(
                    context4, value7, dispatcher, reference, sharedPreferences,
                    (graph.eventQueue.value as EventQueue), (graph.settingsStore.value as SettingsStore),
                    graph.reportBuilder(),
                    (this.second as ConfigProvider2).holder.value as ConfigHolder3,
                    (graph.metricsSink.value as MetricsSink)
                )
            }
            // Here second is the graph and first is a factory, the reverse of the argument order
            // in kinds 12 and 13.
            14 -> {
                val graph = this.second as ModuleGraph
                val moduleContext = graph.moduleContext
                val invoke = (this.first as Function1<ModuleContext, Any?>).invoke(moduleContext)
                // Wraps the factory's result in an AtomicReference so that later holders can
                // replace it atomically.
                AtomicReference(invoke)
            }
            else -> {
                val context = (this.first as ModuleContext).context
                val binding = ContextBinding(context)
                val adapter = (this.second as AdapterProvider).adapter()
                BoundAdapter(binding, adapter)
            }
        }
    }

    constructor(kind: Int, first: Any?, second: Any?) : super(0) {
        this.kind = kind
        this.first = first
        this.second = second
    }
}
