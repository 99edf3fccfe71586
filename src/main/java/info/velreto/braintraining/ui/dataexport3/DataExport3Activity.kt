package info.velreto.braintraining.ui.dataexport3

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.util.ViewUtils
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.top.TopActivity

/**
 * The export's last step: the data was uploaded; it tells how to import it on the new
 * device. It opens in a new task, so closing it goes back to the top screen.
 */
class DataExport3Activity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_data_export3)
        findViewById<View>(R.id.closeButton).setOnClickListener {
            ViewUtils.startActivity(this, TopActivity::class.java) { intent: Intent ->
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }
    }
}
