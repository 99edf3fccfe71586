package app.welravio

import app.ui.welravio.WelraVioHoleView
import info.velreto.braintraining.ui.games.welravio.WelraVioActivity

/**
 * 画面上のWhackAMoleHoleView（穴のUI部品）を取り出して、
 * その穴でキャラクターの出現シーケンスを再生するだけの関数です。
 *
 * @param activity ゲーム画面（WelraVioActivity）
 * @param request 注文書（キャラクターの情報、動くスピード、タイプが含まれています）
 */
suspend fun hitMoleContinuation(
        activity: WelraVioActivity,
        request: CharacterShowing
) {
    // 渡された注文書「CharacterShowing」の中のキャラクター情報の「ID」を使って、
    // ゲーム画面の穴（holeViews）リストから、対応する1つの穴のUI部品を取り出します
    val moleHole = activity.holeViews[request.character.id] as WelraVioHoleView

    // 取り出した穴のUI部品に対して「runSequence（出現シーケンスの再生）」を実行させます
    // どのキャラクターが、どのくらいのスピードで、どのタイプで出るか、を渡してあげます
    moleHole.runSequence(
            character = request.character,
            speed = request.speed,
            stepCount = request.type
    )
}
