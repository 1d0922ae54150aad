/*
 * invoke wraps a new bp0, the receiver, host and handler in dk and passes it to host.d.b.
 */
package unnamed

class SuspendingCollector(
  val host: fk,
  val handler: IH,
) {

  suspend fun Mr.invoke() {
    val holder = bp0()
    host.d.b(dk(holder, this, host, handler))
  }
}
