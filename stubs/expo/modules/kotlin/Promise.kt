// Stand-in for Expo's module API (expo.modules.kotlin), which can't be had here: only the members that
// PlayGamesModule calls, plus what a host needs to hand it a context and read what it resolves.
package expo.modules.kotlin

import android.app.Activity
import android.content.Context

/**
 * Only resolve exists here; Expo's Promise also has reject.
 */
class Promise(private val onResolve: (Any?) -> Unit) {
  fun resolve(value: Any?) = onResolve(value)
}

class ActivityProvider(val currentActivity: Activity?)

class AppContext(val reactContext: Context?, val activityProvider: ActivityProvider?)
