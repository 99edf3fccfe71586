package info.velreto.braintraining.ui.dataexport2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import app.achievements.TaskCompleteListener
import app.auth.DataExportClickListener
import app.auth.DataExportHandler
import app.auth.DataExportViewModel
import app.auth.signInToFirebase
import app.auth.transferSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import info.velreto.braintraining.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import sound.SoundPlayer

/**
 * The export's sign-in step. Until the player signs in it shows the sign-in button;
 * the Google account signs in to Firebase (TaskCompleteListener kind 1), and then the data is
 * exported (EmailLoadCoroutine) and DataExport3Activity opens. Each view model event is handled by
 * its DataExportHandler id: signInEvent 0, signOutEvent 1, uploadEvent 2 (uploading dialog),
 * dismissEvent 3 (dialog closed), navigationEvent 4 (network error), progressEvent 5 (error
 * message), errorEvent 6 (exported), finishEvent 7 (click sound).
 */
class DataExport2Activity : AppCompatActivity() {
    val viewModel: DataExportViewModel by viewModel()

    @JvmField
    val soundPlayer: Lazy<SoundPlayer> = inject()

    lateinit var googleSignInClient: GoogleSignInClient

    /** The uploading dialog on screen, or null. */
    @JvmField
    var progressDialog: DialogFragment? = null

    @JvmField
    val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            signInToFirebase(this, result.data, TaskCompleteListener(this, 1))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_data_export2)
        googleSignInClient = transferSignInClient(this)
        findViewById<View>(R.id.closeButton).setOnClickListener(DataExportClickListener(this, 0))
        findViewById<View>(R.id.dataTransferButton).setOnClickListener(DataExportClickListener(this, 1))
        viewModel.run {
            signInEvent.bind(0)
            signOutEvent.bind(1)
            uploadEvent.bind(2)
            dismissEvent.bind(3)
            navigationEvent.bind(4)
            progressEvent.bind(5)
            errorEvent.bind(6)
            finishEvent.bind(7)
        }
    }

    private fun LiveData<*>.bind(id: Int) {
        val handler = DataExportHandler(this@DataExport2Activity, id)
        observe(this@DataExport2Activity) { handler.invoke(it) }
    }

    companion object {
        const val initMarker: Int = 0
        const val REQUEST_CODE: Int = 0
    }
}
