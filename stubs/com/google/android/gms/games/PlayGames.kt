// Stand-in for the Play Games SDK (com.google.android.gms.games), a sign-in service that can't be had
// here: the player is the device's Google account, and unlocked achievements are kept per player in
// the app's SharedPreferences. Its tasks are the real play-services-tasks.
package com.google.android.gms.games

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object PlayGamesSdk {
  /**
   * Does nothing in this stub, unlike the Play Games SDK, where this call sets the SDK up for the
   * app.
   */
  fun initialize(context: Context) {}
}

object PlayGames {
  fun getGamesSignInClient(activity: Activity) = GamesSignInClient(activity)

  fun getAchievementsClient(activity: Activity) = AchievementsClient(activity)
}

private fun player(activity: Activity): String? =
  AccountManager.get(activity).getAccountsByType("com.google").firstOrNull()?.name

class AuthenticationResult(val isAuthenticated: Boolean)

class GamesSignInClient(private val activity: Activity) {
  val isAuthenticated: Task<AuthenticationResult>
    get() = Tasks.forResult(AuthenticationResult(player(activity) != null))
}

class AchievementsClient(private val activity: Activity) {
  private val unlocked = activity.getSharedPreferences("play_games_achievements", Context.MODE_PRIVATE)

  fun unlockImmediate(id: String): Task<Void?> = signedIn { player ->
    unlocked.edit().putStringSet(player, unlockedBy(player) + id).apply()
    null
  }

  val achievementsIntent: Task<Intent>
    get() = signedIn { player ->
      Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS")
        .putStringArrayListExtra("unlocked", ArrayList(unlockedBy(player)))
    }

  private fun unlockedBy(player: String) = unlocked.getStringSet(player, emptySet())!!

  private fun <T> signedIn(body: (String) -> T): Task<T> {
    val player = player(activity) ?: return Tasks.forException(IllegalStateException("sign-in required"))
    return Tasks.forResult(body(player))
  }
}
