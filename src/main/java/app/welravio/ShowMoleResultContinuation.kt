package app.welravio

import app.ui.welravio.WelraVioHoleView
import app.welravio.model.MoleCharacter
import app.welravio.model.MoleSpeed
import info.velreto.braintraining.ui.games.welravio.WelraVioActivity

/**
 * 指定されたキャラクターの穴で「popUp」のアニメーションを実行するだけの関数です。
 *
 * @param activity ゲーム画面の土台となるスマホ画面（アクティビティ）
 * @param request 対象のキャラクター（first）と、アニメーションの速さ（second）の組
 */
suspend fun showMoleResultContinuation(
        activity: WelraVioActivity,
        request: Pair<MoleCharacter, MoleSpeed>
) {
    // ゲーム画面の穴一覧（holeViews）から、対象の穴（request.first.idで検索）を見つけます
    // ※ WelraVioHoleView = モグラの穴のアニメーション部品だと思ってください
    val moleHole = activity.holeViews[request.first.id] as WelraVioHoleView

    // 見つけ出した穴の「popUp」処理を呼び出します
    // request.second の速さで実行されます
    moleHole.popUp(request.second)
}
