/*
 * Shows result words in a two-column grid with a button that closes the screen. The words come
 * from arguments, a property delegated to ActivityArgumentDelegate. The companion's
 * delegatedProperties array lists that property. Word items are bound by MixedRecyclerAdapter, and
 * clicks go to a ResultWordItemListener created with this activity.
 */
package info.velreto.braintraining.ui.result

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.achievements2.MixedRecyclerAdapter
import app.resultword.ResultWordArguments
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.databinding.ActivityResultWordsBinding
import wordlist.ResultWordItemListener
import kotlin.reflect.KProperty

internal class ResultWordActivity : AppCompatActivity() {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()
    val arguments: ResultWordArguments by argumentsDelegate
    private lateinit var binding: ActivityResultWordsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and must be set here before setContentView and every later binding
        // access, or Kotlin throws.
        binding = ActivityResultWordsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The word list must be in the intent; the grid shows it in the given order.
        val adapter = MixedRecyclerAdapter(arguments.words, ResultWordItemListener(this))
        with(binding.recyclerView) {
            this.adapter = adapter
            // This tells RecyclerView that adapter changes do not alter the list's own size, so it
            // can skip a full relayout.
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(this@ResultWordActivity, 2)
        }
        binding.closeButton.apply {
            setOnClickListener {
                finish()
            }
        }
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ResultWordActivity::arguments)
    }
}
