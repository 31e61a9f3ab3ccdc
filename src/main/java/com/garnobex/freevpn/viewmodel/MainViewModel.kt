/*
 * Keeps a running flag in step with the VPN service's state broadcasts. It also loads the stored
 * servers into updateServersCache, optionally pinging each one through the core concurrently.
 * startListenBroadcast must run before the model is cleared, because onCleared unregisters the
 * receiver without checking.
 */
package com.garnobex.freevpn.viewmodel

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tencent.mmkv.MMKV
import com.garnobex.freevpn.custom.api.ApiService
import com.garnobex.freevpn.custom.api.Status
import com.garnobex.freevpn.dto.ServersCache
import com.garnobex.freevpn.service.V2RayVpnService
import com.garnobex.freevpn.util.MmkvManager
import com.garnobex.freevpn.util.SpeedtestUtil
import com.garnobex.freevpn.util.V2rayConfigUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * The VPN state and the server list with their pings, shared by the Home screen's view models.
 */
open class MainViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The injected ApiService is not kept; only the application reaches the primary constructor.
     */
    @Inject
    constructor(apiService: ApiService, app: Application) : this(app)

    /**
     * Opens the same store id, in the same mode, as MmkvManager's settings store.
     */
    val settingsStorage: MMKV by lazy { MMKV.mmkvWithID(MmkvManager.ID_SETTING, MMKV.MULTI_PROCESS_MODE) }

    val isRunning = MutableLiveData<Boolean>()
    val restartApp = MutableLiveData<Boolean>()
    val closeApp = MutableLiveData<Boolean>()
    val updateTestResultAction = MutableLiveData<String>()
    val updateServersCache = MutableLiveData<Status<List<ServersCache>>>()

    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or a missing extra reads as not running.
            isRunning.value = intent?.getBooleanExtra(V2RayVpnService.EXTRA_RUNNING, false) == true
        }
    }

    fun startListenBroadcast() {
        // The flag is set from the service before registering, so it is right even if no broadcast
        // ever arrives. RECEIVER_NOT_EXPORTED keeps other apps from sending to this receiver.
        isRunning.value = V2RayVpnService.isRunning()
        ContextCompat.registerReceiver(
            getApplication(), stateReceiver, IntentFilter(V2RayVpnService.ACTION_STATE), ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /** Publishes the stored servers, first pinging each through the core when [reloadPings]. */
    fun reloadServerList(reloadPings: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        // postValue is needed because this runs on an IO thread. LiveData may merge this Loading
        // into the later result, so observers are not sure to see it.
        updateServersCache.postValue(Status.Loading())
        val servers = MmkvManager.decodeServerList().mapNotNull { guid ->
            MmkvManager.decodeServerConfig(guid)?.let { ServersCache(guid, it) }
        }
        if (reloadPings) servers.map {
            // The async children run in parallel on the inherited IO dispatcher, and awaitAll
            // waits for all of them. Each child builds the full config for its guid, and a failed
            // ping stores -1.
            async { it.ping = SpeedtestUtil.realPing(V2rayConfigUtil.getV2rayConfig(getApplication(), it.guid).content) }
        }.awaitAll()
        if (servers.isEmpty()) updateServersCache.postValue(Status.Error("No servers"))
        else updateServersCache.postValue(Status.Success(servers))
    }

    override fun onCleared() {
        getApplication<Application>().unregisterReceiver(stateReceiver)
        super.onCleared()
    }
}
