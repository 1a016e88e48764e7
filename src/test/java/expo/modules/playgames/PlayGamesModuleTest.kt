/*
 * Checks PlayGamesModule's answers under Robolectric, signed out and signed in, and with no
 * context or no current activity. A test signs in by adding a com.google account to the
 * AccountManager, which the stubbed Play Games clients read as the player. Each call runs one
 * function through the definition's function map and returns what its Promise resolved.
 */
package expo.modules.playgames

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.os.Looper
import expo.modules.kotlin.ActivityProvider
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.ModuleDefinition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayGamesModuleTest {
  private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

  /**
   * Either argument can be set to null to build the module without a context or without a current
   * activity.
   */
  private fun start(context: Context? = activity.applicationContext, current: Activity? = activity): ModuleDefinition {
    val module = PlayGamesModule()
    module.appContext = AppContext(context, ActivityProvider(current))
    return module.definition().also { it.onCreate() }
  }

  private fun ModuleDefinition.call(name: String, vararg args: Any?): Any? {
    var value: Any? = null
    // value stays null if the Promise is never resolved, and the call then returns null.
    functions.getValue(name)(args.toList(), Promise { value = it })
    // Drains the main looper so that work posted to the main thread can resolve the Promise before
    // value is read.
    shadowOf(Looper.getMainLooper()).idle()
    return value
  }

  private fun signIn() = shadowOf(AccountManager.get(activity)).addAccount(Account("player@example.com", "com.google"))

  @Test
  fun availability() {
    assertEquals(true, start().call("isAvailable"))
    // The definition is built before the account is added, so the false results below come from
    // the missing context and not from being signed out.
    val noContext = start(context = null)
    signIn()
    assertEquals(false, noContext.call("isAvailable"))
    assertEquals(false, noContext.call("unlock", "x"))
  }

  @Test
  fun signInState() {
    val module = start()
    assertEquals(false, module.call("isSignedIn"))
    signIn()
    assertEquals(true, module.call("isSignedIn"))
  }

  @Test
  fun unlock() {
    val module = start()
    assertEquals(false, module.call("unlock", "x"))
    signIn()
    assertEquals(true, module.call("unlock", "x"))
    // A blank id resolves false even while signed in.
    assertEquals(false, module.call("unlock", " "))
  }

  @Test
  fun showAchievements() {
    val module = start()
    assertEquals(false, module.call("showAchievements"))
    // Signed out, no activity is started at all.
    assertNull(shadowOf(activity).nextStartedActivityForResult)
    signIn()
    assertEquals(true, module.call("showAchievements"))
    // The achievements screen is started for result with request code 0x9001.
    assertEquals(0x9001, shadowOf(activity).nextStartedActivityForResult.requestCode)
    // Without a current activity, showAchievements resolves false.
    assertEquals(false, start(current = null).call("showAchievements"))
  }
}
