/*
 * Runs the main screen of a draw game. It reads the player and winning lists as JSON from
 * preferences, falling back to string resources, and shows them as a two-column grid through a
 * MainRecyclerAdapter whose items the view model fills. LiveData on the view model drives the
 * flow: a game-count change rebuilds the grid, and a game state equal to the number of generated
 * results opens the results screen. Banner and interstitial ads load only while the "remove_ads"
 * flag is false. A shared ad-blocked flag, set while an interstitial covers the screen, makes back
 * presses do nothing. Child screens return result codes 5 or 6, which restart the app, refresh the
 * grid or reset the game.
 */
package com.meldatro.apps.selleza.ui.main

import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.meldatro.apps.selleza.R
import com.meldatro.apps.selleza.data.PlayerData
import com.meldatro.apps.selleza.data.WinningData
import com.meldatro.apps.selleza.manager.BillingManager
import com.meldatro.apps.selleza.ui.purchase.RemoveAdsActivity
import com.meldatro.apps.selleza.ui.setting.GameSettingActivity
import com.meldatro.apps.selleza.ui.setting.SettingActivity
import com.meldatro.apps.selleza.ui.splash.SplashActivity
import com.bumptech.glide.Glide
import com.fasterxml.jackson.core.type.TypeReference
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import common.utils.AppUtils
import common.utils.JsonHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ads.AdInitializer
import base.BaseActivity
import config.AdConfig
import app.selleza.databinding.AbstractMainBinding
import decoration.GridSpacingDecoration
import app.log.Timber
import model.DrawStateModel
import model.MainRecyclerAdapter
import receiver.NotificationReceiver
import settings.AdSettings
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Binds the abstract_main layout to a DrawStateModel view model through the base activity; the
 * OnActivityCallback hook has an empty body here.
 */
