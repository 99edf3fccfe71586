/*
 * Loads every music from the settings store into list items and publishes them at once with an
 * empty ad slot fourth. It then republishes the same list once the native ad loads into that slot.
 */
package app.music

import app.constant.PlayStatus
import com.google.android.gms.ads.nativead.NativeAd
import info.velreto.braintraining.R

internal class MusicFetcher(private val viewModel: MusicViewModel) {
    suspend fun fetch() {
        val musics = viewModel.settingsStore.getAllMusics().map {
            Music(it.id, it.name, it.scoreFileName, it.status == PlayStatus.LOCKED, it.bestScore)
        }.toMutableList<MusicItem>()
        // add(3, …) throws IndexOutOfBoundsException when there are fewer than three musics.
        musics.add(3, Ad(null))  // 4番目に広告を表示

        viewModel.musicsLiveData.value = musics

        viewModel.adManager.loadNativeAd(R.string.admob_unit_id_piano_musics_native) {
            musics[3] = Ad(it as NativeAd?)

            viewModel.musicsLiveData.value = musics
        }
    }
}
