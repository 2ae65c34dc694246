/*
 * Stand-in for the game SDK (sign-in and billing services are not rebuilt here).
 */
package cn.gundam.sdk.shell.even;

/** Holds methods marked {@link Subscribe}; UCGameSdk hands each event to them. */
public abstract class SDKEventReceiver {
}
