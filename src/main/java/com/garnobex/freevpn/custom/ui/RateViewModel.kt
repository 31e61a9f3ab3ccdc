/*
 * Sends a star rating and comment as feedback to the currently selected server and reports
 * progress through LiveData. The rate call runs on the IO dispatcher and posts Loading. It then
 * builds a Rate body from device details and the user's input, sends it through ApiService, and
 * posts either Success or Error.
 */
package com.garnobex.freevpn.custom.ui

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.garnobex.freevpn.G
import com.garnobex.freevpn.custom.Sample
import com.garnobex.freevpn.custom.api.ApiService
import com.garnobex.freevpn.custom.api.Rate
import com.garnobex.freevpn.custom.api.Status
import com.garnobex.freevpn.custom.util.AppLogger
import com.garnobex.freevpn.custom.util.encryptKey
import com.garnobex.freevpn.custom.util.getAndroidId
import com.garnobex.freevpn.custom.util.getAppVersion
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class RateViewModel @Inject constructor(
    private val apiService: ApiService,
    private val app: Application
) : AndroidViewModel(app) {

    /**
     * Updated with postValue from the background coroutine, so observers receive each status on
     * the main thread.
     */
    val rateResponse = MutableLiveData<Status<Unit>>()

    fun rate(rate: Int, comment: String): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            rateResponse.postValue(Status.Loading())
            val rateBody = Rate(
                androidVersion = Build.VERSION.SDK_INT.toString(),
                deviceId = getAndroidId(app),
                deviceModel = Build.MODEL,
                comment = comment,
                stars = rate
            )
            // The host is read from G.selectedIp at call time, so feedback goes to whichever
            // server is selected when rate runs.
            val url = "http://" + G.selectedIp + "/api/v1/feedback/"
            apiService.rate(key = encryptKey(Sample.getSampleE()), url = url, version = app.getAppVersion()!!, rateBody = rateBody)
            AppLogger.d("HSH", "SUCCESS: $rate")
            rateResponse.postValue(Status.Success(Unit))
        } catch (e: Exception) {
            // Any exception in the block, including one while building the body, becomes an Error;
            // a null message becomes the text "null".
            rateResponse.postValue(Status.Error(e.message.toString()))
        }
    }
}
