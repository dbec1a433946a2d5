/*
 * Mutable data record holding six text fields for one license-plate entry.
 */
package ej.easyjoy.query

data class NormalLicensePlate(var province: String, var abbr: String, var code: String, var area: String,
                              var postscript: String, var tips: String)
