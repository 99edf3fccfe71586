/*
 * Gathers unrelated helpers behind one class that implements many callback and factory interfaces,
 * most of them as no-ops or pass-throughs. The real work is in a few places: a percent-style byte
 * codec in encodeBytes and decodeBytes, which share HEX_DIGITS; a first-strong-character direction
 * check; reflective View setters that look up their member once and cache it in companion fields;
 * and statement argument binding. The word-search screen calls layoutWordTable to size and place
 * the target-word cards and the hex letter grid, then animateFoundWord and playSelectionDemo to
 * run timed coroutine animations over those views. Other companion helpers clamp channel capacity,
 * build a 5×5×5 board, add floating views with fixed Z values, and delete emoji spans as whole
 * units.
 */
package app.support

import actions.ViewAction
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.method.TransformationMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.InputConnection
import android.widget.FrameLayout
import androidx.emoji2.text.EmojiSpan
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import bidi.DirectionAlgorithm
import board.Board
import board.CubeBoard
import board.HexBoard
import bytes.ByteStore
import cache.KeyUpdater
import cells.CellFactory
import channels.BufferChannel
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import components.Container
import components.InstanceFactory
import contexts.ContextKey
import database.QueryProgram
import encoders.EncoderSetup
import features.Feature
import floating.FloatingCardView
import floating.FloatingGridView
import floating.FloatingMarkerView
import floatingwords.FloatingWordView
import geometry.Box
import geometry.CellIndex
import geometry.Dimensions
import geometry.IntBox
import geometry.Position
import hooks.Hook
import info.velreto.braintraining.R
import jsonencoders.JsonEncoderRegistry
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import layouts.WordTableLayout
import menu.MenuCallback
import menu.MenuModel
import models.ModelHook
import payloads.Payload
import pieces.Piece
import questions.SeekWordsQuestion
import rpc.HeaderCodec
import rpc.TextMarshaller
import search.FoundWord
import welrebex.LetterFlyAnimation
import welrebex.LetterReleaseAnimation
import welrebex.LetterScaleAnimation
import welrebex.PointerFirstMoveAnimation
import welrebex.PointerSecondMoveAnimation
import welrebex.TargetWordFillAnimation
import welrebex.TilePlacer
import sources.EmptyResult
import sources.ProvidedResult
import sources.ResultProvider
import sources.ResultRequest
import state.StateHolder
import tasks.TaskHandle
import transforms.TransformContext
import transforms.Transformer
import transport.Batch
import transport.BatchEncoder
import transport.BatchValue
import transport.Client
import transport.ClientEncoder
import transport.ClientValue
import transport.Connection
import transport.ConnectionEncoder
import transport.ConnectionValue
import transport.Entry
import transport.EntryEncoder
import transport.EntryValue
import transport.Message
import transport.MessageEncoder
import transport.MessageValue
import transport.Platform
import transport.PlatformEncoder
import transport.PlatformValue
import tutorial.PointerView
import wordviews.FlyingLetterView
import wordviews.LetterTileView
import wordviews.TargetWordView
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.concurrent.TimeUnit

/**
 * Has no instance fields, and every override forwards, returns a constant or does nothing, so any
 * instance behaves the same; cached reflective state lives in the companion.
 */
