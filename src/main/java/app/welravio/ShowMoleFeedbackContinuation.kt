package app.welravio

import app.ui.welravio.WelraVioHoleView
import app.welravio.model.MoleCharacter
import app.welravio.model.MoleSpeed
import info.velreto.braintraining.ui.games.welravio.WelraVioActivity

/**
 * 穴から出てきたキャラクターを、元の穴に引っ込ませるための関数（だけ）です。
 *
 * @param activity ゲーム画面の土台となるスマホ画面（アクティビティ）
 * @param request 隠したいキャラクター（first）と、下がる速さ（second）の組
 */
suspend fun showMoleFeedbackContinuation(
        activity: WelraVioActivity,
        request: Pair<MoleCharacter, MoleSpeed>
) {
    // ゲーム画面の穴一覧（holeViews）から、どのキャラクターを引っ込めるか（request.first.idで検索）を見つけます
    // ※ WelraVioHoleView = モグラの穴のアニメーション部品です
    val moleHole = activity.holeViews[request.first.id] as WelraVioHoleView

    // 見つけ出した穴の「slideDownAndDismiss」アニメーションを呼び出します！
    // request.second に従ってアニメーションの速さが決まります
    moleHole.slideDownAndDismiss(request.second)
}
