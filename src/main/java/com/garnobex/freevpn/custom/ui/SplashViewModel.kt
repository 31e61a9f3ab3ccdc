/*
 * Drives app startup behind a splash screen: it fetches an encrypted list of base addresses from
 * mirror servers, picks one at random, downloads and decrypts a config from it, and parses that
 * into Data. Progress is reported through currentStep, and the result through data as Loading,
 * Error or Success. ipList, randomIndex and blockedIndexList outlive a single run, so a retry
 * reuses the list and avoids addresses that failed before. connectToSplashConfig imports and pings
 * the splash configs, starts V2Ray on the fastest one and then moves on to ads. Work runs in a
 * replaceable IO scope that cancelAll resets and onCleared cancels.
 */
package com.garnobex.freevpn.custom.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.tencent.mmkv.MMKV
import com.garnobex.freevpn.custom.Sample
import com.garnobex.freevpn.custom.api.ApiService
import com.garnobex.freevpn.custom.api.Status
import com.garnobex.freevpn.custom.api.Status.Error
import com.garnobex.freevpn.custom.api.Status.Loading
import com.garnobex.freevpn.custom.api.Status.Success
import com.garnobex.freevpn.custom.data.Data
import com.garnobex.freevpn.custom.util.AppLogger
import com.garnobex.freevpn.custom.util.ONE_SEC
import com.garnobex.freevpn.custom.util.decrypt
import com.garnobex.freevpn.custom.util.encryptKey
import com.garnobex.freevpn.custom.util.getAppVersion
import com.garnobex.freevpn.custom.util.getMessage
import com.garnobex.freevpn.custom.util.isSameKeys
import com.garnobex.freevpn.custom.util.xorWithSampleB
import com.garnobex.freevpn.custom.util.updatePrefsKeyValues
import com.garnobex.freevpn.dto.ServersCache
import com.garnobex.freevpn.service.V2RayServiceManager
import com.garnobex.freevpn.util.AngConfigManager
import com.garnobex.freevpn.util.MmkvManager
import com.garnobex.freevpn.util.SpeedtestUtil
import com.garnobex.freevpn.util.V2rayConfigUtil
import java.io.StringReader
import java.util.Timer
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import phoenix.Phoenix