class MainActivity : BaseActivity<AbstractMainBinding, DrawStateModel>(
    R.layout.abstract_main,
    DrawStateModel::class
), BaseActivity.OnActivityCallback {

    /**
     * Built lazily on first access from the activity's viewModel and a Glide request manager. The
     * same instance serves as the grid's adapter and supplies the `items` list that updateGame
     * fills.
     */
    val presenter by lazy { createPresenter(this) }

    private var notificationReceiver: NotificationReceiver? = null
    /**
     * Results of the current round, produced by viewModel.createGameList when the grid is built
     * with state 0. Its size is the game state at which the results screen opens, and it is the
     * "playerList" extra sent to that screen; resetGame replaces it with an empty list.
     */
    private var gameResults: ArrayList<Any> = arrayListOf()

    /**********************************************************************************************/
    override fun onCreateBase(savedInstanceState: Bundle?)
    {
        // Observers are attached before initViews pushes the initial game state, turns and counts
        // into the view model.
        initEmptyHook()

        setupBase()

        initObserver()

        initViews()
    }

    override fun onRestoreBase(savedInstanceState: Bundle?) {
    }

    override fun onActivityCallback() {
    }

    private fun initEmptyHook() {
        // For custom hook
    }

    private fun setupBase() {
        setupWindowBase(this)
    }

    private fun initObserver() {
        // The count itself is unused; the callback only logs the player list currently stored in
        // preferences.
        viewModel.playerCount.observe(this) { count ->
            logPlayerList(count)
        }

        // Any game-count change rebuilds the grid with the default state 0, which regenerates
        // gameResults from the stored lists.
        viewModel.gameCount.observe(this){ count ->
            populateSelleZaDefault()
        }

        viewModel.gameState.observe(this) {
            onGameCountChanged(it)
        }
    }

    private fun logPlayerList(count: Int) {
        // The saved "DEFAULT_GAME_PLAYER_JSON" preference wins; the player_json string resource is
        // only the default when nothing is saved.
        val playerJson = AppUtils.getString(this@MainActivity,"DEFAULT_GAME_PLAYER_JSON", AppUtils.getString(this,R.string.player_json))
        val playerList = JsonHelper.instance?.parse<ArrayList<PlayerData>>(playerJson, object : TypeReference<ArrayList<PlayerData>>() {
        })
        Timber.debug("playerList : $playerList")
    }

    private fun populateSelleZaDefault() {
        settingSelleZaRecyclerView()
    }

    /** 게임 카운트 변경 */
    private fun onGameCountChanged(gameState: Int) {
        Timber.debug("게임 카운트 : $gameState")
        // The results screen opens once the state reaches the number of results, e.g. 5 results
        // open it at state 5. The `!= 0` guard matters after a reset: state 0 with an empty list
        // would otherwise match size 0 and launch the results screen.
        if (gameState != 0 && gameState == gameResults.size) {
            // Posting with zero delay runs the launch after the current LiveData dispatch returns
            // instead of inside the observer.
            val handler = Handler(Looper.getMainLooper())
           handler.postDelayed({
                openAllResults()
            }, 0)
        }
    }

    private fun openAllResults() {
        onClickViewAllResults(null)
    }

    /**********************************************************************************************/

    private fun initViews() {
        // Pushes contentLayout clear of system bars, keyboard and display cutout by turning the
        // insets into margins.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout) { v, windowInsets -> applyWindowInsets(v, windowInsets)}

        setupToolbar()

        BillingManager.init(this)

        // The flag is read once here. onResume later hides the banner area if ads are removed
        // while this activity is alive.
        if (!AppUtils.getBoolean(this, "remove_ads", false)) {
            initAdBanner()
            loadInterstitialAd()
        }

        setupRecyclerView()

        // Both counts are loaded off the main thread and delivered back on the main thread.
        getPlayersInfo()
        getWinningsInfo()

        // State 0 marks that no round is in progress, and remaining turns start at 0.
        viewModel.setGameState(0)
        viewModel.setRemainingTurns(0)
    }

    private fun applyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // Summing the three inset types makes the margins follow whichever of them is largest on
        // each side.
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.displayCutout())

        // The cast requires contentLayout's parent to give it margin-capable layout params; any
        // other kind throws ClassCastException.
        val param = v.layoutParams as ViewGroup.MarginLayoutParams

        param.leftMargin = insets.left
        param.topMargin = insets.top
        param.bottomMargin = insets.bottom
        param.rightMargin = insets.right
        v.layoutParams = param
        // Returning CONSUMED stops the insets from reaching child views, so they are not applied
        // twice.
        return WindowInsetsCompat.CONSUMED
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        // No up arrow, because this is the root screen.
        actionBar?.setDisplayHomeAsUpEnabled(false)

        setupBaseToolbar(binding.toolbar)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.let {
            it.setHasFixedSize(true)
            it.adapter = presenter
            // Two columns, scrolling vertically.
            it.layoutManager = GridLayoutManager(it.context, 2, RecyclerView.VERTICAL, false)

            val lm = it.layoutManager as GridLayoutManager
            lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Items of view type 3 take the whole row (both spans), and every other type
                    // fills one cell. For example, a type-3 item followed by four other items lays
                    // out as one full row and then two rows of two. An empty adapter falls back to
                    // span 1.
                    return if (it.adapter?.itemCount!! > 0) {
                        val adapter = it.adapter as MainRecyclerAdapter
                        when (adapter.getItemViewType(position)) {
                            3 -> lm.spanCount
                            else -> 1
                        }
                    }
                    else 1
                }
            }
        }

        // Runs before the decoration is added; it only depends on the layout manager set above.
        setupRecyclerScroll()

        binding.recyclerView.let {
            // The span count of 2 matches the GridLayoutManager, and the dp values are converted
            // to pixels for the current screen density.
            val decoration = GridSpacingDecoration(2, AppUtils.dpToPx(it.context, 10f))
            decoration.setup(it, AppUtils.dpToPx(it.context,10f), AppUtils.dpToPx(it.context,60f), AppUtils.dpToPx(it.context,10f), AppUtils.dpToPx(it.context,10f))
            it.addItemDecoration(decoration)
        }
    }

    fun setupRecyclerScroll() {
        binding.recyclerView.let {
            // Clearing first keeps repeated calls from stacking duplicate listeners.
            it.clearOnScrollListeners()
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val lm = it.layoutManager as GridLayoutManager
                    // If the list is empty this is RecyclerView.NO_POSITION (-1), which matches
                    // neither branch, so the arrow keeps its current visibility.
                    val searchPosition = lm.findFirstVisibleItemPosition()

                    if (searchPosition == 0) {
                        // The arrow is hidden only while the first item is in view.
                        binding.scrollArrow.setVisibleArrow(View.GONE)
                    } else if (searchPosition > 0) {
                        binding.scrollArrow.setVisibleArrow(View.VISIBLE)
                    }
                }
            })
        }
    }

    private fun createPresenter(activity: MainActivity): MainRecyclerAdapter {
        return MainRecyclerAdapter(activity.viewModel, Glide.with(activity))
    }

    /**
     * With the default state 0, gameResults is regenerated from the stored player and winning
     * lists. Any other state, such as 1 after the results screen, keeps the existing results. In
     * both cases updateGame writes into the adapter's items, and the full notify redraws every
     * cell.
     */
    fun settingSelleZaRecyclerView(gameState: Int = 0) {
        val playerJson = AppUtils.getString(this@MainActivity,"DEFAULT_GAME_PLAYER_JSON", AppUtils.getString(this,R.string.player_json))
        val playerList = JsonHelper.instance?.parse<ArrayList<PlayerData>>(playerJson, object : TypeReference<ArrayList<PlayerData>>() {
        })
        Timber.debug("playerList : $playerList")

        val winningJson = AppUtils.getString(this@MainActivity,"DEFAULT_GAME_WINNING_JSON", AppUtils.getString(this,R.string.winning_json))
        val winningList = JsonHelper.instance?.parse<ArrayList<WinningData>>(winningJson, object : TypeReference<ArrayList<WinningData>>() {
        })
        Timber.debug("winningList : $winningList")

        if (gameState == 0) {
            // A parse that yields null (for example when JsonHelper.instance is null) passes the
            // null lists through to createGameList unchanged.
            gameResults = viewModel.createGameList(this, playerList, winningList)
        }

        viewModel.updateGame(presenter.items, gameResults, gameState)

        presenter.notifyDataSetChanged()
    }

    /**********************************************************************************************/

    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Timber.debug("onBackPressedCallback")
        }
    }
    /**
     * All launchers are registered as fields during construction, because
     * registerForActivityResult must be called before the activity is started.
     */
    private val settingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSettingResult(it)
    }

    private val resultsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onResultsReturned(it)
    }

    private val gameSettingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onGameSettingResult(it)
    }

    private val removeAdsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onRemoveAdsResult(it)
    }

    /**********************************************************************************************/

    private var interstitialAd: InterstitialAd? = null

    private fun initAdBanner() {
        // Clearing the container first means a repeat call replaces the banner instead of adding a
        // second one.
        binding.mainLayout.removeAllViews()

        val adView = AdView(this)

        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                Timber.debug("onAdClicked")
            }

            override fun onAdClosed() {
                super.onAdClosed()
                Timber.debug("onAdClosed")
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Timber.debug("onAdFailedToLoad")
            }

            override fun onAdImpression() {
                super.onAdImpression()
                Timber.debug("onAdImpression")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Timber.debug("onAdLoaded")
            }

            override fun onAdOpened() {
                super.onAdOpened()
                Timber.debug("onAdOpened")
            }
        }

        // The size and unit id both come from AppUtils; the unit id is looked up by the
        // "admob_banner_ad_unitId" key.
        adView.setAdSize(AppUtils.getAdSize(this))
        adView.adUnitId = AppUtils.getAdUnitId(this, "admob_banner_ad_unitId")

        val rl = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        rl.addRule(RelativeLayout.CENTER_IN_PARENT)

        binding.mainLayout.addView(adView, rl)

        // In test mode the request carries the AdMob "collapsible" network extra anchored to the
        // bottom; otherwise it is a plain request.
        if (AppUtils.isTestMode()) {
            val extras = Bundle()
            extras.putString("collapsible", "bottom")
            val request = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
            adView.loadAd(request)
        } else {
            val request = AdRequest.Builder().build()
            adView.loadAd(request)
        }
    }

    fun loadAndShowInterstitial() {
        // The show runs 300 ms later against whatever ad the field holds then. That may be an ad
        // loaded earlier, because this new load need not finish within 300 ms. If the field is
        // null nothing is shown, but the counter still advances.
        loadInterstitialAd()

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            showInterstitialAd()
        }, 300)
    }

    private fun showInterstitialAd() {
        // A persisted call counter, starting at 1, decides whether this call shows an ad. For
        // example, with an interval of 3, calls that read 3, 6, 9… show one.
        val randomInterstitialCount = AppUtils.getInt(AdSettings.getContext(), "RANDOM_INTERSTITIAL_AD_COUNT", 1)

        Timber.debug("randomInterstitialCount : $randomInterstitialCount, randomInterstitialCount % 3 : ${randomInterstitialCount % 3}")
        if (randomInterstitialCount % AdConfig.getInterstitialInterval() == 0) {
            interstitialAd?.show(this)
            // Clearing the field after showing ensures each loaded ad is shown at most once.
            interstitialAd = null
            // Suppresses the window transition animation around the full-screen ad.
            overridePendingTransition(0, 0)
        }
        // The counter is incremented on every call, whether or not an ad was shown.
        AppUtils.putInt(AdSettings.getContext(), "RANDOM_INTERSTITIAL_AD_COUNT", randomInterstitialCount + 1) // Interstitial count
    }

    fun unregisterNotificationReceiver() {
        // Copying to a local allows the null check; once the field is cleared, further calls do
        // nothing.
        val receiver = notificationReceiver
        if (receiver != null) {
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
                notificationReceiver = null
            } catch (e: IllegalArgumentException) {
                // If the receiver was not registered, the error is only logged and the field is
                // left set.
                Timber.error(e, "unRegisterNotificationBroadCastReceiver IllegalArgumentException")
            }
        }
    }

    /**
     * Puts the game back to its starting state: no round, no results, shuffle button visible and
     * toolbar button hidden. The counts are then reloaded so the view model sees the current
     * stored lists.
     */
    fun resetGame() {
        viewModel.setGameState(0)
        viewModel.setRemainingTurns(0)
        gameResults = ArrayList()
        binding.shuffleButton.visibility = View.VISIBLE
        binding.toolbarButton.visibility = View.GONE

        getPlayersInfo()
        getWinningsInfo()
    }

    fun getPlayersInfo() {
        // Each call creates a fresh scope that is not tied to the activity lifecycle, so the work
        // can outlive the screen.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val playerJson = AppUtils.getString(this@MainActivity,R.string.player_json)
            val playerString = AppUtils.getString(this@MainActivity,"DEFAULT_GAME_PLAYER_JSON", playerJson)
            val playerList = JsonHelper.instance?.parse<ArrayList<PlayerData>>(playerString, object : TypeReference<ArrayList<PlayerData>>() {
            })
            withContext(Dispatchers.Main) {
                // `!!` throws if parsing produced no list.
                viewModel.setPlayerCount(playerList?.size!!)
            }
        }
    }

    fun getWinningsInfo() {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val winningJson = AppUtils.getString(this@MainActivity,R.string.winning_json)
            val winningString = AppUtils.getString(this@MainActivity,"DEFAULT_GAME_WINNING_JSON", winningJson)
            val winningList = JsonHelper.instance?.parse<ArrayList<WinningData>>(winningString, object : TypeReference<ArrayList<WinningData>>() {
            })
            withContext(Dispatchers.Main) {
                // `!!` throws if parsing produced no list.
                viewModel.setWinningCount(winningList?.size!!)
            }
        }
    }

    fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        // The unit id comes from the "admob_interstitial_ad_unitId" key; a failed load is only
        // logged and leaves the field unchanged.
        InterstitialAd.load(this, AppUtils.getAdUnitId(this, "admob_interstitial_ad_unitId"), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Timber.debug("initAdMobInterstitialAd onAdFailedToLoad : ${adError.message}")
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Timber.debug("initAdMobInterstitialAd onAdLoaded")
                // Stores the ad for showInterstitialAd; a later successful load replaces an
                // unshown one.
                this@MainActivity.interstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Timber.debug("initAdMobInterstitialAd onAdDismissedFullScreenContent")
                        // Clearing the ad-blocked flag when the ad closes or fails to show lets
                        // back presses work again.
                        AdSettings.setAdBlocked(false)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Timber.debug("initAdMobInterstitialAd onAdFailedToShowFullScreenContent")
                        AdSettings.setAdBlocked(false)
                    }

                    override fun onAdImpression() {
                        Timber.debug("initAdMobInterstitialAd onAdImpression")
                    }

                    override fun onAdShowedFullScreenContent() {
                        Timber.debug("initAdMobInterstitialAd onAdShowedFullScreenContent")
                        // While the ad is on screen the flag is set, and onBackPressed reads it to
                        // ignore back presses.
                        AdSettings.setAdBlocked(true)
                    }
                }
            }
        })
    }

    /**********************************************************************************************/

    override fun onBackPressed() {
        // Back does nothing while an interstitial is marked as showing.
        if (AdSettings.isAdBlocked()) {

        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so a receiver is registered only while the
        // activity is resumed.
        unregisterNotificationReceiver()
    }

    override fun onResume() {
        super.onResume()

        // A new receiver is created on every resume; the previous one was unregistered in onPause.
        registerNotificationReceiver()

        AdInitializer.init(applicationContext)

        val isRemoveAds = AppUtils.getBoolean(this, "remove_ads", false)
        Timber.debug("removeAds : $isRemoveAds")
        // Hides both the banner container and the remove-ads button once the purchase flag is set.
        if (isRemoveAds) {
            binding.mainLayout.visibility = View.GONE
            binding.removeAdsButton.visibility = View.GONE
        }
    }

    fun registerNotificationReceiver() {
        // LocalBroadcastManager delivers only broadcasts sent inside this app's process, matched
        // by this action string.
        val filter = IntentFilter("com.meldatro.apps.selleza.NOTIFICATION_RECEIVER")
        val receiver = NotificationReceiver()
        notificationReceiver = receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)
    }

    /**********************************************************************************************/

    private fun onRemoveAdsResult(result: ActivityResult) {
        when (result.resultCode) {
            RESULT_OK -> {

            }
            RESULT_CANCELED -> {

            }
        }
    }

    private fun onResultsReturned(result: ActivityResult) {
        when(result.resultCode) {
            // Code 6 redraws the grid with state 1, which keeps the existing gameResults instead
            // of generating new ones.
            6 -> settingSelleZaRecyclerView(1)
        }
    }

    private fun onGameSettingResult(result: ActivityResult) {
        when(result.resultCode) {
            6 ->
                if (viewModel.playState.value == 0)
                    resetGame()
        }
    }

    private fun onSettingResult(result: ActivityResult) {
        when(result.resultCode) {
            5 -> {
                // Code 5 restarts the app from the splash screen and finishes this activity. The
                // transition is disabled both on the start and on the finish.
                startActivity(Intent(this, SplashActivity::class.java))
                overridePendingTransition(0, 0)
                finish()
                overridePendingTransition(0, 0)
            }
        }
    }

    // Confirmation callback when resetting
    private fun onResetConfirmed(it: MaterialDialog) {
        // Called from the reset dialog's OK button. After the reset an interstitial may be shown,
        // unless ads have been removed.
        resetGame()

        if (!AppUtils.getBoolean(this, "remove_ads", false))
            loadAndShowInterstitial()
    }

    /**********************************************************************************************/

    fun onClickShuffle(view: View) {
        AppUtils.vibrate(this, 10)

        // The reset empties gameResults before the round starts.
        resetGame()

        // State 1 starts the round. Because the list was just emptied, 1 does not equal its size
        // of 0, so the results screen does not open here.
        viewModel.setGameState(1)

        // Hides the tapped shuffle button and shows the toolbar button; resetGame reverses both.
        view.visibility = View.GONE
        binding.toolbarButton.visibility = View.VISIBLE
        binding.recyclerView.startLayoutAnimation()
    }

    fun onClickViewAllResults(view: View?) {
        val intent = Intent(this, GameResultActivity::class.java)
        // ArrayList is passed through the Serializable overload, so every element must be
        // serializable when the intent is sent.
        intent.putExtra("playerList", gameResults)
        resultsLauncher.launch(intent)
    }

    fun onClickGameReset(view: View) {
        // With no round in progress (state 0), reset happens at once without asking. Otherwise a
        // confirmation dialog appears, and its OK button leads to onResetConfirmed.
        if (viewModel.gameState.value != null && viewModel.gameState.value == 0) {
            resetGame()

            if (!AppUtils.getBoolean(this, "remove_ads", false))
                loadAndShowInterstitial()

            return
        }

        val dialog = MaterialDialog(this@MainActivity)
        dialog.message(R.string.dialog_msg_game_reset)
        dialog.cancelable(true)
        dialog.positiveButton(android.R.string.ok) { onResetConfirmed(it) }
        dialog.negativeButton(android.R.string.cancel)
        dialog.show()
    }

    /** 게임설정 버튼 */
    fun onClickGameSetting(view: View) {
        val intent = Intent(this, GameSettingActivity::class.java)
        // The result comes back to onGameSettingResult, which resets only on code 6.
        gameSettingLauncher.launch(intent)
    }

    /** 광고제거 버튼 */
    fun onClickRemoveAds(view: View) {
        val intent = Intent(this, RemoveAdsActivity::class.java)
        // Both purchase outcomes are accepted without further action; the banner area is hidden by
        // onResume once the flag is stored.
        removeAdsLauncher.launch(intent)
    }

    /** 설정 버튼 */
    fun onClickSetting(view: View) {
        val intent = Intent(this, SettingActivity::class.java)
        // The result comes back to onSettingResult, where code 5 restarts the app.
        settingLauncher.launch(intent)
    }

    /**********************************************************************************************/
}
