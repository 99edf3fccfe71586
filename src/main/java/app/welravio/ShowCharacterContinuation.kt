/*
 * Shows a hit effect at the centre of the character in the hole whose index is moleState.id. It
 * builds a WelraVioHitView at that point, adds it to activity.binding.pauseButton cast to
 * FrameLayout, plays its animation, waits 310 ms and then removes it. Because it touches views, it
 * has to run on the main thread.
 */
package app.welravio

import android.widget.FrameLayout
import app.ui.welravio.WelraVioHitView
import app.ui.welravio.WelraVioHoleView
import app.welravio.model.MoleCharacter
import info.velreto.braintraining.ui.games.welravio.WelraVioActivity
import kotlinx.coroutines.delay

/**
 * キャラクターが出ている位置に、叩いた時のエフェクトを一瞬だけ表示して消す関数です。
 * 画面のレイヤーにエフェクトを重ね、310ミリ秒後に取り除きます。
 */
suspend fun showCharacterContinuation(
        activity: WelraVioActivity,
        moleState: MoleCharacter
) {
    // 引数に渡された「どのキャラクターが叩かれたか」の情報（moleState）から、
    // そのキャラクターが出現している穴（holeViews）を取り出します。
    // さらにその穴の中から、キャラクターの「中心点」の座標を取得します
    val hitPoint = (activity.holeViews[moleState.id] as WelraVioHoleView).characterCenterPoint

    // 指定された場所（hitPoint）に、エフェクトを表示するためのViewを新しく生成します
    val hitView = WelraVioHitView(activity, hitPoint.x, hitPoint.y)

    // 画面上のレイヤーに、新しく作ったエフェクト部品を張り付けます
    val rootView = activity.binding.pauseButton as FrameLayout
    // The view is attached before playHitAnimation is called, and it is removed only after the
    // full delay.
    rootView.addView(hitView)

    // エフェクト部品のアニメーションを再生します！
    hitView.playHitAnimation()

    // アニメーションが終わるまで、310ミリ秒だけ待機します
    delay(310)

    // 待ち終わったら、さっき貼ったエフェクトの部品をレイヤーから剥がして消去します
    (activity.binding.pauseButton as FrameLayout).removeView(hitView)
}
