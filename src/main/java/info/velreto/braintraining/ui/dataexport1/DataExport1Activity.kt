package info.velreto.braintraining.ui.dataexport1

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The first data export screen (issue 16), opened from the settings. Its export steps
 * (DataExport2Activity, DataExport3Activity) are not in the build yet; the screen closes on back.
 */
class DataExport1Activity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
