/*
 * Callback the ad helpers invoke once the caller may carry on with its own flow.
 */
package com.valdalia.com.admobads.utils

interface OnActivityResultLauncher {
    fun onLauncher()
}
