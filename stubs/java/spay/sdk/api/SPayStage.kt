// Stand-in for the SberPay SDK (spay.sdk, vendor-distributed): the members the app calls.
package spay.sdk.api

/** Which SberPay environment the SDK talks to. */
enum class SPayStage {
    Prod,
    SandboxRealBankApp,
    SandBoxWithoutBankApp,
}
