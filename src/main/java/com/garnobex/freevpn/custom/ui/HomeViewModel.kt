/*
 * Drives the home screen by fetching an encrypted configuration from a server given by IP. It
 * decodes the response, parses it into Data, saves it in MMKV and G.data, and then rebuilds the
 * server list from its configs. Results reach the UI as Status values posted to LiveData from IO
 * coroutines: Loading first, then Success or Error. MMKV settings also hold the rules flag, the
 * language and a launch counter that decides when the rate prompt shows. updateServers reads
 * G.data, so it imports configs only after getData has set it.
 */
package com.garnobex.freevpn.custom.ui

import android.app.Application
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader
import com.garnobex.freevpn.G
import com.garnobex.freevpn.custom.Sample
import com.garnobex.freevpn.custom.api.ApiService
import com.garnobex.freevpn.custom.api.Status
import com.garnobex.freevpn.custom.data.Data
import com.garnobex.freevpn.custom.util.AppLogger
import com.garnobex.freevpn.custom.util.SHOW_RATE_DIALOG_INTERVAL
import com.garnobex.freevpn.custom.util.decrypt
import com.garnobex.freevpn.custom.util.encryptKey
import com.garnobex.freevpn.custom.util.getAppVersion
import com.garnobex.freevpn.custom.util.getMessage
import com.garnobex.freevpn.custom.util.importBatchConfig
import com.garnobex.freevpn.custom.util.isSameKeys
import com.garnobex.freevpn.custom.util.xorWithSampleB
import com.garnobex.freevpn.custom.util.updatePrefsKeyValues
import com.garnobex.freevpn.util.MmkvManager
import com.garnobex.freevpn.viewmodel.MainViewModel
import java.io.StringReader
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.text.StringEscapeUtils
import phoenix.Phoenix

@HiltViewModel
class HomeViewModel @Inject constructor(private val apiService: ApiService, private val app: Application) :MainViewModel(app) {
    val data: MutableLiveData<Status<Data>> = MutableLiveData()
    val showRules: MutableLiveData<Boolean> = MutableLiveData()
    val showRateCount: MutableLiveData<Boolean> = MutableLiveData()
    init {
        // Each time the ViewModel is created, the current time is stored under REMINDER_KEY and
        // the rate count goes up by one.
        MmkvManager.encodeSettings("REMINDER_KEY",System.currentTimeMillis())
        increaseRateCount()
    }

    fun getData(ip:String?) = viewModelScope.launch(Dispatchers.IO) {
        try {
            updateServersCache.postValue(Status.Loading())
            data.postValue(Status.Loading())
            delay(0)
            // If isSameKeys(app) fails, an error is posted to data before any network call is
            // made.
            if (!isSameKeys(app)){
                data.postValue(Status.Error("Not Valid!"))
                return@launch
             }

            val url = "http://${ip}/api/v1/mobile/config"
            val key=encryptKey(Sample.getSampleE())
            val version= app.getAppVersion()!!
            val res=apiService.getData(url = url, key = key,version)
            // The payload is Base64-encoded and encrypted with the key from the native library
            val decodedData = Base64.decode(res.data, Base64.DEFAULT)
            val sampleK = Phoenix.gabri()

            // The key from Phoenix.gabri goes through xorWithSampleB before decrypt. The plaintext
            // is then JSON-unescaped and read leniently so that Gson can parse it.
            val rawC = decrypt(decodedData, sampleK.xorWithSampleB())
            val gson = GsonBuilder().disableHtmlEscaping().create()
            val raw = StringEscapeUtils.unescapeJson(String(rawC))
            val jsonReader = JsonReader(StringReader(raw))
            jsonReader.isLenient = true
            val data = gson.fromJson<Data>(jsonReader, Data::class.java)
            val newConfigs= mutableListOf<String>()
            // Each config is passed through Phoenix.revertConfigBack, and the list is then
            // replaced in place. extraConfigs are appended unchanged, so they come after the
            // converted configs.
            data.configs.forEach {
                newConfigs.add(Phoenix.revertConfigBack(it))
            }

            data.configs.clear()
            data.configs.addAll(newConfigs)
            data.configs.addAll(data.extraConfigs)
            app.updatePrefsKeyValues(data)
            // G.data must be set before updateServers, because importAllConfigs reads its configs
            // from G.data.
            G.data=data
            MmkvManager.encodeAppData(data)
            updateServers(true)

            // The qualifier is needed because the local val data shadows the LiveData field.
            this@HomeViewModel.data.postValue(Status.Success(data))

        } catch (e: Exception) {
            // Any exception from the network call, decoding or parsing posts the same message to
            // both LiveData fields.
            data.postValue(Status.Error(e.getMessage(app)))
            updateServersCache.postValue(Status.Error(e.getMessage(app)))
        }
    }

    private suspend fun updateServersPing() {
    }

    suspend fun updateServers(reloadPings:Boolean) {
        // All stored servers are removed first, so the list is rebuilt only from the current
        // configs.
        MmkvManager.removeAllServer()
        importAllConfigs(reloadPings)
    }

    private suspend fun importAllConfigs(reloadPings: Boolean) {
        try {
            // Configs are joined one per line for the batch import.
            val configs= G.data?.configs?.joinToString("\n") ?:""
            importBatchConfig(configs, onSuccess = {
                withContext(Dispatchers.Main){
                    reloadServerList(reloadPings)
                }
            } , onError = { txt ->
                data.postValue(Status.Error(txt))

            })

        } catch (e: Exception) {
            data.postValue(Status.Error(e.getMessage(app)))

        }
    }

    fun mustShowRules()= viewModelScope.launch(Dispatchers.IO) {
        // The default is true, so the rules keep showing until rulesAccepted stores false.
        val b=MmkvManager.decodeSettingsBool("pref_show_rules",true)
        showRules.postValue(b)
    }
    fun rulesAccepted()= viewModelScope.launch(Dispatchers.IO) {

            MmkvManager.encodeSettings("pref_show_rules",false)
            showRules.postValue(false)
    }
    var screenWidth=0
    fun updateLanguage(lang:String){
        MmkvManager.encodeSettings("pref_language",lang)
    }
    var connectToV2rayAfterRefreshPings=false
    fun increaseRateCount()= viewModelScope.launch(Dispatchers.IO) {
        try {
            var count=MmkvManager.decodeSettingsInt("pref_rate_count",0)
            count++
            MmkvManager.encodeSettings("pref_rate_count",count)
                // This posts true on the second launch and on every count that is a multiple of
                // SHOW_RATE_DIALOG_INTERVAL, and false otherwise.
                showRateCount.postValue(count==2 || count%SHOW_RATE_DIALOG_INTERVAL==0)
        }catch (e:Exception){

            AppLogger.e("HomeViewModel",e.message.toString())
        }

    }
    fun isServerSelected():Boolean{
        // A server counts as selected when the stored selection is neither null nor empty.
        return !(MmkvManager.getSelectServer().isNullOrEmpty())
    }
}
