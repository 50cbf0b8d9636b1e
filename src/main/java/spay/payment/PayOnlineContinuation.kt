/*
 * invoke stores the incoming result, sets the top bit of label, and returns whatever
 * repository.fetch(null) returns. For example, a label of 0 becomes Int.MIN_VALUE.
 */
package spay.payment

class PayOnlineContinuation(
    private val repository: PayRepository
) {
    var spilledRepository: PayRepository? = null
    var result: Any? = null
    var label: Int = 0

    suspend operator fun invoke(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return repository.fetch(null)
    }
}
