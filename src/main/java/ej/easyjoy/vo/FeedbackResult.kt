/*
 * Server reply for feedback, with a non-null boolean result and optional message.
 */
package ej.easyjoy.vo

data class FeedbackResult(
    var success: Boolean,
    var code: Int,
    var message: String?,
    var result: Boolean
)
