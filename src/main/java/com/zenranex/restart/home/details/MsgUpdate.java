/*
 * Carries a single id string in a mutable public field set at construction.
 */
package com.zenranex.restart.home.details;

public class MsgUpdate {

    public  String id ;

    public MsgUpdate(String id){
        this.id = id;
    }
}
