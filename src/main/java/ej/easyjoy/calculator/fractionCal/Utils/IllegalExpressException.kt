/*
 * Exception subclass that only carries a message.
 */
package ej.easyjoy.calculator.fractionCal.Utils

class IllegalExpressException constructor(message: String) : Exception(message) {
}
