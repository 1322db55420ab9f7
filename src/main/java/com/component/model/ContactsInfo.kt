/*
 * Holds a contact's name, phone and stae values, which init copies from the constructor arguments.
 */
package com.component.model

class ContactsInfo(name: String, phone: String, stae: Int) {

    var name: String

    var phone: String

    var stae = 0

    init {
        this.name = name
        this.phone = phone
        this.stae = stae
    }

    override fun toString(): String {
        return "ContactsInfo(name='$name', phone='$phone', stae=$stae)"
    }
}
