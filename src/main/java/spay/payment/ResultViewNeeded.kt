/*
 * Returns resultViewNeeded from the SDK init config and throws ConfigNotInitializedException while
 * that config is null.
 */
package spay.payment

class ResultViewNeeded(private val configHolder: DefaultActionObject) : () -> Any? {
    override fun invoke(): Any? =
        ((configHolder as InitConfigHolder).sdkInitConfig
            ?: throw ConfigNotInitializedException).resultViewNeeded
}
