package info.velreto.braintraining.ui.gamelist

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import info.velreto.braintraining.R

/**
 * The game list screen, opened from the top screen's game list button.
 */
class GameListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_list)
    }
}
