package info.velreto.braintraining.ui.dataimport

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.dataimport.DataImportViewModel
import app.dialog.GameDataDao
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The data import screen (issue 16), opened from the settings. Closing its import-complete
 * message (DataImportMessageDialog) closes it.
 */
class DataImportActivity : AppCompatActivity(), GameDataDao {
    val viewModel: DataImportViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.finishedEvent.observe(this) { finish() }
    }
}
