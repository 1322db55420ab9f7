/*
 * Empty marker class; its type alone is the whole message.
 */
package com.component.model.evenbus

class H5TakePhoto
