package info.velreto.braintraining.ui.license

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.MixedListAdapter
import info.velreto.braintraining.R
import license.LicenseLambda
import license.LicenseViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import sound.SoundPlayer

/**
 * The licence screen, opened from the settings screen: the libraries the app uses, each
 * row opening its licence text. What the view model sends is handled by LicenseLambda: the list
 * (0), a licence address to open (1), the button sound (2).
 */
class LicenseActivity : AppCompatActivity() {
    lateinit var recyclerAdapter: MixedListAdapter

    @JvmField
    val soundPlayerLazy: Lazy<SoundPlayer> = inject()

    private val viewModel: LicenseViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_license)
        recyclerAdapter = MixedListAdapter(this, { item: Any? -> viewModel.onItemClick(item as license.LicenseItem) }, 2)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@LicenseActivity)
            adapter = recyclerAdapter
        }
        findViewById<View>(R.id.closeButton).setOnClickListener { finish() }
        viewModel.licenses.observe(this) { LicenseLambda(this, 0).invoke(it) }
        viewModel.urlEvents.observe(this) { LicenseLambda(this, 1).invoke(it) }
        viewModel.messageEvents.observe(this) { LicenseLambda(this, 2).invoke(it) }
    }
}
