/*
 * Stand-in for the game SDK (sign-in and billing services are not rebuilt here).
 */
package cn.gundam.sdk.shell.exception;

public class AliNotInitException extends Exception {
}
