// Stand-in for Expo's module API (expo.modules.kotlin.modules): a module and the definition it builds,
// which keeps its OnCreate and functions so that a host can run them.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise

abstract class Module {
  lateinit var appContext: AppContext

  abstract fun definition(): ModuleDefinition
}

class ModuleDefinition(block: ModuleDefinition.() -> Unit) {
  var name = ""
  var onCreate: () -> Unit = {}
  /** Each function by name, called with its arguments and the Promise it resolves. */
  val functions = mutableMapOf<String, (List<Any?>, Promise) -> Unit>()

  init {
    block()
  }

  fun Name(name: String) {
    this.name = name
  }

  fun OnCreate(body: () -> Unit) {
    onCreate = body
  }

  fun AsyncFunction(name: String, body: () -> Any?) {
    // Runs the body at once on the caller's thread, while Expo runs async functions off the main
    // thread.
    functions[name] = { _, promise -> promise.resolve(body()) }
  }

  fun AsyncFunction(name: String, body: (Promise) -> Unit) {
    functions[name] = { _, promise -> body(promise) }
  }

  fun AsyncFunction(name: String, body: (String, Promise) -> Unit) {
    functions[name] = { args, promise -> body(args[0] as String, promise) }
  }
}
