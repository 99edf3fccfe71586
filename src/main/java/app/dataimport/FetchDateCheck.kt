package app.dataimport

import java.util.Date

/**
 * 保存されている日付を取得し、1日以内であればデータを読み込む
 */
suspend fun DataImportViewModel.fetchDateCheck() {
    // 読み込み開始を通知
    loadingStartEvent.value = Unit

    val date: Date? = repository.fetchSavedDate()

    // Data saved more than 24 hours (86,400,000 ms) before now is expired; data exactly 24 hours
    // old still imports.
    if (date == null) {
        // データが見つからない
        importEndEvent.value = Unit
        notFoundEvent.value = Unit
        loadingEndEvent.value = Unit
    } else if (date.time + 24 * 60 * 60 * 1000L < Date().time) {
        // 期限切れ表示
        importEndEvent.value = Unit
        expiredEvent.value = Unit
        loadingEndEvent.value = Unit
    } else {
        // データの読み込み
        repository.importData()
        loadingEndEvent.value = Unit
        importEndEvent.value = Unit
        importCompleteEvent.value = Unit
    }
}