class AppHelpers() :
    MenuCallback, Hook, Feature, ModelHook, ViewModelProvider.Factory,
    ResultProvider, ContextKey, HeaderCodec, TextMarshaller, KeyUpdater,
    DirectionAlgorithm, InstanceFactory, Transformer, TaskHandle {

    /**
     * The marker argument is ignored, so this builds the same object as the no-arg constructor.
     */
    constructor(marker: Any?) : this()

    // Percent-encodes every byte outside printable ASCII, and '%' itself.
    override fun encodeBytes(value: Serializable): ByteArray {
        // The cast requires a String, and any other Serializable throws ClassCastException. Bytes
        // are signed, so UTF-8 lead and continuation bytes are negative and fall into the escape
        // branch.
        var bytes = (value as String).toByteArray(Charsets.UTF_8)
        // Scans for the first byte that needs escaping; if none is found, the loop ends and the
        // original UTF-8 array is returned untouched.
        for (start in bytes.indices) {
            val first = bytes[start].toInt()
            if (first >= 32 && first < 126 && first != 37) continue

            // Sized for the worst case: the clean prefix plus three bytes for each remaining byte.
            // For "a%", start is 1 and (2-1)*3+1 = 4 bytes are allocated.
            val escaped = ByteArray((bytes.size - start) * 3 + start)
            if (start != 0) {
                System.arraycopy(bytes, 0, escaped, 0, start)
            }
            var j = start
            for (index in start until bytes.size) {
                val byte = bytes[index].toInt()
                if (byte < 32 || byte >= 126 || byte == 37) {
                    escaped[j] = 37
                    // Masking with 15 after the arithmetic shift splits a negative byte into its
                    // two hex nibbles: 0xC3 is -61, -61 shr 4 is -4, and -4 and 15 is 12, giving
                    // "%C3".
                    escaped[j + 1] = HEX_DIGITS[(byte shr 4) and 15]
                    escaped[j + 2] = HEX_DIGITS[byte and 15]
                    j += 3
                } else {
                    escaped[j] = bytes[index]
                    j++
                }
            }
            // Trims to the bytes actually written, so "a%" becomes the four bytes "a%25"; the
            // break ends the outer scan after this single pass.
            bytes = escaped.copyOf(j)
            break
        }
        return bytes
    }

    override fun provide(request: ResultRequest): ProvidedResult = EmptyResult.INSTANCE

    override fun update(keyBytes: ByteArray, value: Any, messageDigest: MessageDigest) {}

    override fun onOpenSubMenu(subMenu: MenuModel): Boolean = false

    /**
     * Reflectively calls the class's no-argument constructor; a missing, abstract or inaccessible
     * constructor surfaces as a RuntimeException that names the class and carries the original
     * cause.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = try {
        modelClass.getDeclaredConstructor().newInstance()
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e2: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e2)
    } catch (e3: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e3)
    }

    // Reverses encodeBytes; malformed escapes are kept as they are.
    override fun decodeBytes(bytes: ByteArray): Any {
        for (index in bytes.indices) {
            val byte = bytes[index].toInt()
            // The fast path skips printable bytes, and also a '%' with fewer than two bytes after
            // it, since that cannot start an escape; any other byte switches to full decoding from
            // the start of the array.
            if (byte >= 32 && byte < 126 && (byte != 37 || index + 2 >= bytes.size)) continue

            // Decoding never produces more bytes than it reads, so a buffer the size of the input
            // always suffices.
            val buf = ByteBuffer.allocate(bytes.size)
            var i = 0
            while (i < bytes.size) {
                if (bytes[i].toInt() == 37 && i + 2 < bytes.size) {
                    try {
                        // The two bytes after '%' are read as hex, so "a%41" yields 'a' then 0x41,
                        // giving "aA". If they are not hex, parseInt throws and the '%' falls
                        // through to be copied literally, followed by the two bytes.
                        buf.put(Integer.parseInt(String(bytes, i + 1, 2, Charsets.US_ASCII), 16).toByte())
                        i += 3
                        continue
                    } catch (unused: NumberFormatException) {
                    }
                }
                buf.put(bytes[i])
                i++
            }
            // Only the filled part of the buffer is decoded, as UTF-8, so escaped multi-byte
            // sequences such as "%C3%A9" rebuild the character that encodeBytes split.
            return String(buf.array(), 0, buf.position(), Charsets.UTF_8)
        }
        // Every byte is printable ASCII here.
        return java.lang.String(bytes, 0).toString()
    }

    /**
     * Ignores the extras and uses the same no-argument construction.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(modelClass)

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {}

    override fun onReset() {}

    override fun onValueChanged(index: Int, value: Any?) {}

    override fun transform(payload: Payload, context: TransformContext): Payload = payload

    // First strong directionality: 0 = right-to-left, 1 = left-to-right, 2 = unknown.
    override fun checkRtl(charSequence: CharSequence, count: Int): Int {
        // Starts as unknown, so an empty range or a count of 0 returns 2.
        var result = 2
        var index = 0
        // Stops at the first strongly directional character. Weak ones such as digits and spaces
        // map to 2 and keep the scan going, so "12 abc" returns 1 at 'a'. count must not exceed
        // the sequence length, or indexing throws.
        while (index < count && result == 2) {
            result = when (Character.getDirectionality(charSequence[index])) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> 0
                else -> 2
            }
            index++
        }
        return result
    }

    /**
     * Delegates to the registrar's `_lambda$getComponents$0` with the given container.
     */
    override fun createComponent(container: Container): Any =
        AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

    /**
     * Each encoder singleton is registered for two classes, so both types in each pair serialize
     * through the same encoder.
     */
    fun configure(config: EncoderSetup) {
        val batchEncoder = BatchEncoder.INSTANCE
        // The cast means config must be a JsonEncoderRegistry; any other EncoderSetup throws
        // ClassCastException before anything is registered.
        val registry = config as JsonEncoderRegistry
        registry.register(Batch::class.java, batchEncoder)
        registry.register(BatchValue::class.java, batchEncoder)
        val messageEncoder = MessageEncoder.INSTANCE
        registry.register(Message::class.java, messageEncoder)
        registry.register(MessageValue::class.java, messageEncoder)
        val clientEncoder = ClientEncoder.INSTANCE
        registry.register(Client::class.java, clientEncoder)
        registry.register(ClientValue::class.java, clientEncoder)
        val platformEncoder = PlatformEncoder.INSTANCE
        registry.register(Platform::class.java, platformEncoder)
        registry.register(PlatformValue::class.java, platformEncoder)
        val entryEncoder = EntryEncoder.INSTANCE
        registry.register(Entry::class.java, entryEncoder)
        registry.register(EntryValue::class.java, entryEncoder)
        val connectionEncoder = ConnectionEncoder.INSTANCE
        registry.register(Connection::class.java, connectionEncoder)
        registry.register(ConnectionValue::class.java, connectionEncoder)
    }

    /**
     * Priorities of 4 or more, as android.util.Log numbers them, always pass, so warnings are
     * always written. Verbose (2) and debug (3) pass only when Log.isLoggable allows them for this
     * tag.
     */
    fun isLoggable(level: Int): Boolean = 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)

    fun logVerbose(message: String) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun logWarning(message: String, exception: Exception?) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, exception)
        }
    }

    fun logDebug(message: String) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    /**
     * Wall-clock time scaled to nanoseconds, so resolution stays at milliseconds: 1,500 ms becomes
     * 1,500,000,000 ns. The value can jump when the system clock changes.
     */
    fun currentTimeNanos(): Long = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis())

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        val packageInfo = packageManager.getPackageInfo(packageName, 64)
        val androidSignatureArr = packageInfo.signatures
        return androidSignatureArr
    }

    fun isEnabled(): Boolean = false

    fun setAllCaps(allCaps: Boolean) {}

    fun setEnabled(enabled: Boolean) {}

    fun lookupAllAddresses(hostname: String): List<InetAddress> {
        return try {
            InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            // Turns a NullPointerException thrown inside the platform lookup into an
            // UnknownHostException with the original as its cause, so callers handle only one
            // failure type; other exceptions propagate unchanged.
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
                initCause(e)
            }
        }
    }

    fun setViewFrame(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // The reflective lookup of View.setFrame runs once for all instances, because its results
        // live in the companion. The flag is set even when the lookup fails, so a missing method
        // is not searched for again and later calls do nothing.
        if (!setViewFrameLookupDone) {
            try {
                setViewFrameMethod = View::class.java.getDeclaredMethod("setFrame", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                setViewFrameMethod!!.isAccessible = true
            } catch (e: NoSuchMethodException) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e)
            }
            setViewFrameLookupDone = true
        }
        setViewFrameMethod?.let {
            try {
                // The four Ints are boxed to match setFrame's int parameters. An access failure is
                // ignored silently, while an exception thrown by setFrame itself is unwrapped and
                // rethrown inside a RuntimeException.
                it.invoke(view, left, top, right, bottom)
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e.cause)
            }
        }
    }

    // Replaces only the visibility bits (mask 0xC) of the view's internal flags.
    fun setViewFlags(view: View, visibility: Int) {
        // Uses the same one-time lookup pattern as setViewFrame, caching the field in
        // viewFlagsField for every instance.
        if (!setViewFlagsLookupDone) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            setViewFlagsLookupDone = true
        }
        viewFlagsField?.let { field ->
            try {
                val viewFlags = field.getInt(view)
                // The old bits under mask 12 are cleared, and visibility is ORed in without
                // masking, so callers must pass a value confined to those bits or other flags
                // change too.
                viewFlagsField!!.setInt(view, visibility or (viewFlags and 12.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    // Flies the letters of a found word into the first active target word.
    suspend fun animateFoundWord(
        context: Context,
        scope: LifecycleCoroutineScopeImpl,
        layout: FrameLayout,
        board: Board,
        targetViews: List<*>,
        word: FoundWord,
        animate: Boolean
    ) {
        // Items that are not TargetWordView throw ClassCastException. If no target is active,
        // nothing happens, not even the fill.
        val targetView = targetViews.firstOrNull { (it as TargetWordView).active } as TargetWordView? ?: return
        if (animate) {
            // Slots are 32% of the target width with a 34% step; a 200 px target gives 64 px slots
            // spaced 68 px apart, passed with the letter index to each fly animation.
            val slotWidth = (targetView.frame.width * 0.32f).toInt()
            val slotGap = (targetView.frame.width * 0.34f).toInt()
            val count = word.cells.size
            for (index in 0 until count) {
                val cell = word.cells[index] as CellIndex
                // board must be a HexBoard. A cell with no tile is skipped but index still
                // advances, so the remaining letters keep their slot positions.
                val tile = (board as HexBoard).tileAt(cell) as LetterTileView?
                if (tile != null) {
                    val flyingLetter = FlyingLetterView(context, tile.character, cell, tile.frame)
                    layout.addView(flyingLetter)
                    // Scales the letter to the target's height divided by 0.88: a 100 px tile and
                    // an 88 px target give 88/100/0.88 = 1.0.
                    val scale = targetView.frame.height.toFloat() / tile.frame.height / 0.88f
                    // launch returns at once, so scaling and flight run concurrently, and all
                    // letters start together.
                    scope.launch(block = LetterScaleAnimation(flyingLetter, scale, layout))
                    scope.launch(block = LetterFlyAnimation(flyingLetter, targetView, slotWidth, index, slotGap))
                }
            }
            // Suspends while the letters fly, so the fill starts 450 ms later; with animate false,
            // the fill is launched immediately.
            delay(450L)
        }
        scope.launch(block = TargetWordFillAnimation(targetView, word))
    }

    // Shows a pointer selecting the first three letters, then removes it.
    suspend fun playSelectionDemo(
        context: Context,
        scope: LifecycleCoroutineScopeImpl,
        layout: FrameLayout,
        letterViews: List<*>
    ) {
        // Needs at least three letter views, since indices 0, 1 and 2 are read; the pointer starts
        // at the centre of the first tile.
        val pointerView = PointerView(
            context,
            Position(
                (letterViews[0] as LetterTileView).frame.center.x,
                (letterViews[0] as LetterTileView).frame.center.y
            )
        )
        layout.addView(pointerView)
        (letterViews[0] as LetterTileView).highlight()
        // Timeline from the start: first letter lit at 0 ms, first pointer move at 250, second
        // letter at 300, second move at 700, third letter at 800, fade-out at 1300. The moves run
        // in the scope alongside these delays.
        delay(250L)
        scope.launch(block = PointerFirstMoveAnimation(pointerView, letterViews))
        delay(50L)
        (letterViews[1] as LetterTileView).highlight()
        delay(400L)
        scope.launch(block = PointerSecondMoveAnimation(pointerView, letterViews))
        delay(100L)
        (letterViews[2] as LetterTileView).highlight()
        delay(500L)
        pointerView.fadeOut(ViewAction(layout, pointerView, 5))
        // Releases every letter view in the list, not only the three that were highlighted; the
        // function returns as soon as these animations are launched.
        for (item in letterViews) {
            val letterView = item as LetterTileView
            scope.launch(block = LetterReleaseAnimation(letterView))
        }
    }

    fun identityTransformation(method: TransformationMethod?): TransformationMethod? = method

    fun identityFilters(inputFilter: Array<InputFilter>): Array<InputFilter> = inputFilter

    companion object {
        @JvmField
        var instance: AppHelpers? = null

        /**
         * The reflective handles and their lookup flags are shared by all AppHelpers objects;
         * setViewFrame and setViewFlags write them on first use.
         */
        @JvmField
        var setViewFrameMethod: Method? = null

        @JvmField
        var setViewFrameLookupDone = false

        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var setViewFlagsLookupDone = false

        @JvmField
        var stateHolder: StateHolder? = null

        @JvmField
        var secondaryInstance: AppHelpers? = null

        /**
         * Each of these twelve constants is a separate AppHelpers object. The class keeps no
         * per-instance fields, so they differ only in identity.
         */
        @JvmField
        val INSTANCE = AppHelpers()

        @JvmField
        val DEFAULT = AppHelpers()

        @JvmField
        val SHARED = AppHelpers()

        @JvmField
        val COMMON = AppHelpers()

        @JvmField
        val STANDARD = AppHelpers()

        @JvmField
        val BASIC = AppHelpers()

        @JvmField
        val SIMPLE = AppHelpers()

        @JvmField
        val PLAIN = AppHelpers()

        @JvmField
        val NO_OP = AppHelpers()

        @JvmField
        val IDENTITY = AppHelpers()

        @JvmField
        val PASSTHROUGH = AppHelpers()

        @JvmField
        val EMPTY = AppHelpers()

        /**
         * Uppercase hex digits indexed by nibble value 0 to 15; encodeBytes reads two of them for
         * each escaped byte.
         */
        @JvmField
        val HEX_DIGITS = byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '2'.code.toByte(), '3'.code.toByte(), '4'.code.toByte(), '5'.code.toByte(), '6'.code.toByte(), '7'.code.toByte(), '8'.code.toByte(), '9'.code.toByte(), 'A'.code.toByte(), 'B'.code.toByte(), 'C'.code.toByte(), 'D'.code.toByte(), 'E'.code.toByte(), 'F'.code.toByte())

        @JvmStatic
        fun computeLayoutSize(layout: FrameLayout): Dimensions {
            // This value is the height that a 3:4 width-to-height box needs at the full layout
            // width, truncated as an integer first. For 300×600, 400 is not above 600, so the
            // result is 300×400.
            val aspectRatio = (layout.width * 4 / 3).toFloat()
            // When the layout is too short, the width shrinks to fit the height: 600×600 gives
            // 600*600/800 = 450 wide and 600 tall.
            return if (aspectRatio > layout.height) {
                val width = layout.width
                val fittedWidth = layout.height * width / aspectRatio
                Dimensions(fittedWidth, 4 * fittedWidth / 3)
            } else {
                Dimensions(layout.width.toFloat(), aspectRatio)
            }
        }

        @JvmStatic
        fun buildGrid(factory: CellFactory): CubeBoard {
            val range = 0 until 5
            // Builds the 5×5×5 nested list outermost by i, then j, then k, so element [i][j][k]
            // comes from factory.create(k, j, i); the factory is called 125 times.
            val indexedListOf = range.map { i -> range.map { j -> range.map { k -> factory.create(k, j, i) } } }
            return CubeBoard(indexedListOf)
        }

        @JvmStatic
        fun createChannel(capacity: Int): BufferChannel {
            // Clamps the capacity to the range 4096 to 1048576: 100 becomes 4096 and 2,000,000
            // becomes 1,048,576.
            val boundedCapacity = Math.min(1048576, Math.max(4096, capacity))
            return BufferChannel(ByteStore(), boundedCapacity)
        }

        // Binds the arguments to 1-based statement indices.
        @JvmStatic
        fun bindStatementArgs(statement: QueryProgram, bindArgs: Array<out Any?>?) {
            // A null array binds nothing; a null element is bound with bindNull.
            if (bindArgs == null) return
            val length = bindArgs.size
            for (i in 0 until length) {
                val obj = bindArgs[i]
                val index = i + 1
                if (obj == null) {
                    statement.bindNull(index)
                } else if (obj is ByteArray) {
                    statement.bindBlob(index, obj)
                } else if (obj is Float) {
                    // Float widens to double here; Int, Short and Byte widen to Long below, and
                    // Boolean is stored as 1 or 0.
                    statement.bindDouble(index, obj.toDouble())
                } else if (obj is Double) {
                    statement.bindDouble(index, obj)
                } else if (obj is Long) {
                    statement.bindLong(index, obj)
                } else if (obj is Int) {
                    statement.bindLong(index, obj.toLong())
                } else if (obj is Short) {
                    statement.bindLong(index, obj.toLong())
                } else if (obj is Byte) {
                    statement.bindLong(index, obj.toLong())
                } else if (obj is String) {
                    statement.bindString(index, obj)
                } else if (obj is Boolean) {
                    statement.bindLong(index, if (obj) 1L else 0L)
                } else {
                    // Any other type, such as a Char, throws IllegalArgumentException naming the
                    // 1-based index; arguments before it stay bound.
                    throw IllegalArgumentException(
                        "Cannot bind $obj at index $index Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
                }
            }
        }

        @JvmStatic
        fun dispatchLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
            // Only activities whose lifecycle is a LifecycleRegistry receive the event; others are
            // ignored without error.
            if (activity is LifecycleOwner) {
                val lifecycle = activity.lifecycle
                if (lifecycle is LifecycleRegistry) {
                    lifecycle.handleLifecycleEvent(event)
                }
            }
        }

        @JvmStatic
        fun initLifecycleDispatcher(activity: Activity) {
            if (Build.VERSION.SDK_INT >= 29) {
                // On API 29 and above, also registers an androidx.lifecycle.n0_2 instance as
                // activity lifecycle callbacks, in addition to the fragment below.
                activity.registerActivityLifecycleCallbacks(androidx.lifecycle.n0_2())
            }
            val fragmentManager = activity.getFragmentManager()
            // The tag lookup keeps a single ReportFragment per activity.
            // executePendingTransactions commits the add at once, so an immediate second call
            // finds the fragment and adds no other.
            val findFragmentByTag = fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
            if (findFragmentByTag == null) {
                val reportFragment = ReportFragment()
                fragmentManager.beginTransaction().add(reportFragment, "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit()
                fragmentManager.executePendingTransactions()
            }
        }

        @JvmStatic
        fun addFloatingView(context: Context, frameLayout: FrameLayout, number: Float, f: Float, diceNumber: Int): FloatingMarkerView {
            // The marker is 60% of the slot width f, centred in slot diceNumber after the offset
            // number, and raised above the top edge by its own size. With f=100, number=10 and
            // diceNumber=2, size is 60, x = 20 + 210 = 230 and y = -60.
            val size = 0.6f * f
            val view = FloatingMarkerView(context, Box((f - size) / 2 + (diceNumber * f + number), -size, size, size))
            // Z values across these helpers are 4 for word views, 5 for markers and 6 for cards,
            // so overlapping views of a later kind draw above earlier ones; the grid keeps its
            // default.
            view.setTranslationZ(5.0f)
            frameLayout.addView(view)
            return view
        }

        @JvmStatic
        fun addFloatingCard(context: Context, frameLayout: FrameLayout, game: Dimensions, card: Float, overlap: Float, margin: Float): FloatingCardView {
            // The card is 60% of overlap wide and twice that tall, pinned at x 0. It is lifted
            // from the bottom of game by its own height, by com.bumptech.glide.c_2.i(context, 24)
            // and by margin.
            val size = 0.6f * overlap
            val height = 2 * size
            val view = FloatingCardView(context, Box(0.0f, game.height - height - com.bumptech.glide.c_2.i(context, 24) - margin, size, height), card, overlap)
            view.setTranslationZ(6.0f)
            frameLayout.addView(view)
            return view
        }

        @JvmStatic
        fun addFloatingGrid(context: Context, frameLayout: FrameLayout, size: Dimensions, overlap: Float, card: Float): FloatingGridView {
            val view = FloatingGridView(context, size, overlap, card)
            frameLayout.addView(view)
            return view
        }

        @JvmStatic
        fun addFloatingWordView(context: Context, frameLayout: FrameLayout, number: Float, f: Float, piece: Piece, index: Int): FloatingWordView {
            // Uses the same centring as addFloatingView, but the view is twice as tall and sits
            // fully above the top edge. With f=100, number=0 and index=1, x is 120 and y is -120.
            val size = 0.6f * f
            val height = size * 2f
            val view = FloatingWordView(context, Box((f - size) / 2f + (index * f + number), -height, size, height), piece)
            view.setTranslationZ(4.0f)
            frameLayout.addView(view)
            return view
        }

        // True when current equals s, or when current is wholly wrapped in one pair of parentheses
        // and its trimmed inner text equals s.
        @JvmStatic
        fun matchesIgnoringParens(current: String, questionWordContent: String?): Boolean {
            // An exact match returns at once. A null questionWordContent can never match, because
            // neither this comparison nor the trimmed one below equals null.
            if (current == questionWordContent) {
                return true
            }
            var parenNesting = 0
            // An empty string cannot be wrapped, so it is rejected unless it matched exactly
            // above.
            var clean = current.isNotEmpty()
            for (index in current.indices) {
                val char = current[index]
                // Fails at once unless the first character opens a parenthesis, so ")(" and "a(b)"
                // are rejected.
                if (index == 0 && char != '(') {
                    clean = false
                    break
                }
                if (char == '(') {
                    parenNesting++
                } else if (char == ')') {
                    // Reaching depth 0 before the last character means the outer pair closed
                    // early, so "(a)(b)" fails at index 2.
                    parenNesting--
                    if (parenNesting == 0 && index != current.length - 1) {
                        clean = false
                        break
                    }
                }
            }
            // A nonzero depth means the parentheses are unbalanced, as in "(cat". For "(cat)", the
            // inner text is trimmed before comparing, so "( cat )" also matches "cat".
            if (clean && parenNesting == 0) {
                return current.substring(1, current.length - 1).trim() == questionWordContent
            }
            return false
        }

        @JvmStatic
        fun layoutWordTable(
            context: Context, frameLayout: FrameLayout, width: Int, height: Int, question: SeekWordsQuestion
        ): WordTableLayout {
            // All sizes are pixel dimensions from resources. The horizontal card margin is read
            // twice, and the second copy also serves as the vertical gap between card rows.
            val answerWordsMarginVert = context.resources.getDimensionPixelSize(R.dimen.seek_words_target_words_margin_vertical)
            val marginLeftAnswerCard = context.resources.getDimensionPixelSize(R.dimen.seek_words_target_word_margin_horizontal)
            val marginRightAnswerCard = context.resources.getDimensionPixelSize(R.dimen.seek_words_target_word_margin_horizontal)
            val maxCardSize = context.resources.getDimensionPixelSize(R.dimen.seek_words_target_word_width_max)

            val rows = question.rows
            val firstRowCount = rows.firstRowCount
            // firstRowCount must be nonzero because it divides. Each card gets an equal share of
            // the width after margins on both sides and between cards.
            val firstRowCardWidth = (width - (firstRowCount + 1) * marginLeftAnswerCard) / firstRowCount
            val secondRowCount = rows.secondRowCount
            // Card width is the smallest of the two rows' shares and the resource maximum, and an
            // empty second row contributes only the maximum. With width 1000, margin 20, rows of 3
            // and 2 and a maximum of 250: min(306, 470, 250) = 250.
            val availableWidthForCard = Math.min(
                Math.min(
                    firstRowCardWidth,
                    if (secondRowCount == 0) maxCardSize else (width - (secondRowCount + 1) * marginLeftAnswerCard) / secondRowCount
                ),
                maxCardSize
            )

            // Cards keep an 82:28 width-to-height ratio with integer truncation, so 250 wide gives
            // 85 tall.
            val cardHeight = availableWidthForCard * 28 / 82
            // Centres each row: three 250 px cards with 20 px gaps in 1000 px give (1000 - 750 -
            // 40) / 2 = 105. The second row is centred the same way by its own count.
            val rowOffsetX = (width - availableWidthForCard * firstRowCount - (firstRowCount - 1) * marginLeftAnswerCard) / 2
            val bottomRowOffsetX = (width - availableWidthForCard * secondRowCount - (secondRowCount - 1) * marginLeftAnswerCard) / 2

            val cardFrames = ArrayList<TargetWordView>()
            var maxCardHeight = 0
            for (i in 0 until rows.wordCount) {
                val inFirstRow = i < firstRowCount
                // Cards past firstRowCount restart at the left edge of the second row's centred
                // span.
                val xPos = if (inFirstRow) (availableWidthForCard + marginLeftAnswerCard) * i + rowOffsetX else (availableWidthForCard + marginLeftAnswerCard) * (i - firstRowCount) + bottomRowOffsetX
                // Tracks the top offset of the lowest row plus the vertical margin. It grows to
                // include cardHeight and the row gap once any card falls in the second row.
                maxCardHeight = Math.max(if (inFirstRow) answerWordsMarginVert else answerWordsMarginVert + cardHeight + marginRightAnswerCard, maxCardHeight)
                val yPos = if (inFirstRow) 0 else cardHeight + marginRightAnswerCard
                val cardView = TargetWordView(context, IntBox(xPos, yPos, availableWidthForCard, cardHeight))
                frameLayout.addView(cardView)
                cardFrames.add(cardView)
            }

            // Height of the whole card block: the lowest row's top offset plus one card plus the
            // vertical margin again.
            val answerWordsTotalHeight = maxCardHeight + cardHeight + answerWordsMarginVert
            val minGridMargin = context.resources.getDimensionPixelSize(R.dimen.seek_words_table_margin_horizontal_min)
            val verticalMargin = context.resources.getDimensionPixelSize(R.dimen.seek_words_table_margin_bottom_min)
            val questionWordGridView = question.board as HexBoard

            // Horizontal extent of the grid in letter units: half the column count plus 0.5.
            val size = questionWordGridView.columnCount() / 2.0f + 0.5f
            val gridEntries = questionWordGridView.rowCount().toFloat()
            // gridWidth holds the vertical extent in letter units: the row count plus 0.6 for each
            // gap between rows.
            val gridWidth = (questionWordGridView.rowCount() - 1) * 0.6f + gridEntries

            // Letter size is the smallest of the width fit, the height fit below the cards and the
            // resource maximum. With 7 columns (4.0 units) in 1000 px and 40 px side margins, the
            // width fit is 230 before the other two limits apply.
            var letterSize = ((width - minGridMargin * 2) / size).toInt()
            val availableHeight = height - answerWordsTotalHeight
            val spaceForQuestionWords = ((availableHeight - verticalMargin) / gridWidth).toInt()

            val absoluteMaxLetterSize = context.resources.getDimensionPixelSize(R.dimen.seek_words_block_size_max)
            if (letterSize > spaceForQuestionWords) letterSize = spaceForQuestionWords
            if (letterSize > absoluteMaxLetterSize) letterSize = absoluteMaxLetterSize

            // Hex row height is half the letter size, halved as an integer first, times √3;
            // questionHeightOffset is half the gap between that height and the full letter size.
            val letterHeight = (letterSize / 2).toFloat() * Math.sqrt(3.0).toFloat()
            val letterSizeF = letterSize.toFloat()
            val questionHeightOffset = ((letterSizeF - letterHeight) / 2).toInt()
            // Centres the grid horizontally using its width in letter units.
            val gridLeftX = ((width - size * letterSizeF) / 2).toInt()

            val rowGaps = questionWordGridView.rowCount() - 1
            // Centres the grid in the space under the cards, counting 1.5 letter sizes plus twice
            // the offset per row gap and one letter size for the last row, then shifts it down
            // past the card block.
            val gridTop = (availableHeight - (questionHeightOffset * 2 + letterSize * 3 / 2) * rowGaps - letterSize) / 2 + answerWordsTotalHeight
            // Pulls the grid up by at most two thirds of the card block's height. The amount is
            // capped at gridTop minus answerWordsTotalHeight, so the result never lies above
            // answerWordsTotalHeight.
            val questionWordTopY = gridTop - Math.min(answerWordsTotalHeight * 2 / 3, gridTop - answerWordsTotalHeight)

            val targetWordsMarginVert = context.resources.getDimensionPixelSize(R.dimen.seek_words_target_words_margin_vertical)
            for (view in cardFrames) {
                // Moves every card by the same shift, so the card block sits just above the grid
                // while each card keeps its own offset plus the top margin.
                view.y = (questionWordTopY - answerWordsTotalHeight + view.frame.y + targetWordsMarginVert).toFloat()
            }

            // The HexBoard places its tiles through TilePlacer with the final letter size, offsets
            // and top, and returns the rectangle it used. That rectangle is bundled with the card
            // views into WordTableLayout.
            val layoutRect = questionWordGridView.arrange(TilePlacer(gridLeftX, letterSize, questionHeightOffset, questionWordTopY, context, frameLayout))
            return WordTableLayout(letterSize, questionWordTopY, gridLeftX, questionHeightOffset, layoutRect, cardFrames)
        }

        // Deletes whole emoji spans around a collapsed selection.
        @JvmStatic
        fun deleteSurroundingEmoji(
            inputConnection: InputConnection?,
            content: Editable?,
            codePointsBefore: Int,
            codePointsAfter: Int,
            inCodePoints: Boolean
        ): Boolean {
            // Returns false without touching content for null input, negative counts, no selection
            // or a selection that is not collapsed.
            if (content == null || inputConnection == null || codePointsBefore < 0 || codePointsAfter < 0) return false
            val selectionStart = Selection.getSelectionStart(content)
            val selectionEnd = Selection.getSelectionEnd(content)
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) return false

            var toDeleteStart: Int
            var toDeleteEnd: Int
            if (inCodePoints) {
                // Walk back over whole code points; an unpaired surrogate makes the range invalid.
                toDeleteStart = -1
                var index = selectionStart
                var tmpCodePointsBefore = Math.max(codePointsBefore, 0)
                // An out-of-range selection leaves toDeleteStart at -1, which later makes the
                // method return false.
                if (index >= 0 && content.length >= index && tmpCodePointsBefore >= 0) {
                    var waitingForHighSurrogate = false
                    while (true) {
                        if (tmpCodePointsBefore == 0) {
                            toDeleteStart = index
                            break
                        }
                        index--
                        if (index < 0) {
                            // Running off the start with code points still owed clamps to 0,
                            // unless the last character seen was a low surrogate still waiting for
                            // its high half.
                            if (!waitingForHighSurrogate) toDeleteStart = 0
                            break
                        }
                        val ch = content[index]
                        // Take "a😀" with the cursor at 3 and one code point before: index 2 is a
                        // low surrogate, so the walk waits; index 1 is high, completing one code
                        // point; the next pass sets toDeleteStart to 1.
                        if (waitingForHighSurrogate) {
                            if (!Character.isHighSurrogate(ch)) break
                            tmpCodePointsBefore--
                            waitingForHighSurrogate = false
                        } else if (!Character.isSurrogate(ch)) {
                            tmpCodePointsBefore--
                        } else if (Character.isHighSurrogate(ch)) {
                            // A high surrogate reached with no low surrogate after it is unpaired,
                            // so the walk stops and the range stays invalid.
                            break
                        } else {
                            waitingForHighSurrogate = true
                        }
                    }
                }

                // Walk forward the same way.
                toDeleteEnd = -1
                var tmpSelEnd = selectionEnd
                var tmpCodePointsAfter = Math.max(codePointsAfter, 0)
                val contentLength = content.length
                if (tmpSelEnd >= 0 && contentLength >= tmpSelEnd && tmpCodePointsAfter >= 0) {
                    var waitingForLowSurrogate = false
                    while (true) {
                        if (tmpCodePointsAfter == 0) {
                            toDeleteEnd = tmpSelEnd
                            break
                        }
                        // Reaching the end clamps to the content length, unless a high surrogate
                        // is still waiting for its low half.
                        if (tmpSelEnd >= contentLength) {
                            if (!waitingForLowSurrogate) toDeleteEnd = contentLength
                            break
                        }
                        val ch = content[tmpSelEnd]
                        if (waitingForLowSurrogate) {
                            if (!Character.isLowSurrogate(ch)) break
                            tmpCodePointsAfter--
                            tmpSelEnd++
                            waitingForLowSurrogate = false
                        } else if (!Character.isSurrogate(ch)) {
                            tmpCodePointsAfter--
                            tmpSelEnd++
                        } else if (Character.isLowSurrogate(ch)) {
                            break
                        } else {
                            // A high surrogate is stepped over, and the count drops only once its
                            // low half follows.
                            tmpSelEnd++
                            waitingForLowSurrogate = true
                        }
                    }
                }

                // An unpaired surrogate or a bad index in either walk cancels the whole deletion.
                if (toDeleteStart == -1 || toDeleteEnd == -1) return false
            } else {
                // Without code-point mode, the counts are plain char offsets clamped to the text,
                // so a surrogate pair can be split here; the span widening below still covers any
                // emoji it touches.
                toDeleteStart = Math.max(selectionStart - codePointsBefore, 0)
                toDeleteEnd = Math.min(selectionEnd + codePointsAfter, content.length)
            }

            // Only EmojiSpans overlapping the computed range count; with none, the method returns
            // false and deletes nothing.
            val spans = content.getSpans(toDeleteStart, toDeleteEnd, EmojiSpan::class.java)

            if (spans != null && spans.isNotEmpty()) {
                for (span in spans) {
                    val spanStart = content.getSpanStart(span)
                    val spanEnd = content.getSpanEnd(span)
                    // Widens the range to cover every overlapping span completely, so an emoji is
                    // never partly deleted.
                    toDeleteStart = Math.min(spanStart, toDeleteStart)
                    toDeleteEnd = Math.max(spanEnd, toDeleteEnd)
                }
                val realStart = Math.max(toDeleteStart, 0)
                val realEnd = Math.min(toDeleteEnd, content.length)
                // The deletion is wrapped in a batch edit on the input connection so it is
                // reported as one change.
                inputConnection.beginBatchEdit()
                content.delete(realStart, realEnd)
                inputConnection.endBatchEdit()
                return true
            }
            return false
        }
    }
}