@HiltViewModel
class SplashViewModel @Inject constructor(internal val apiService: ApiService, internal val app: Application) :
    AndroidViewModel(app) {


    /**
     * The single outcome channel for startup: Loading when a run begins, Error from any failing
     * step (sometimes with an empty message), and Success carrying the parsed config.
     */
    val data = MutableLiveData<Status<Data>>()

    /**
     * Read by connectToSplashConfig when it picks the fastest server. It is a copy-on-write list,
     * so readers on other threads can iterate it while it changes.
     */
    internal val serversCache = CopyOnWriteArrayList<ServersCache>()

    val requestedIP = MutableLiveData<String>()

    val splashAdLoaded = MutableLiveData<Data>()

    /**
     * Counts the extra attempts getBaseIps makes at fetching the address list; it is reset to zero
     * once that loop ends.
     */
    var baseIpRetries: Int = 0
    var hasVpnPermission: Boolean = false
    /**
     * Indexes into ipList that failed. They are kept across runs so getRandomIndex skips them, and
     * cleared once every index is blocked.
     */
    private val blockedIndexList = arrayListOf<Int>()
    private var ipList = arrayListOf<String>()
    /**
     * -1 means that no address has been chosen yet.
     */
    private var randomIndex = -1

    /**
     * Reset to 0 at the start of each run and raised by one on the main thread by goNextStep.
     */
    val currentStep = MutableLiveData(0)

    private val mainStorage by lazy { MMKV.mmkvWithID(MmkvManager.ID_MAIN, MMKV.MULTI_PROCESS_MODE) }


    /**
     * A var because cancelAll swaps in a fresh scope; a cancelled scope cannot launch new work.
     */
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Mirrors that getIpsResponse queries in parallel; the first acceptable answer is used.
     */
    val servers = arrayListOf(
        "https://config-mirror.example/app/data.txt",
        "https://storage-mirror.example/app/data.txt",
    )


    fun getBaseUrlWithData() {
        // Uses setValue, so this must be called on the main thread.
        currentStep.value = 0
        scope.launch(Dispatchers.IO) {
            try {
                data.postValue(Loading())

                withContext(Dispatchers.Main) {
                    startVpnIfPermitted()
                }

                // A fixed four-second wait before the key check, so the splash stays up at least
                // that long.
                delay(4000)
                if (!isSameKeys(app)) {
                    data.postValue(Error("Not Valid!"))
                    return@launch
                }

                // The address list is fetched only once and reused by later retries; a failed
                // fetch leaves it empty, so the next run tries again.
                if (ipList.isEmpty()) {
                    ipList = getBaseIps()
                }

                if (ipList.isEmpty()) {
                    data.postValue(Error(""))
                    return@launch
                }

                // Chosen on every run, so a retry after an error lands on a different, non-blocked
                // address when one exists.
                randomIndex = getRandomIndex(ipList, blockedIndexList)
                val splitIP = ipList[randomIndex].split(".")
                requestedIP.postValue(splitIP.last())

                getInformation()
            } catch (e: Exception) {
                // skip this address on the next attempt
                if (randomIndex != -1) {
                    // Blocking requires a chosen index, because randomIndex stays -1 when the
                    // failure happens before selection.
                    blockedIndexList.add(randomIndex)
                }
                data.postValue(Error(e.getMessage(app)))
            }

        }
    }

    /**
     * Returns as soon as the fetch is started: getServerData runs in its own async, and
     * handleInformation receives the Deferred in a separate coroutine.
     */
    private suspend fun getInformation() {
        try {
            val serversDeferred = scope.async {
                getServerData()
            }
            scope.launch {
                handleInformation(serversDeferred)
            }
        } catch (e: Exception) {
            data.postValue(Error(e.getMessage(app)))
        }
    }


    private var splashAdTimer: Timer? = null
    /**
     * The splash timer starts before any ad loads. The splash ad is preferred over the main ad,
     * and when neither is on, the timer is stopped and Success is posted at once.
     */
    private suspend fun loadAds(serverData: Data) {
        try {
            startSplashTimer(serverData)
            when {
                serverData.splashAd.on == true -> {
                    loadSingleAd(serverData, AdLocation.SPLASH)
                }

                serverData.mainAd.on == true -> {
                    loadSingleAd(serverData, AdLocation.MAIN)
                }

                else -> {
                    stopSplashTimer()
                    goNextStep()
                    data.postValue(Success(serverData))
                }
            }
        } catch (e: Exception) {
            data.postValue(Error(e.message.toString()))
        }
    }

    /**
     * Runs on the main thread. The outcome of the load goes to SplashAdLoadCallback, which is
     * given this view model and the data.
     */
    internal fun loadSingleAd(serverData: Data, adLocation: AdLocation) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(
                    app,
                    if (adLocation == AdLocation.SPLASH) serverData.splashAd.id else serverData.mainAd.id,
                    adRequest,
                    SplashAdLoadCallback(adLocation, serverData, this@SplashViewModel)
                )
            } catch (e: Exception) {
                data.setValue(Error(e.message.toString()))
            }
        }
    }


    /**
     * Any running timer is cancelled first, so at most one is active. The task first runs after
     * one second and then every second.
     */
    private fun startSplashTimer(serverData: Data) {
        if (splashAdTimer != null) {
            stopSplashTimer()
        }
        splashAdTimer = Timer()
        splashAdTimer?.schedule(SplashTimerTask(serverData.splashAdLoadTime,this,serverData), ONE_SEC, ONE_SEC) // 1 second delay and 1 second interval
    }

    internal fun stopSplashTimer() {
        splashAdTimer?.cancel()
        splashAdTimer = null
    }





    /**
     * Builds the config URL from the chosen address, then Base64-decodes, decrypts and leniently
     * parses the response. Any failure blocks the current index, posts Error and yields null.
     */
    private suspend fun getServerData() = try {
        val dynamicServer = "http://${ipList[randomIndex]}/api/v1/mobile/config"
        val key = encryptKey(Sample.getSampleE())
        val version = app.getAppVersion()

        // A null app version throws here, and the catch below handles it.
        val response = apiService.getData(dynamicServer, key, version!!)
        val decodedData = android.util.Base64.decode(response.data, android.util.Base64.DEFAULT)

        val secureIV = Phoenix.gabri().xorWithSampleB()
        val result = decrypt(decodedData, secureIV)

        val jr = JsonReader(StringReader(String(result)))
        jr.isLenient = true
        val data = Gson().fromJson<Data>(jr, Data::class.java)
        val finalConfigs = arrayListOf<String>()
        // A config that the native library rejects is dropped and reported. For example, three
        // configs with one failure plus two extraConfigs leave four entries.
        data.configs.forEach {
            try {
                finalConfigs.add(Phoenix.revertConfigBack(it))
            } catch (e: Exception) {
                this.data.postValue(Error("Native library failed: " + e.message))
            }
        }
        data.configs.clear()
        data.configs.addAll(finalConfigs)
        data.configs.addAll(data.extraConfigs)
        app.updatePrefsKeyValues(data)
        data
    } catch (e: Exception) {
        // skip this address on the next attempt
        blockedIndexList.add(randomIndex)
        data.postValue(Error(e.getMessage(app)))
        null
    }


    internal suspend fun goNextStep() {
        // Switches to Main because currentStep is set with setValue.
        withContext(Dispatchers.Main) {
            val t = currentStep.value ?: 0
            currentStep.value = t + 1
        }
    }

    /**
     * Makes up to four fetch attempts (the first plus three retries). Any decode or decrypt
     * failure falls to the catch, which yields an empty list.
     */
    private suspend fun getBaseIps(): ArrayList<String> {
        return try {
            var mResponse = getIpsResponse()
            while (mResponse.isNullOrEmpty() && baseIpRetries < 3) {
                baseIpRetries += 1
                mResponse = getIpsResponse()
            }
            baseIpRetries = 0

            val decodedData = android.util.Base64.decode(mResponse, android.util.Base64.DEFAULT)
            val sentinel = Phoenix.thudde()
            val iv = sentinel.xorWithSampleB()
            val res = decrypt(decodedData, iv)
            // the decrypted payload is a JSON-like array of addresses
            val ips = String(res)
                .split(
                    "[",
                    "]",
                    ",",
                    "\""
                )
                .filter { it.isNotEmpty() }
            if (ips.isEmpty()) return arrayListOf()

            // The step advances only when at least one address was found.
            goNextStep()
            return ArrayList(ips)
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    /**
     * Each mirror is downloaded in its own async. select takes the first to complete and passes
     * the text through checkIpsResponse; an exception posts Error and yields null.
     */
    private suspend fun getIpsResponse(): String? = runBlocking {
        try {
            // the first base server to answer wins
            select {
                servers.forEach { server ->
                    CoroutineScope(Dispatchers.IO).async {
                        downloadServerIps(server)
                    }.onAwait { checkIpsResponse(server, it) }
                }
            }.also {
                if (it != null) {
                    coroutineContext.cancelChildren()
                }
            }
        } catch (e: Exception) {
            this@SplashViewModel.data.postValue(
                Error(e.getMessage(app))
            )
            return@runBlocking null
        }
    }

    /**
     * Draws random indexes until one is not blocked. With three addresses and {0, 2} blocked, only
     * 1 can be returned; with all three blocked, the list is cleared first.
     */
    private fun getRandomIndex(ipList: List<String>, blockedIndexList: ArrayList<Int>): Int {
        // every address has failed once: start over
        if (blockedIndexList.size == ipList.size) {
            blockedIndexList.clear()
        }
        val targetIndex = Random.nextInt(ipList.size)
        if (blockedIndexList.contains(targetIndex)) {
            return getRandomIndex(ipList, blockedIndexList)
        }
        return targetIndex
    }

    /**
     * Valid only after a run has chosen an address; until then randomIndex is -1.
     */
    fun getSelectedIp(): String {
        return ipList[randomIndex]
    }


    internal suspend fun connectToSplashConfig(serverData: Data) {
        try {
            val splashConfigs = serverData.splashConfigs
            // A null or empty list ends the run with Error before anything is imported.
            if (splashConfigs.isNullOrEmpty()) {
                data.postValue(Error("Splash configs are empty"))
                return
            }
            val finalConfigs = arrayListOf<String>()
            splashConfigs.forEach {
                try {
                    finalConfigs.add(Phoenix.revertConfigBack(it))
                } catch (e: Exception) {
                    this.data.postValue(Error("Native library failed: " + e.message))
                }
            }
            importAllConfigs(finalConfigs)
            val fastestServer = getFastestServer(serversCache)
            // When no fastest server is found, goNextStep runs twice (here and below) before
            // Success is posted.
            when {
                fastestServer == null -> {
                    goNextStep()
                }

                else -> {
                    // The chosen guid is stored as the selected server before V2Ray starts.
                    mainStorage.encode("SELECTED_SERVER", fastestServer.guid)
                    V2RayServiceManager.startV2Ray(app, true)
                    goNextStep()
                    // Waits three seconds after starting V2Ray before the ads begin loading.
                    delay(3000)
                    loadAds(serverData)
                    return
                }
            }
            goNextStep()
            data.postValue(Success(serverData))
        } catch (e: Exception) {
            data.postValue(Error(e.message.toString()))
        }
    }

    /**
     * Read by getFastestServer as its answer and by getPing in its log line.
     */
    var result: ServersCache? = null

    /**
     * Returns whatever result holds once pingAll has finished.
     */
    private suspend fun getFastestServer(serversCache: List<ServersCache>): ServersCache? {
        pingAll(serversCache)
        AppLogger.e("HSH", "STEP 6")
        return result
    }

    private suspend fun pingAll(serversCache: List<ServersCache>) {
        // coroutineScope returns only after every coroutine that findFastestServer launches in it
        // has completed.
        coroutineScope {
            findFastestServer(this, serversCache.toMutableList())
        }
    }

    /**
     * Builds the V2Ray config for the server's guid and returns the real-ping value measured on
     * it.
     */
    internal suspend fun getPing(server: ServersCache): Long {
        val config = V2rayConfigUtil.getV2rayConfig(getApplication(), server.guid)
        val realPing = SpeedtestUtil.realPing(config.content)
        AppLogger.e("HSH", "PING: ${this.result?.config}" + ": $realPing")
        return realPing
    }

    private suspend fun importAllConfigs(configs: List<String>) {
        try {
            // Each config is imported first. Every stored server's cache entry is then refreshed
            // one at a time, since join waits for each one.
            configs.forEach {
                AngConfigManager.importConfig(it, "", null)
            }
            val list = MmkvManager.decodeServerList()
            list.forEach { clientId ->
                updateSingleCache(clientId).join()
            }
        } catch (e: Exception) {
            data.postValue(Error(e.message.toString()))
        }
    }

    private fun updateSingleCache(clientId: String) = scope.launch {
        updateSingleCacheEntry(clientId)
    }


    /**
     * Clears every stored server, stops the background work and cancels the splash timer.
     */
    override fun onCleared() {
        super.onCleared()
        MmkvManager.removeAllServer()
        scope.cancel()
        stopSplashTimer()
    }

    /**
     * Posts an empty Error, then replaces the cancelled scope so that getBaseUrlWithData can run
     * again.
     */
    fun cancelAll(): Job = viewModelScope.launch(Dispatchers.IO) {
        data.postValue(Error(""))
        scope.cancel()
        scope = CoroutineScope(Dispatchers.IO)
    }
}
