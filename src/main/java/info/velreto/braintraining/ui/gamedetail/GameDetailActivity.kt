package info.velreto.braintraining.ui.gamedetail

import androidx.appcompat.app.AppCompatActivity

/**
 * A game's detail screen (its best, history chart and start button), opened from a game list
 * tile, the daily training screen and the result graph. Its arguments and views come in with
 * app.constant.GameInfo.
 */
class GameDetailActivity : AppCompatActivity()
