/*
 * Declares an empty class, annotated as deprecated, with no members.
 */
package com.component.diy

@Deprecated("delete")
class DiyEventOutPreViewMsg{

}
