/*
 * Appends each match's text to the shared MessageState's matches list and returns an empty string,
 * so a Regex.replace using it records every match and erases it from the output.
 */
package spay.payment

import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

class MatchGroupCollector(private val ref: Ref.ObjectRef<MessageState>) : (MatchResult) -> String {
  override fun invoke(it: MatchResult): String {
    ref.element = ref.element.copy(matches = ref.element.matches.toMutableList().apply {
      add(it.value)
    })
    return ""
  }
}
