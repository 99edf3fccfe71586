package info.velreto.braintraining.ui.dataimport

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import app.achievements.TaskCompleteListener
import app.auth.signInToFirebase
import app.auth.transferSignInClient
import app.dataimport.DataImportViewModel
import app.dataimport.ImportClickListener
import app.dataimport.ImportEventHandler
import app.dialog.GameDataDao
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import info.velreto.braintraining.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import sound.SoundPlayer

/**
 * The data import screen, opened from the settings. Until the player signs in it
 * shows the sign-in button; the Google account signs in to Firebase (TaskCompleteListener), then
 * the export of that account is read back if it is at most a day old (fetchDateCheck). Each view
 * model event is handled by its ImportEventHandler mode: finishedEvent 0 (the top screen, after the
 * import-complete message closed), retryEvents and completedEvent 1 (button sound),
 * navigationEvents 2 (sign-in), signInEvents 3 (sign out), importEvents 4 (importing dialog),
 * dialogEvents 5 (dialog closed), exportEvents 6 (nothing exported), expiredEvents 7,
 * completeEvents 8, networkErrorEvents 9, errorEvents 10 (error message).
 */
class DataImportActivity : AppCompatActivity(), GameDataDao {
    val viewModel: DataImportViewModel by viewModel()

    @JvmField
    val soundPlayer: Lazy<SoundPlayer> = inject()

    lateinit var googleSignInClient: GoogleSignInClient

    /** The importing dialog on screen, or null. */
    @JvmField
    var loadingDialog: DialogFragment? = null

    @JvmField
    val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            signInToFirebase(this, result.data, TaskCompleteListener(this, 2))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_data_import)
        googleSignInClient = transferSignInClient(this)
        findViewById<View>(R.id.closeButton).setOnClickListener(ImportClickListener(this, 0))
        findViewById<View>(R.id.dataTransferButton).setOnClickListener(ImportClickListener(this, 1))
        viewModel.run {
            finishedEvent.bind(0)
            retryEvents.bind(1)
            completedEvent.bind(1)
            navigationEvents.bind(2)
            signInEvents.bind(3)
            importEvents.bind(4)
            dialogEvents.bind(5)
            exportEvents.bind(6)
            expiredEvents.bind(7)
            completeEvents.bind(8)
            networkErrorEvents.bind(9)
            errorEvents.bind(10)
        }
    }

    private fun LiveData<*>.bind(mode: Int) {
        val handler = ImportEventHandler(this@DataImportActivity, mode)
        observe(this@DataImportActivity) { handler.invoke(it) }
    }

    companion object {
        const val REQUEST_CODE: Int = 0
    }
}
