/*
 * A car view that sits in one of four lanes (indices 0 to 3) and shifts one lane at a time, taking
 * steer requests from a FIFO queue. Callers add Side values with enqueueSteer and call
 * advanceSteer once per frame. That call takes up a request when none is running, tilts the view
 * and steps it toward the neighbouring lane. moveTo keeps frame and collisionFrame in step with
 * the view's x.
 */
package app.avoidance2

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.AvoidanceCarBinding
import app.geometry.CGRect
import app.steer.Side
import app.util.placeInFrame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import java.util.ArrayDeque
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.min

class AvoidanceCarView(
    context: Context,
    frame: CGRect,
    val roadMarginHorizontal: Float,
    val laneWidth: Float,
) : ConstraintLayout(context), CoroutineScope {

    val binding = AvoidanceCarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created on attach and cancelled on detach, so launched coroutines stop when the view leaves
     * the window; coroutineContext can only be read after the view has been attached.
     */
    private lateinit var job: Job

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        job = SupervisorJob()
    }

    override fun onDetachedFromWindow() {
        job.cancel()
        super.onDetachedFromWindow()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    // 当たり判定の内側マージン
    private val collisionMargin = frame.height * 0.1f

    var frame = frame
    var collisionFrame: CGRect
    var invincible = false

    private var laneIndex = 1 /** 現在のレーン番号 */
    /**
     * With laneWidth 100 and a car 60 wide this is 20 on each side, which centres the car in its
     * lane.
     */
    private val laneOffset =
        (laneWidth - frame.width) / 2 /** 車体サイズとレーン幅との差分からくる左右マージン */ /* 車体をレーンに合わせた表示 */

    /**
     * Polls come out in the order they were added.
     */
    @JvmField
    val steerQueue = ArrayDeque<Side>()
    private var pendingSteer: Side? = null // 実行中のステア対象

    init {
        // Lane 1, matching laneIndex: with margin 20 and the values above, x is 100 + 20 + 20 =
        // 140.
        this.frame = frame.copy(
            x = laneWidth * 1 + roadMarginHorizontal + laneOffset,
        )

        // 当たり判定はフレームを四辺とも内側に縮めたもの
        collisionFrame = this.frame.copy(
            x = this.frame.x + collisionMargin,
            y = this.frame.y + collisionMargin,
            width = this.frame.width - collisionMargin * 2,
            height = this.frame.height - collisionMargin * 2,
        )

        // setupUi
        placeInFrame(this.frame)
    }

    /** 画面上端の外に出るまで上へ移動する */
    suspend fun slideDown(speed: Float) {
        // Integer division gives 16 ms per step; only the view's y moves here, not frame or
        // collisionFrame.
        val delayMillis = 1000L / 60
        delay(delayMillis)
        while (true) {
            this.y -= speed
            if (y + frame.height < 0) break

            delay(delayMillis)
        }
    }

    fun moveTo(x: Float) {
        this.x = x
        frame = frame.copy(x = x)
        collisionFrame = collisionFrame.copy(x = collisionMargin + frame.x)
    }

    /** キューに追加 */
    fun enqueueSteer(steer: Side) {
        steerQueue.add(steer)
    }

    /** ステアを1フレーム分進める */
    fun advanceSteer(speed: Float) {
        // poll returns null on an empty queue, which leaves rotation as it is and returns just
        // below.
        if (pendingSteer == null) {
            pendingSteer = steerQueue.poll()
            /* 斜め進行表示 */
            when (pendingSteer) {
                Side.LEFT -> rotation = -5f
                Side.RIGHT -> rotation = 5f
                null -> {}
            }
        }
        val steer = pendingSteer ?: return

        val margin = roadMarginHorizontal

        when (steer) {
            Side.LEFT -> {
                if (laneIndex <= 0) {
                    pendingSteer = null
                    rotation = 0f
                } else {
                    // Truncating both sides to Int counts sub-pixel gaps as arrival. From x 140 at
                    // speed 30 toward 40, x steps to 110, 80 and 50, then max(40, 20) = 40
                    // completes the change.
                    val nx = max(margin + laneOffset, x - speed)
                    val targetLaneIndex = laneIndex - 1
                    val targetX = targetLaneIndex * laneWidth + margin + laneOffset
                    if (nx.toInt() <= targetX.toInt()) {
                        laneIndex = max(0, targetLaneIndex)
                        // With another steer queued, the car keeps nx and carries straight on into
                        // it; rotation is not updated for that steer.
                        pendingSteer = steerQueue.poll()
                        if (pendingSteer == null) {
                            moveTo(targetX)
                            rotation = 0f
                        } else {
                            moveTo(nx)
                        }
                    } else {
                        moveTo(nx)
                    }
                }
            }

            Side.RIGHT -> {
                if (laneIndex >= 3) {
                    pendingSteer = null
                    rotation = 0f
                } else {
                    // The cast throws unless the parent is a FrameLayout. With the parent four
                    // lanes plus both margins wide, the clamp is 440 - 20 - 60 - 20 = 340, which
                    // is lane 3's x.
                    val w = (parent as FrameLayout).width
                    val nx = min(w - margin - frame.width - laneOffset, x + speed)
                    val targetLaneIndex = laneIndex + 1
                    val targetX = targetLaneIndex * laneWidth + margin + laneOffset
                    if (nx.toInt() >= targetX.toInt()) {
                        laneIndex = min(3, targetLaneIndex)
                        pendingSteer = steerQueue.poll()
                        if (pendingSteer == null) {
                            moveTo(targetX)
                            rotation = 0f
                        } else {
                            moveTo(nx)
                        }
                    } else {
                        moveTo(nx)
                    }
                }
            }
        }
    }
}
