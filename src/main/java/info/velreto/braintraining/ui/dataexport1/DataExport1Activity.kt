package info.velreto.braintraining.ui.dataexport1

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.achievements.AnalyticsTracker
import app.export.ExportClickListener
import info.velreto.braintraining.R
import org.koin.android.ext.android.inject
import sound.SoundPlayer

/**
 * The first data export screen, opened from the settings: it tells how a transfer
 * works; its next button opens the sign-in step (DataExport2Activity), its close button closes it.
 */
class DataExport1Activity : AppCompatActivity() {
    @JvmField
    val soundPlayer: Lazy<SoundPlayer> = inject()

    @JvmField
    val analyticsTracker: Lazy<AnalyticsTracker> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_data_export1)
        findViewById<View>(R.id.closeButton).setOnClickListener(ExportClickListener(this, 0))
        findViewById<View>(R.id.dataTransferButton).setOnClickListener(ExportClickListener(this, 1))
    }

    companion object {
        const val stable: Int = 0
    }
}
