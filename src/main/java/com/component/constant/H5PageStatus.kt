/*
 * Names page states as enum constants; each passes its own name as status, which is a constructor
 * parameter only and is not kept as a property.
 */
package com.component.constant

enum class H5PageStatus (status: String) {
    setUser("setUser"),
    setDefault("setDefault"),
    setWindow("setWindow"),
    backDefault("backDefault"),
    backDefault3("backDefault3"),
    backDefault4("backDefault4"),
    setWindow3("setWindow3"),
    setWindow4("setWindow4"),
    showUser("showUser"),
    showWindow("showWindow"),
    tryThem("tryThem")
}
