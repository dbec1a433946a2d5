package ej.easyjoy.cal.activity

/**
 * The four VAT figures a user can enter; VatFragment takes the first two entered and works out
 * the other two.
 */
enum class InputModel {
    REAL_PRICE, TAX_PRICE, TAX_RATE, TAXES
}
