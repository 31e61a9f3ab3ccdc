package com.garnobex.freevpn.custom.ui

import com.garnobex.freevpn.custom.api.Status
import com.garnobex.freevpn.custom.data.Data
import java.util.TimerTask

/**
 * Counts down once per timer run, and at zero posts the server data as success and stops the
 * splash timer.
 */
class SplashTimerTask(private var time: Int, private val viewModel: SplashViewModel, private val serverData: Data) : TimerTask() {
    override fun run() {
        // Starting at 2, the first and second runs decrement and the third run posts.
        if (time == 0) {
            viewModel.data.postValue(Status.Success(serverData))
            viewModel.stopSplashTimer()
        } else {
            time--
        }
    }
}
