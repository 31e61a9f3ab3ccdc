/*
 * Builds the list of installed packages that request INTERNET when the Observable is subscribed,
 * not when it is created. Each entry pairs the package's label and icon with whether the caller
 * had already picked it.
 */
package com.garnobex.freevpn.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.garnobex.freevpn.dto.AppInfo
import rx.Observable

object AppManagerUtil {
    /**
     * The installed apps that ask for the INTERNET permission, each marked selected when its
     * package is in [selected].
     */
    fun rxLoadNetworkAppList(context: Context, selected: Set<String>): Observable<List<AppInfo>> =
        Observable.fromCallable {
            // The package query and the label and icon loads all run inside the callable, so they
            // run on whatever thread the subscriber schedules.
            val packageManager = context.packageManager
            // A package with no requested permissions gives a null array, and the == true check
            // excludes it. A package with no applicationInfo is dropped by mapNotNull below.
            packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
                .filter { it.requestedPermissions?.contains(Manifest.permission.INTERNET) == true }
                .mapNotNull { info ->
                    val application = info.applicationInfo ?: return@mapNotNull null
                    AppInfo(
                        application.loadLabel(packageManager).toString(),
                        info.packageName,
                        application.loadIcon(packageManager),
                        selected.contains(info.packageName)
                    )
                }
        }
}
