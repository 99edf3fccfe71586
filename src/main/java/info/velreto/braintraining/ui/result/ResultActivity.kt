package info.velreto.braintraining.ui.result

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ResultScreenBinding
import app.dialog.AchievedDialogListener
import app.ranking.RankingAdapter
import app.result.GameViewModel
import app.result.ResultActionHandler
import app.result.ResultArguments
import app.result.ResultClickListener
import app.result.ResultsLoadTask
import delegate.ActivityArgumentDelegate
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sound.SoundPlayer
import kotlin.reflect.KProperty

/**
 * The result screen every game ends on. Its view model saves the round (ResultArguments) to the
 * history first; the screen then shows what the view model sends, each event through its own
 * ResultActionHandler kind: the detail rows (8), the ranking (9), the rows one by one (10), the
 * score counted up with its rank image (11), a new record (12), confetti (5) and cheer (2) after the count, the
 * ranking section (13, sound 0), the word list button (14), the next button (15), achievements (3),
 * an unlocked music (4: after the achievement dialog closes, or at once without one), the
 * assistant's messages (16), the word list (7) and the result graph (6).
 */
class ResultActivity : AppCompatActivity(), AchievedDialogListener {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()
    val arguments: ResultArguments by argumentsDelegate

    lateinit var binding: ResultScreenBinding
    lateinit var recyclerAdapter: RankingAdapter

    val viewModel: GameViewModel by viewModel { parametersOf(arguments) }
    val soundPlayer: SoundPlayer by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ResultScreenBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        recyclerAdapter = RankingAdapter(this)
        (binding.recyclerView as RecyclerView).apply {
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(this@ResultActivity)
        }
        binding.checkWordsButton.setOnClickListener(ResultClickListener(this, 0))
        binding.nextButton.setOnClickListener(ResultClickListener(this, 1))

        viewModel.run {
            scoresLiveData.bind(8)
            bestLiveData.bind(9)
            startEvent.bind(10)
            timeEvent.bind(11)
            pendingEvent.bind(12)
            hideLoadingEvent.bind(5)
            toastEvent.bind(2)
            resetEvent.bind(13)
            clearEvent.bind(0)
            refreshEvent.bind(1)
            modeEvent.bind(14)
            finishEvent.bind(15)
            historyEvent.bind(3)
            rankEvent.bind(4)
            songsEvent.bind(16)
            unusedEvent.bind(7)
            errorEvent.bind(6)
        }
    }

    /** The achievement dialog closed: the music this play unlocked shows, then the next button. */
    override fun onDialogDetached() {
        lifecycleScope.launch { ResultsLoadTask(viewModel)(this) }
    }

    /** The result graph, opened for a result after the assistant's messages, ends this screen. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    private fun <T> LiveData<T>.bind(kind: Int) {
        val handler = ResultActionHandler(this@ResultActivity, kind)
        observe(this@ResultActivity) { value -> handler.invoke(value) }
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ResultActivity::arguments)
    }
}
