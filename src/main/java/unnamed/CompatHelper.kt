/*
 * Collects static helpers in a companion object: range clamping, platform tracing through
 * android.os.Trace with a reflective path below API 29, log tag and level conversion, drawing a
 * drawable into a Glide bitmap resource, file and socket stream wrapping, a suspending loop that
 * drains a channel into a collector, and a future built over a deferred value. Several helpers
 * cache lookups in companion fields on first use (device features, reflected Trace methods, the
 * alpha-support flag), so every caller shares the cached answers. A span opened with
 * beginTraceSection must be closed with endTraceSection for the same span on the same thread.
 * Instances add only a kind that shapes hashCode and toString, alpha accessors, and five abstract
 * operations for subclasses.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.View

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.Socket
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.logging.Level

/**
 * Only kind 12 changes behaviour in the shown code, switching hashCode and toString to the class
 * display name.
 */
abstract class CompatHelper(@JvmField val kind: Int) {
    companion object {
        @JvmStatic
        fun coerceInInt(value: Int, end: Int): Int {
            if (end >= 0) {
                if (value < 0) return 0
                return if (value > end) end else value
            }
            ErrorUtils.illegalArgument(StringFormatter.wrapValue(end, "Cannot coerce value to an empty range: maximum ", " is less than minimum 0."))
            return 0
        }

        @JvmStatic
        fun coerceInLong(value: Long, start: Long, end: Long): Long {
            if (start > end) {
                throw IllegalArgumentException(StringFormatter.startBuilder(end, "Cannot coerce value to an empty range: maximum ", " is less than minimum ").append(start).append('.').toString())
            }
            return if (value < start) start else if (value > end) end else value
        }

        @JvmStatic
        fun isTraceEnabled(): Boolean {
            if (Build.VERSION.SDK_INT >= 29) {
                return TraceApi29.isEnabled()
            }
            try {
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                logReflectionError("isTagEnabled", e)
                return false
            }
        }

        @JvmStatic
        fun beginTraceSection(span: TraceSpan) {
            if (!isOtherThread(span) && (span as TraceSpanRecord).parent != null) {
                beginTraceSection((span as TraceSpanRecord).parent)
                beginSectionNamed(span)
                return
            }
            Trace.beginSection((span as TraceSpanRecord).rootSection)
            beginSectionNamed(span)
        }

        @JvmStatic
        fun endTraceSection(span: TraceSpan) {
            if (!isOtherThread(span) && (span as TraceSpanRecord).parent != null) {
                Trace.endSection()
                endTraceSection((span as TraceSpanRecord).parent)
                return
            }
            Trace.endSection()
            Trace.endSection()
        }

        @JvmStatic
        fun isCnWatchDevice(context: Context): Boolean {
            val packageManager = context.packageManager
            if (hasWatchFeature == null) {
                hasWatchFeature = packageManager.hasSystemFeature("android.hardware.type.watch")
            }
            if (!hasWatchFeature!!) return false
            if (hasCnFeature == null) {
                hasCnFeature = context.packageManager.hasSystemFeature("cn.google")
            }
            // True only on a watch with the cn.google feature, and then only on a build that is not
            // restricted or on API 30 and above.
            return hasCnFeature == true && (!PlatformChecks.isRestrictedBuild() || Build.VERSION.SDK_INT >= 30)
        }

        @JvmStatic
        fun beginAsyncTrace(name: String, cookie: Int) {
            if (Build.VERSION.SDK_INT >= 29) {
                TraceApi29.beginAsyncSection(truncateTraceName(name), cookie)
                return
            }
            val truncated = truncateTraceName(name)
            try {
                if (asyncTraceBeginMethod == null) {
                    asyncTraceBeginMethod = Trace::class.java.getMethod(
                        "asyncTraceBegin",
                        java.lang.Long.TYPE,
                        String::class.java,
                        Integer.TYPE
                    )
                }
                asyncTraceBeginMethod!!.invoke(null, traceTagApp, truncated, cookie)
            } catch (e: Exception) {
                logReflectionError("asyncTraceBegin", e)
            }
        }

        @JvmStatic
        fun endAsyncTrace(name: String, cookie: Int) {
            if (Build.VERSION.SDK_INT >= 29) {
                TraceApi29.endAsyncSection(truncateTraceName(name), cookie)
                return
            }
            val truncated = truncateTraceName(name)
            try {
                if (asyncTraceEndMethod == null) {
                    asyncTraceEndMethod = Trace::class.java.getMethod(
                        "asyncTraceEnd",
                        java.lang.Long.TYPE,
                        String::class.java,
                        Integer.TYPE
                    )
                }
                asyncTraceEndMethod!!.invoke(null, traceTagApp, truncated, cookie)
            } catch (e: Exception) {
                logReflectionError("asyncTraceEnd", e)
            }
        }

        @JvmStatic
        fun truncateTraceName(name: String): String {
            if (name.length <= 127) return name
            return name.substring(0, 127)
        }

        @JvmStatic
        fun isOtherThread(span: TraceSpan): Boolean {
            return (span as TraceSpanRecord).thread !== Thread.currentThread()
        }

        @JvmStatic
        fun beginSectionNamed(span: TraceSpan) {
            val name = (span as TraceSpanRecord).sectionName
            val traceState = TraceRegistry.state
            Trace.beginSection(if (name.length > 127) name.substring(0, 127) else name)
        }

        @JvmStatic
        fun logReflectionError(methodName: String, e: Exception) {
            if (e is InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) throw cause
                ThrowableUtils.propagate(cause)
                return
            }
            Log.v("Trace", "Unable to call $methodName via reflection", e)
        }

