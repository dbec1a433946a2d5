package ej.easyjoy.system

/**
 * The numeral system a number is written in: binary, decimal, octal or hexadecimal.
 */
enum class SystemModel {
    B, D, O, H
}
