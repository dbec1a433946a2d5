/*
 * Holds a grid entry's label and image resource id; the id stays null when built from the name
 * alone.
 */
package ej.easyjoy.multitoolbox.main

class MainItem {
    var name:String ?= null;
    var imgeResId: Int ?= null;
    constructor(name: String){
        this.name = name;
    }
    constructor(name: String, id: Int){
        this.name = name;
        this.imgeResId = id;
    }
}