        @JvmStatic
        fun tagFromClassName(name: String): String {
            var tag = name
            if (tag.length > 23) {
                val length = tag.length - 1
                var lastIdx = -1
                for (i in length downTo 0) {
                    val charAt = tag[i]
                    if (charAt == '.' || charAt == '$') {
                        lastIdx = i
                        break
                    }
                }
                tag = tag.substring(lastIdx + 1)
            }
            val prefixed = "".plus(tag)
            return prefixed.substring(0, minOf(prefixed.length, 23))
        }

        @JvmStatic
        fun isSocketNameFailure(e: AssertionError): Boolean {
            val logger = IoLogging.logger
            if (e.cause != null) {
                val message = e.message
                if (if (message != null) StringMatching.contains(message, "getsockname failed", false) else false) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isUtf8LeadByte(b: Byte): Boolean {
            return b > -65
        }

        @JvmStatic
        fun logNotInstance(type: Class<*>, obj: Any?, logger: HintLogger) {
            // Logs at DEBUG with obj's canonical class name, or Hint when obj is null, followed by
            // the expected type's name.
            logger.log(LogSeverity.DEBUG, "%s is not %s", if (obj != null) obj.javaClass.canonicalName else "Hint", type.canonicalName)
        }

        @JvmStatic
        fun drawableToBitmapResource(pool: BitmapPool, drawable: Drawable, width: Int, height: Int): BitmapResource? {
            var bitmap: Bitmap? = null
            var canManagePool = false
            var w = width
            var h = height
            val current = drawable.current
            if (current is BitmapDrawable) {
                bitmap = current.bitmap
            } else if (current !is Animatable) {
                if (w != Integer.MIN_VALUE || current.intrinsicWidth > 0) {
                    if (h != Integer.MIN_VALUE || current.intrinsicHeight > 0) {
                        // A positive intrinsic size overrides the request. A request of 100 by 100
                        // with an intrinsic size of 48 by 48 draws at 48 by 48, while an intrinsic
                        // width of -1 keeps a requested width of 200.
                        if (current.intrinsicWidth > 0) w = current.intrinsicWidth
                        if (current.intrinsicHeight > 0) h = current.intrinsicHeight
                        val lock = TransformationUtils.d
                        // The lock from TransformationUtils.d is held while drawing and is
                        // released in finally even if draw throws. setBitmap(null) then detaches
                        // the canvas.
                        lock.lock()
                        bitmap = pool.e(w, h, Bitmap.Config.ARGB_8888)
                        try {
                            val canvas = Canvas(bitmap)
                            current.setBounds(0, 0, w, h)
                            current.draw(canvas)
                            canvas.setBitmap(null)
                        } finally {
                            lock.unlock()
                        }
                        canManagePool = true
                    } else {
                        if (Log.isLoggable("DrawableToBitmap", 5)) {
                            Log.w("DrawableToBitmap", "Unable to draw $current to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic height")
                        }
                        canManagePool = true
                    }
                } else {
                    if (Log.isLoggable("DrawableToBitmap", 5)) {
                        Log.w("DrawableToBitmap", "Unable to draw $current to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic width")
                    }
                    canManagePool = true
                }
            }
            // canManagePool stays false on the BitmapDrawable and Animatable paths, so a bitmap
            // borrowed from a BitmapDrawable is paired with sharedLock rather than the caller's
            // pool.
            return BitmapResource.b(bitmap, if (canManagePool) pool else sharedLock)
        }

        @JvmStatic
        fun bufferOf(sink: ByteStreamSink): BufferedByteStreamSink {
            return BufferedByteStreamSink(sink)
        }

        @JvmStatic
        fun copyStream(stream: FileInputStream, output: OutputStream): Long {
            val bs = ByteArray(8192)
            var read = stream.read(bs)
            var size = 0L
            while (read >= 0) {
                output.write(bs, 0, read)
                size += read.toLong()
                read = stream.read(bs)
            }
            return size
        }

        @JvmStatic
        fun openFileSink(file: File): OutputStreamSink {
            val logger = IoLogging.logger
            val stream = FileOutputStream(file, false)
            return OutputStreamSink(stream, 1, BasicTimeout())
        }

        @JvmStatic
        fun openSocketSource(socket: Socket): ByteStreamSource {
            val logger = IoLogging.logger
            val timeout = SocketTimeout(socket)
            return timeout.source(InputStreamSource(Objects.requireNonNull(socket.getInputStream()), timeout))
        }

        @JvmStatic
        fun openSocketSink(socket: Socket): ByteStreamSink {
            val logger = IoLogging.logger
            val timeout = SocketTimeout(socket)
            return timeout.sink(OutputStreamSink(Objects.requireNonNull(socket.getOutputStream()), 1, timeout))
        }

        @JvmStatic
        fun consumeChannel(collector: ValueCollector, channel: ValueChannel, consume: Boolean, continuation: ContinuationFrame): Any? {
            var target = collector
            var source = channel
            var cancelOnExit = consume
            // A resumed call carries its own frame with the high label bit set.
            val frame: ChannelEmitFrame
            if (continuation is ChannelEmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = ChannelEmitFrame(continuation)
            }
            var result = frame.result
            val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
            val label = frame.label
            var cancel: CancellationException? = null
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    // This throw happens before the try, so it does not cancel the channel even
                    // when consume is set.
                    if (target is FailedCollector) {
                        throw target.error
                    }
                }
                1, 2 -> {
                }
                else -> {
                    ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            try {
                val iterator: ChannelCursor
                if (label == 0) {
                    iterator = source.iterator()
                } else {
                    cancelOnExit = frame.consume
                    iterator = frame.iterator
                    source = frame.channel
                    target = frame.collector
                    ResultUtils.throwOnFailure(result)
                }
                // Label 1 resumes with the answer of hasNext; 0 and 2 still have to ask for it.
                if (label != 1) {
                    frame.collector = target
                    frame.channel = source
                    frame.iterator = iterator
                    frame.consume = cancelOnExit
                    frame.label = 1
                    result = iterator.hasNext(frame)
                    if (result === suspended) {
                        return suspended
                    }
                }
                while (result as Boolean) {
                    val element = iterator.next()
                    frame.collector = target
                    frame.channel = source
                    frame.iterator = iterator
                    frame.consume = cancelOnExit
                    frame.label = 2
                    if (target.emit(element, frame) === suspended) {
                        return suspended
                    }
                    frame.collector = target
                    frame.channel = source
                    frame.iterator = iterator
                    frame.consume = cancelOnExit
                    frame.label = 1
                    result = iterator.hasNext(frame)
                    if (result === suspended) {
                        return suspended
                    }
                }
            } catch (failure: Throwable) {
                // With consume set, a CancellationException failure becomes the cancel cause, and
                // any other failure gets a new CancellationException. The failure is rethrown
                // either way, and a normal end cancels with null.
                if (cancelOnExit) {
                    if (failure is CancellationException) {
                        cancel = failure
                    }
                    val cause = cancel ?: CancellationException("Channel was consumed, consumer had failed")
                    source.cancel(cause)
                }
                throw failure
            }
            if (cancelOnExit) {
                source.cancel(null)
            }
            return Unit
        }

        @JvmStatic
        fun asListenableFuture(deferred: DeferredValue): CompletionFuture {
            val completer = FutureCompleter()
            completer.cancellationFuture = PendingResult()
            val future = CompletionFuture(completer)
            completer.future = future
            completer.tag = StringFormatter::class.java
            try {
                deferred.invokeOnCompletion(DeferredCompletionCallback(completer, 0, deferred))
                completer.tag = "Deferred.asListenableFuture"
            } catch (e: Exception) {
                future.setException(e)
            }
            return future
        }

        @JvmStatic
        fun untilRange(start: Int, end: Int): IntSpan {
            return if (end > Integer.MIN_VALUE) IntSpan(start, end - 1, 1) else IntSpan.EMPTY
        }

        @JvmStatic
        fun toAndroidLogLevel(level: Level): Int {
            val intValue = level.intValue()
            return when {
                intValue >= Level.SEVERE.intValue() -> 6
                intValue >= Level.WARNING.intValue() -> 5
                intValue >= Level.INFO.intValue() -> 4
                intValue >= Level.FINE.intValue() -> 3
                else -> 2
            }
        }

        @JvmStatic
        fun triggerName(tableName: String, action: String): String {
            return "`room_table_modification_trigger_" + tableName + '_' + action + '`'
        }

        @JvmStatic
        fun toProgression(range: IntSpan, step: Int): SteppedIntSpan {
            val positive = if (step > 0) 1 else 0
            if (positive == 0) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            val first = range.first
            val last = range.last
            val signedStep = if (range.step <= 0) -step else step
            return SteppedIntSpan(first, last, signedStep)
        }

        @JvmField
        var hasWatchFeature: Boolean? = null
        @JvmField
        var hasCnFeature: Boolean? = null
        @JvmField
        var cachedState: Boolean? = null
        @JvmField
        var cachedResult: Boolean? = null
        /**
         * Written only by isTraceEnabled's reflection path and read by both async trace calls.
         */
        @JvmField
        var traceTagApp: Long = 0
        @JvmField
        var isTagEnabledMethod: Method? = null
        @JvmField
        var asyncTraceBeginMethod: Method? = null
        @JvmField
        var asyncTraceEndMethod: Method? = null
        /**
         * Shared by all instances. The first NoSuchMethodError from ViewAlphaAccess clears it, and
         * later alpha calls use View.alpha directly while it stays false.
         */
        @JvmField
        var hasAlphaSupport = true
        @JvmField
        var cachedField: Field? = null
        @JvmField
        var cachedFieldFetched = false
        @JvmField
        val sharedLock: FallbackBitmapPool = FallbackBitmapPool()
        @JvmField
        val options: Array<ApiFeature>
        @JvmField
        val signOutOption: ApiFeature
        @JvmField
        val authorizeOption: ApiFeature
        @JvmField
        val revokeAccessOption: ApiFeature
        @JvmField
        val clearTokenOption: ApiFeature
        @JvmField
        val getSignInIntentOption: ApiFeature
        /**
         * Builds 24 features. beginSignInOption and savePasswordOption have no field of their own
         * and are reachable only through options, which holds the same objects as the five
         * separate fields.
         */
        init {
            val beginSignInOption = ApiFeature(true, "auth_api_credentials_begin_sign_in", -1, 9L)
            signOutOption = ApiFeature(true, "auth_api_credentials_sign_out", -1, 2L)
            authorizeOption = ApiFeature(true, "auth_api_credentials_authorize", -1, 1L)
            revokeAccessOption = ApiFeature(true, "auth_api_credentials_revoke_access", -1, 1L)
            clearTokenOption = ApiFeature(true, "auth_api_credentials_clear_token", -1, 1L)
            val savePasswordOption = ApiFeature(true, "auth_api_credentials_save_password", -1, 4L)
            getSignInIntentOption = ApiFeature(true, "auth_api_credentials_get_sign_in_intent", -1, 6L)
            options = arrayOf(
                beginSignInOption,
                signOutOption,
                authorizeOption,
                revokeAccessOption,
                clearTokenOption,
                savePasswordOption,
                getSignInIntentOption,
                ApiFeature(true, "auth_api_credentials_save_account_linking_token", -1, 3L),
                ApiFeature(true, "auth_api_credentials_get_phone_number_hint_intent", -1, 3L),
                ApiFeature(true, "auth_api_credentials_verify_with_google", -1, 1L),
                ApiFeature(true, "auth_api_credentials_credential_provider", -1, 1L),
                ApiFeature(true, "auth_api_credentials_save_webauthn_credential_specifics", -1, 1L),
                ApiFeature(true, "auth_api_credentials_delete_webauthn_credential_specifics", -1, 1L),
                ApiFeature(true, "auth_api_credentials_list_webauthn_credential_specifics", -1, 1L),
                ApiFeature(true, "auth_api_credentials_get_google_passkey_for_export", -1, 2L),
                ApiFeature(true, "auth_api_credentials_get_authentication_intent", -1, 1L),
                ApiFeature(true, "auth_api_credentials_get_registration_intent", -1, 1L),
                ApiFeature(true, "auth_api_credentials_check_key_availability", -1, 1L),
                ApiFeature(true, "auth_api_credentials_has_discoverable_key", -1, 1L),
                ApiFeature(true, "auth_api_credentials_validate_calling_browser", -1, 1L),
                ApiFeature(true, "auth_api_credentials_validate_rp_id_and_calling_package", -1, 1L),
                ApiFeature(true, "auth_api_credentials_get_credential_list_for_browser", -1, 1L),
                ApiFeature(true, "auth_api_credentials_share_passwords_with_ai_agent", -1, 1L),
                ApiFeature(true, "auth_api_credentials_update_webauthn_credential_specifics", -1, 1L)
            )
        }
    }

    override fun hashCode(): Int {
        // Kept in step with toString: for kind 12 both come from the class display name.
        return when (kind) {
            12 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    open fun getAlphaCompat(view: View): Float {
        // On NoSuchMethodError this call falls through to View.alpha; setAlphaCompat follows the
        // same pattern.
        if (hasAlphaSupport) {
            try {
                return ViewAlphaAccess.getAlpha(view)
            } catch (e: NoSuchMethodError) {
                hasAlphaSupport = false
            }
        }
        return view.alpha
    }

    override fun toString(): String {
        when (kind) {
            12 -> {
                val s = ClassReflection.classOf(javaClass).displayName()
                return s
            }
            else -> return super.toString()
        }
    }

    open fun setAlphaCompat(view: View, alpha: Float) {
        if (hasAlphaSupport) {
            try {
                ViewAlphaAccess.setAlpha(view, alpha)
                return
            } catch (e: NoSuchMethodError) {
                hasAlphaSupport = false
            }
        }
        view.alpha = alpha
    }

    abstract fun transferState(error: WaiterNode, owner: WaiterNode)

    abstract fun handleFirst(owner: FutureState, target: ListenerNode, failure: ListenerNode): Boolean

    abstract fun handleObject(owner: FutureState, thread: Any?, acquire: Any?): Boolean

    abstract fun onThreadBound(state: WaiterNode, thread: Thread)

    abstract fun handleSecond(owner: FutureState, target: WaiterNode, failure: WaiterNode): Boolean
}
