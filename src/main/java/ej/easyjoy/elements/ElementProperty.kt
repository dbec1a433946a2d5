/*
 * Holds one name and value pair as mutable text.
 */
package ej.easyjoy.elements

data class ElementProperty(var propertyName: String, var propertyValue: String)
