/*
 * Holds the main screen's game as LiveData counters plus a private count of cards still to draw.
 * Loading the players bumps the game count, and a dealt list of player cards becomes the results
 * that the shown list mirrors. After each reveal the drawn cards are recounted into gameState, and
 * playState drops to 0 once none remain. The recount reads the list last passed to updateGame, so
 * updateGame must run before finishDraw.
 */
package model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.random.RandomBase
import com.meldatro.apps.selleza.R
import com.meldatro.apps.selleza.data.PlayerData
import com.meldatro.apps.selleza.data.WinningData

/**
 * State of the draw game on the main screen.
 *
 * - state: 0 until a shuffle (a tap on a card only says to shuffle), 1 while the cards are dealt.
 * - playState: 1 from the shuffle until the last card is drawn, else 0.
 * - gameState: 0 without a game; the shuffle sets 1, and each finished draw sets the number of
 *   cards drawn, so it equals the number of results once every card is drawn.
 * - gameCount: counts the games set up; each new count deals a fresh list.
 */
class DrawStateModel : ViewModel() {
    private val _playerCount = MutableLiveData<Int>()
    private val _winningCount = MutableLiveData<Int>()
    private val _gameCount = MutableLiveData(0)
    private val _gameState = MutableLiveData(0)
    private val _state = MutableLiveData(0)
    private val _playState = MutableLiveData(0)
    private var remainingTurns = 0
    private var results: List<Any> = emptyList()

    val playerCount: LiveData<Int> get() = _playerCount
    val winningCount: LiveData<Int> get() = _winningCount
    val gameCount: LiveData<Int> get() = _gameCount
    val gameState: LiveData<Int> get() = _gameState
    val state: LiveData<Int> get() = _state
    val playState: LiveData<Int> get() = _playState

    // The player list was (re)loaded: a new game is set up.
    fun setPlayerCount(count: Int) {
        _playerCount.value = count
        // A null count is taken as 0, so the first load gives 1.
        _gameCount.value = (_gameCount.value ?: 0) + 1
    }

    fun setWinningCount(count: Int) {
        _winningCount.value = count
    }

    fun setGameState(gameState: Int) {
        // Any nonzero state counts as playing: setGameState(3) sets state and playState to 1 and
        // gameState to 3.
        val playing = if (gameState == 0) 0 else 1
        _state.value = playing
        _playState.value = playing
        _gameState.value = gameState
    }

    fun setRemainingTurns(turns: Int) {
        remainingTurns = turns
    }

    /**
     * One card per player, in the players' order, each with a colour of R.array.player_colors.
     * The winning entries go to different players picked at random; every other player gets
     * text_for_bang. With more entries than players, the extra entries are left out.
     */
    fun createGameList(context: Context, players: ArrayList<PlayerData>?, winnings: ArrayList<WinningData>?): ArrayList<Any> {
        val colors = context.resources.obtainTypedArray(R.array.player_colors)
        val list = ArrayList<Any>()
        players.orEmpty().forEachIndexed { index, player ->
            val card = player.clone()
            // Colours repeat past the end of the array: with 5 colours, the sixth player (index 5)
            // gets the first colour again.
            card.color = colors.getResourceId(index % colors.length(), 0)
            card.isSelect = 0
            card.winningData = WinningData("text_for_bang")
            list.add(card)
        }
        // A TypedArray must be recycled once it has been read; the resource ids already taken stay
        // valid.
        colors.recycle()

        // Fisher-Yates shuffle of the seats, drawing from the app's random source.
        val seats = list.indices.toMutableList()
        for (i in seats.size - 1 downTo 1) {
            val j = RandomBase.DEFAULT.nextIntBounded(i + 1)
            seats[i] = seats[j].also { seats[j] = seats[i] }
        }
        // The entries go in order to the first shuffled seats. With 5 players and 2 entries there
        // are 2 winners and 3 bang cards; with 2 players and 3 entries each player gets one of the
        // first two entries.
        winnings.orEmpty().take(list.size).forEachIndexed { index, winning ->
            (list[seats[index]] as PlayerData).winningData = winning.clone()
        }
        return list
    }

    /**
     * Shows results on the cards. State 0 is a fresh deal, whose cards are all still to draw; any
     * other state redraws the same results as they stand.
     */
    fun updateGame(items: ArrayList<Any>, results: ArrayList<Any>, state: Int) {
        this.results = results
        items.clear()
        items.addAll(results)
        if (state == 0) {
            // Nonzero states keep the count that finishDraw last set.
            remainingTurns = results.size
        }
    }

    // A card's draw animation ended.
    fun finishDraw() {
        // Every result must be a PlayerData or the cast throws. With 4 results and 3 drawn, 1 turn
        // is left and gameState is 3; the fourth draw sets playState to 0 and gameState to 4.
        val drawn = results.count { (it as PlayerData).isSelect == 1 }
        remainingTurns = results.size - drawn
        if (remainingTurns == 0) {
            _playState.value = 0
        }
        _gameState.value = drawn
    }
}
