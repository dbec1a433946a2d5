/*
 * Carries one package name, its only field, which is never null.
 */
package ej.easyjoy.vo

data class VIVOUpdate(
    var packageName: String
)
