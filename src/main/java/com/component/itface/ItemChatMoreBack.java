/*
 * Listener receiving a chat item's label, id, u_Ope string and list position.
 */
package com.component.itface;

public interface ItemChatMoreBack {
    void chatMorecallBack(String label, String id, String u_Ope,int position);
}
