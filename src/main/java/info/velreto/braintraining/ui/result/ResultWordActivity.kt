package info.velreto.braintraining.ui.result

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import extras.IntentExtra
import info.velreto.braintraining.databinding.ActivityResultWordsBinding
import org.koin.android.ext.android.inject
import repository.WordRepository
import wordlist.ResultWordItemListener
import wordlist.ResultWordListAdapter

internal class ResultWordActivity : AppCompatActivity() {
    val words: Array<String> by IntentExtra()
    private val wordRepository: WordRepository by inject()
    private lateinit var binding: ActivityResultWordsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResultWordsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The word array must be in the intent; the grid shows it in the given order.
        val adapter = ResultWordListAdapter(words.toList(), ResultWordItemListener(this))
        with(binding.recyclerView) {
            this.adapter = adapter
            // Valid only while item changes never resize the RecyclerView itself.
            setHasFixedSize(true)
            // Two columns, filled row by row.
            layoutManager = GridLayoutManager(this@ResultWordActivity, 2)
        }
        binding.closeButton.apply {
            setOnClickListener {
                finish()
            }
        }
    }
}
