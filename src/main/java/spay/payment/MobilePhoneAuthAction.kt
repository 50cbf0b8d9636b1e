/*
 * When invoked, sets the auth flow's method title to the fixed text "Mobile phone auth".
 */
package spay.payment

class MobilePhoneAuthAction(
    private val view: AuthFlowManager,
) : () -> Unit {
    override fun invoke() {
        view.authMethodTitle.setValue("Mobile phone auth")
    }
}
