/*
 * Exposes Google Play Games sign-in status and achievements to JavaScript as an Expo module named
 * PlayGames. The SDK is initialized once when the module is created, and the outcome is stored in
 * started. The sign-in, unlock and achievements functions check that flag and the current activity
 * before using a Games client. Every function resolves its promise with a boolean instead of
 * rejecting. A missing activity, an uninitialized SDK, a thrown exception or a failed task all
 * become false.
 */
package expo.modules.playgames

import android.app.Activity
import com.google.android.gms.games.PlayGames
import com.google.android.gms.games.PlayGamesSdk
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class PlayGamesModule : Module() {
  /**
   * Stays false if initialization threw or no application context existed at creation.
   */
  private var started = false

  private fun getActivityOrNull(): Activity? {
    return appContext.activityProvider?.currentActivity
  }

  override fun definition() = ModuleDefinition {
    Name("PlayGames")

    OnCreate {
      val context = appContext.reactContext?.applicationContext
      if (context != null) {
        // runCatching turns any exception from initialize into false instead of failing module
        // creation.
        started = runCatching { PlayGamesSdk.initialize(context) }.isSuccess
      }
    }

    AsyncFunction("isAvailable") { -> started }

    AsyncFunction("isSignedIn") { promise: Promise ->
      val activity = getActivityOrNull()
      if (!started || activity == null) {
        promise.resolve(false)
        return@AsyncFunction
      }

      runCatching {
        PlayGames.getGamesSignInClient(activity).isAuthenticated.addOnCompleteListener { result ->
          val isAuthed = result.isSuccessful && (result.result?.isAuthenticated == true)
          promise.resolve(isAuthed)
        }
      }.onFailure {
        promise.resolve(false)
      }
    }

    AsyncFunction("unlock") { achievementId: String, promise: Promise ->
      val activity = getActivityOrNull()
      // A blank id such as "  " resolves false without calling the achievements API.
      if (!started || activity == null || achievementId.isBlank()) {
        promise.resolve(false)
        return@AsyncFunction
      }

      // The promise normally resolves later in the completion listener; onFailure only covers
      // exceptions thrown while setting up the call.
      runCatching {
        PlayGames
          .getAchievementsClient(activity)
          .unlockImmediate(achievementId)
          .addOnCompleteListener { task -> promise.resolve(task.isSuccessful) }
      }.onFailure {
        promise.resolve(false)
      }
    }

    AsyncFunction("showAchievements") { promise: Promise ->
      val activity = getActivityOrNull()
      if (!started || activity == null) {
        promise.resolve(false)
        return@AsyncFunction
      }

      runCatching {
        PlayGames
          .getAchievementsClient(activity)
          .achievementsIntent
          .addOnCompleteListener { task ->
            // getResult throws on a failed task, so only read it after success
            val intent = if (task.isSuccessful) task.result else null
            if (!task.isSuccessful || intent == null) {
              promise.resolve(false)
              return@addOnCompleteListener
            }

            // Resolves true as soon as the screen is launched, not when the user closes it.
            runCatching { activity.startActivityForResult(intent, 0x9001) }
              .onSuccess { promise.resolve(true) }
              .onFailure { promise.resolve(false) }
          }
      }.onFailure {
        promise.resolve(false)
      }
    }
  }
}
