package info.velreto.braintraining.ui.gamelist

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import info.velreto.braintraining.R

/**
 * The game list screen, opened from the top screen's game list button.
 */
class GameListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_list)
        // The close button leaves the list (GameListClickListener kind 0 once the view model builds).
        findViewById<View>(R.id.closeButton).setOnClickListener { finish() }
    }
}
