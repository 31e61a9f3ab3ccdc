package com.garnobex.freevpn.custom.ui

import com.garnobex.freevpn.custom.api.Status
import com.garnobex.freevpn.custom.data.Data
import java.util.TimerTask
import kotlin.jvm.internal.Ref

/**
 * Counts down once per tick; e.g. starting at 3, the Success post happens on the fourth run.
 */
class SplashTimerTask(private val time: Ref.IntRef, private val viewModel: SplashViewModel, private val serverData: Data) : TimerTask() {
    override fun run() {
        if (time.element == 0) {
            viewModel.data.postValue(Status.Success(serverData))
            viewModel.stopSplashTimer()
        } else {
            time.element--
        }
    }
}
