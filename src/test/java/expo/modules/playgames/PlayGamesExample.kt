/*
 * Runs PlayGamesModule under Robolectric as a small demo with no device: it gives the module an
 * AppContext built around a Robolectric activity and runs its OnCreate. Each entry of the calls
 * property is then dispatched by name through the definition's function map, and whatever the
 * Promise resolves is printed.
 */
package expo.modules.playgames

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.os.Looper
import expo.modules.kotlin.ActivityProvider
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start: does Expo's part for PlayGamesModule and prints what each call resolves.
 * mvn test -Dtest=PlayGamesExample [-Daccount=NAME] [-Dcalls="isAvailable unlock:ID showAchievements"]
 */
@RunWith(RobolectricTestRunner::class)
class PlayGamesExample {
  @Test
  fun run() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    System.getProperty("account")?.let {
      // The stubbed Play Games clients take the first com.google account as the player, so without
      // the account property every call runs signed out.
      shadowOf(AccountManager.get(activity)).addAccount(Account(it, "com.google"))
    }
    val module = PlayGamesModule()
    module.appContext = AppContext(activity.applicationContext, ActivityProvider(activity))
    val definition = module.definition()
    definition.onCreate()

    val calls = System.getProperty("calls", "isAvailable isSignedIn unlock:first_roll showAchievements")
    for (call in calls.split(" ").filter { it.isNotEmpty() }) {
      val name = call.substringBefore(':')
      // "unlock:first_roll" gives name "unlock" and args ["first_roll"], while "isAvailable" gives
      // no args.
      val args = if (':' in call) listOf(call.substringAfter(':')) else emptyList()
      definition.functions.getValue(name)(args, Promise { println("$call -> $it") })
      // Lets anything queued on the main thread run, so the Promise is resolved before the next
      // call starts.
      shadowOf(Looper.getMainLooper()).idle()
      if (name == "showAchievements") {
        // Shows the intent and request code of the activity that showAchievements started for
        // result, if it started one.
        shadowOf(activity).nextStartedActivityForResult?.let {
          println("  launched ${it.intent.action}, request code 0x${Integer.toHexString(it.requestCode)}, extras ${it.intent.extras}")
        }
      }
    }
  }
}
