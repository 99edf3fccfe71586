package app.dataimport

import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 保存されている日付を取得し、1日以内であればデータを読み込む
 */
suspend fun DataImportViewModel.fetchDateCheck() {
    // 読み込み開始を通知
    importEvents.value = Unit

    val date: Date? = repository.fetchSavedDate()

    // Data saved more than 24 hours (86,400,000 ms) before now is expired; data exactly 24 hours
    // old still imports.
    if (date == null) {
        // データが見つからない
        signInEvents.value = Unit
        exportEvents.value = Unit
        dialogEvents.value = Unit
    } else if (date.time + 24 * 60 * 60 * 1000L < Date().time) {
        // 期限切れ表示
        signInEvents.value = Unit
        expiredEvents.value = Unit
        dialogEvents.value = Unit
    } else {
        // データの読み込み
        repository.migrate()
        dialogEvents.value = Unit
        signInEvents.value = Unit
        completeEvents.value = Unit
    }
}

/** Runs fetchDateCheck as a coroutine body (the Firebase sign-in's completion launches it); completion is not used. */
class FetchDateCheck(private val viewModel: DataImportViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchDateCheck()
}
